package com.misazo.valentinebirdslivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

class ImageChoiceAdapter extends ArrayAdapter<CharSequence> {
    private int selectedIndex = 0;
    private int[] imageIds = null;

    public ImageChoiceAdapter(Context context, int resource,
            CharSequence[] objects, int[] imageIds, int selectedIndex) {
        super(context, resource, objects);
        this.selectedIndex = selectedIndex;
        this.imageIds = imageIds;
    }

    @SuppressWarnings("deprecation")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate the layout for the view
        LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        // A fresh view is inflated on every call and convertView is never reused, so each scroll
        // decodes the image again.
        View view = inflater.inflate(R.layout.listitem, parent, false);
        // Extract the image view from the layout
        ImageView imageView = (ImageView)view.findViewById(R.id.image);
        // Set image to the view by getting its id from imageIds and decoding it from resources  
        BitmapFactory.Options o = new BitmapFactory.Options();
    	// Decodes at 1/8 of the width and height, 1/64 of the pixels, which is enough for a list
    	// thumbnail and keeps memory low.
    	o.inSampleSize = 8;
        // imageIds must have at least as many entries as the item array, or this index throws.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), imageIds[position], o);
        imageView.setImageBitmap(bitmap);
        // Set the item text and check it if it is the selected one
        CheckedTextView checkedTextView = (CheckedTextView)view.findViewById(R.id.check);
        checkedTextView.setText(getItem(position));
        // Only the selected row is checked explicitly; since views are never recycled, the others
        // start unchecked.
        if(position == selectedIndex) checkedTextView.setChecked(true);
        return view;
    }
}
