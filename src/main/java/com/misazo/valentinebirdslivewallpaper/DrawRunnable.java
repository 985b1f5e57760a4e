/*
 * Draws one wallpaper frame when run; the engine posts it to the service handler, and drawFrame
 * reposts it about every 40 ms while visible.
 */
package com.misazo.valentinebirdslivewallpaper;

    class DrawRunnable implements Runnable {
            final WallpaperEngine engine;

            DrawRunnable(WallpaperEngine eng) {
                engine = eng;
            }

            @Override
            public void run() {
                this.engine.drawFrame();
            }
        }
