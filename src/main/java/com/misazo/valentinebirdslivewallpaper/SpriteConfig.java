/*
 * Holds the settings for one kind of sprite as a mutable bag. It is filled through setters and
 * read by WallpaperSprite's constructors and its draw method. The defaults are one frame, one row,
 * a 1000 ms period, zero speed, no depth, and a DEFAULT entry already in the effect list. The type
 * and position start out null. A null position makes WallpaperSprite pick a random spot; otherwise
 * the point is read as percent offsets from the centre of the area. Getters return the live list
 * and point objects rather than copies.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.graphics.Point;

import java.util.ArrayList;

public class SpriteConfig {

    private boolean depthEnabled;

    private int frameCount;
    private int frameRows;
    private int speedX, speedY;
    /**
     * A raw list that holds AnimationEffect values. WallpaperSprite casts it to
     * ArrayList<AnimationEffect> when it iterates.
     */
    private ArrayList effects;
    private SpriteType spriteType;
    private int period;
    /**
     * Stays null until setPosition is called. While null, WallpaperSprite places the sprite at
     * random.
     */
    private Point position;

    public SpriteConfig() {
        frameCount = 1;
        frameRows = 1;
        this.depthEnabled = false;
        this.period = 1000;
        this.speedX = 0;
        this.speedY = 0;

        // DEFAULT is added up front, so the list is never empty. addEffect appends to it and
        // accepts duplicates.
        effects = new ArrayList();
        effects.add(AnimationEffect.DEFAULT);
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setPosition(Point position) {
        this.position = position;
    }

    public void addEffect(AnimationEffect effect) {
        this.effects.add(effect);
    }

    public void setType(SpriteType spriteType) {
        this.spriteType = spriteType;
    }

    public void setDepthEnabled(boolean depthEnabled) {
        this.depthEnabled = depthEnabled;
    }

    public int getFrameRows() {
        return frameRows;
    }

    public void setFrameRows(int frameRows) {
        this.frameRows = frameRows;
    }

    public Point getPosition() {
        return position;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSpeedY(int speedY) {
        this.speedY = speedY;
    }

    public boolean isDepthEnabled() {
        return depthEnabled;
    }

    public SpriteType getType() {
        return spriteType;
    }

    public void setSpeedX(int speedX) {
        this.speedX = speedX;
    }

    public ArrayList getEffects() {
        return effects;
    }

    public int getPeriod() {
        return period;
    }

    public int getSpeedY() {
        return speedY;
    }

    public int getSpeedX() {
        return speedX;
    }
}
