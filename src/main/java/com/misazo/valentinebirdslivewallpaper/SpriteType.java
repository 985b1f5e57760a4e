/*
 * Lists the sprite kinds. WallpaperSprite branches on the type to choose spawn area, edge
 * wrapping, turning and orientation.
 */
package com.misazo.valentinebirdslivewallpaper;

enum SpriteType {
    STAR, CLOUD, LEAF, FIREFLY, BIRD, BUTTERFLY, BUBBLE, DIAMOND, FLOWER, HEART, SNOW, FISH, COFFEE, NUT, RAIN, PUMPKIN, METEOR, SNOWFALL, STATIC
}
