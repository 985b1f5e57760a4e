/*
 * Lists the drawing effects a sprite config can carry. WallpaperSprite reacts to ROTATE, PENDULUM,
 * SCALE and PRESS.
 */
package com.misazo.valentinebirdslivewallpaper;

enum AnimationEffect {
    DEFAULT, ROTATE, PENDULUM, PRESS, SCALE
}
