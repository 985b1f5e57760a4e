/*
 * Opens the settings screen when the wallpaper is double-tapped, unless the double_tap preference
 * (true by default) is off; the engine's gesture detector feeds it the touch events.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        final WallpaperEngine engine;

        DoubleTapListener(WallpaperEngine eng) {
            engine = eng;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (this.engine.prefs.getBoolean("double_tap", true)) {
                Intent intent = new Intent(this.engine.context, SettingsActivity.class);
                // The engine's context is the service's base context, not an activity, so starting
                // an activity from it needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.engine.context.startActivity(intent);
            }
            return true;
        }
    }
