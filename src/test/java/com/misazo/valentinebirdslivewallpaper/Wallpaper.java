package com.misazo.valentinebirdslivewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;

/**
 * Plays the system's part for a wallpaper engine: the service from Robolectric, a surface holder
 * whose canvas draws on {@link #frame}, and the engine's visibility.
 */
class Wallpaper implements SurfaceHolder {
    final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
    final Bitmap frame;
    boolean visible;
    final WallpaperEngine engine;

    Wallpaper(int width, int height) {
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        engine = new WallpaperEngine(service) {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return Wallpaper.this;
            }

            @Override
            public boolean isVisible() {
                return visible;
            }
        };
        engine.onCreate(this);
    }

    /** Shows the engine at the surface size, as the system does, which draws the first frame. */
    void show() {
        visible = true;
        engine.onSurfaceChanged(this, 0, frame.getWidth(), frame.getHeight());
    }

    /** Hides the engine, or shows it again, as the system does. */
    void setVisible(boolean visible) {
        this.visible = visible;
        engine.onVisibilityChanged(visible);
    }

    void touch(int action, float x, float y, long time) {
        engine.onTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    void doubleTap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y, 0);
        touch(MotionEvent.ACTION_UP, x, y, 50);
        touch(MotionEvent.ACTION_DOWN, x, y, 150);
        touch(MotionEvent.ACTION_UP, x, y, 200);
    }

    @Override public Canvas lockCanvas() { return new Canvas(frame); }
    @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
    @Override public void unlockCanvasAndPost(Canvas canvas) { }
    @Override public void addCallback(Callback callback) { }
    @Override public void removeCallback(Callback callback) { }
    @Override public boolean isCreating() { return false; }
    @Override public void setType(int type) { }
    @Override public void setFixedSize(int width, int height) { }
    @Override public void setSizeFromLayout() { }
    @Override public void setFormat(int format) { }
    @Override public void setKeepScreenOn(boolean screenOn) { }
    @Override public Rect getSurfaceFrame() { return new Rect(0, 0, frame.getWidth(), frame.getHeight()); }
    @Override public Surface getSurface() { return null; }
}
