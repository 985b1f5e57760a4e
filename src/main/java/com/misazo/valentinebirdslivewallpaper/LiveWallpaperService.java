package com.misazo.valentinebirdslivewallpaper;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

/**
 * The live wallpaper service; each engine draws its frames on this service's handler.
 */
public class LiveWallpaperService extends WallpaperService {

    final Handler handler = new Handler();

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
