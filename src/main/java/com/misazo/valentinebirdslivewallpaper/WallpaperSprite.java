/*
 * Animates one sprite strip on the wallpaper canvas. The bitmap holds frameCount frames side by
 * side. Each draw call wraps or bounces the sprite at the area edges, advances the frame on a
 * timer, and moves it by boost and speed. It then paints the sprite under scale and rotation
 * transforms. One constructor aims the sprite from a start point toward a target; the other spawns
 * it from a SpriteConfig with a random position, speed and depth scale. Rotation, scaleX,
 * pressAmount and the boost countdown carry over between draw calls, so the animation advances
 * once per call.
 */
package com.misazo.valentinebirdslivewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Random;

public class WallpaperSprite {

    private Bitmap bitmap;
    private Rect sourceRect;
    /**
     * areaWidth and areaHeight bound the wrap region. spriteWidth is the width of one frame, not
     * of the whole strip. layer is compared against random rolls in the turn helpers.
     */
    private int frameCount, currentFrame, areaWidth, areaHeight,
            direction, spriteWidth, spriteHeight, speedX, layer, speedY;
    private Random random;
    /**
     * frameLengthInMillisecond is the minimum wait before the next frame is shown.
     */
    private long lastFrameChangeTime, frameLengthInMillisecond;
    private Point position;
    /**
     * Holds {-1, 1} and is indexed with random.nextInt(2) to pick a random sign.
     */
    private int[] directions;
    private boolean depthEnabled;
    private boolean rotate;
    /**
     * depthScale shrinks depth-enabled sprites to between 0.5 and 1.0. scaleX drives the SCALE
     * effect. rotation accumulates across draws.
     */
    private float rotation, scaleX, depthScale;
    private float rotationDirection, scaleStep;
    private float pressStep, pressAmount;
    private boolean pressDir, pendulum;
    /**
     * Only the targeted constructor sets this; the config constructor leaves it at 0.
     */
    private long creationTime;

    private SpriteConfig spriteConfig;

    /**
     * The sprite heads toward the target with speed equal to the whole start-to-target offset per
     * draw. For example, start (10,20) and target (40,-10) give speed (30,-30).
     */
    public WallpaperSprite(Context context, Bitmap bm, SpriteConfig spriteConfig,
                           int areaWidth, int areaHeight, float scaleFactorX,
                           int targetX, int targetY, int startX, int startY) {

        this.spriteConfig = spriteConfig;

        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;

        random = new Random();

        depthEnabled = false;

        spriteWidth = 0;
        spriteHeight = 0;

        lastFrameChangeTime = 0;

        currentFrame = 0;

        frameCount = spriteConfig.getFrameCount();

        sourceRect = new Rect(0, 0, 0, 0);

        bitmap = bm;

        spriteHeight = bitmap.getHeight();
        // Frame width is rounded half up: a 250 px strip with 4 frames gives 62.5, which becomes
        // 63.
        spriteWidth = roundToInt(bitmap.getWidth() / (double) frameCount);

        sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);

        speedX = targetX - startX;
        speedY = targetY - startY;

        position = new Point(startX, startY);

        creationTime = System.currentTimeMillis();
    }

    /**
     * Spawns a sprite from its config. Without a configured position, it is placed at random, and
     * if depth is on it also gets a random scale and speed. A positive screenWidth selects
     * screen-based conversion of a configured percent position.
     */
    public WallpaperSprite(Context context, int layer, Bitmap bm,
                           SpriteConfig spriteConfig, int areaWidth, int areaHeight, float scaleFactorX, int screenWidth, int screenHeight) {

        speedY = 0;
        speedX = 0;
        lastFrameChangeTime = 0;
        frameLengthInMillisecond = 0;
        boostY = 0;
        boostX = 0;
        boostFrames = 0;
        spriteWidth = 0;
        spriteHeight = 0;
        scaleX = 1f;

        random = new Random();

        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;

        directions = new int[]{-1, 1};
        this.layer = layer;

        depthEnabled = false;
        depthScale = 1f;

        this.spriteConfig = spriteConfig;

        if (this.spriteConfig.getPosition() == null) {
            if (this.spriteConfig.getType().equals(SpriteType.CLOUD) || this.spriteConfig.getType().equals(SpriteType.BIRD)) {
                // Clouds and birds start in the top quarter: with areaHeight 800, y falls in
                // 0..199.
                position = new Point(random.nextInt(areaWidth), random.nextInt(areaHeight / 4));
            } else {
                position = new Point(random.nextInt(areaWidth), random.nextInt(areaHeight));
            }

            if (spriteConfig.isDepthEnabled()) {
                depthEnabled = true;
                // nextInt(6)+5 yields 5..10, so depthScale lies between 0.5 and 1.0.
                depthScale = (random.nextInt(6) + 5) / 10.0f;

                if (this.spriteConfig.getType().equals(SpriteType.RAIN)) {
                    speedY = spriteConfig.getSpeedY();
                    speedX = spriteConfig.getSpeedX();
                } else {
                    // Non-rain depth sprites multiply their speed by a random factor in [1,2), and
                    // the cast truncates toward zero. A configured speedY of 4 becomes 4..7, and
                    // -4 becomes -4..-7.
                    speedY = (int) (spriteConfig.getSpeedY() * (1 + random.nextDouble()));
                    speedX = (int) (spriteConfig.getSpeedX() * (1 + random.nextDouble()));
                }

                // Faster sprites animate faster: each unit of speed, either way, takes 10 ms off the
                // period, so a period of 1000 with speeds 3 and -2 gives 950 ms.
                frameLengthInMillisecond = spriteConfig.getPeriod() - ((Math.abs(speedY) + Math.abs(speedX)) * 10);
            } else {
                depthEnabled = false;
                frameLengthInMillisecond = spriteConfig.getPeriod() - ((speedY + speedX) * 10);
                // Fish and birds without depth get up to 2 extra units of speed in their
                // configured direction, while a zero speed stays zero. A speedX of -3 becomes
                // -3..-5.
                if (this.spriteConfig.getType().equals(SpriteType.FISH) || this.spriteConfig.getType().equals(SpriteType.BIRD)) {
                    speedY = spriteConfig.getSpeedY();
                    if (speedY > 0) {
                        speedY += random.nextInt(3);
                    } else if (speedY < 0) {
                        speedY -= random.nextInt(3);
                    }

                    speedX = spriteConfig.getSpeedX();
                    if (speedX > 0) {
                        speedX += random.nextInt(3);
                    } else if (speedX < 0) {
                        speedX -= random.nextInt(3);
                    }
                } else {
                    speedY = spriteConfig.getSpeedY();
                    speedX = spriteConfig.getSpeedX();
                }
            }
        } else {
            depthEnabled = false;
            // This is a percent point that is converted to pixels at the end of the constructor.
            // The new Point created there leaves the config's own point unmoved by later setX and
            // setY calls.
            position = this.spriteConfig.getPosition();
            speedY = spriteConfig.getSpeedY();
            speedX = spriteConfig.getSpeedX();
            frameLengthInMillisecond = spriteConfig.getPeriod();
        }

        // The SCALE step comes from vertical speed: speedY 5 gives -0.05 per draw. A zero speedY
        // leaves scaleX fixed at 1.
        scaleStep = -0.01f * speedY;
        // direction keeps the sign of speedX. Bird drawing compares it with boostX.
        if (speedX > 0) {
            direction = 1;
        } else if (speedX < 0) {
            direction = -1;
        } else {
            direction = 0;
        }
        // Picks a random starting sign for spinning.
        rotationDirection = directions[random.nextInt(2)];
        pressAmount = 0f;
        pressDir = true;
        pressStep = 0.02f + ((random.nextInt(3) / 10));

        currentFrame = 0;

        // Only ROTATE and PENDULUM are latched into flags here. SCALE and PRESS are looked up
        // again on every draw.
        for (AnimationEffect effect : (ArrayList<AnimationEffect>) this.spriteConfig.getEffects()) {
            if (effect != null) {
                if (effect.equals(AnimationEffect.ROTATE)) {
                    rotate = true;
                } else if (effect.equals(AnimationEffect.PENDULUM)) {
                    pendulum = true;
                }
            }
        }

        frameCount = this.spriteConfig.getFrameCount();

        sourceRect = new Rect(0, 0, 0, 0);

        bitmap = bm;

        spriteHeight = bitmap.getHeight();
        spriteWidth = roundToInt(bitmap.getWidth() / (double) frameCount);

        sourceRect = new Rect(0, 0, spriteWidth, spriteHeight);

        // A configured position is given in percent and converted to pixels here
        if (this.spriteConfig.getPosition() != null) {
            // The percent is an offset from the centre that places the sprite's centre. With x 10,
            // screenWidth 1000 and spriteWidth 100, x = 100 + 500 - 50 = 550. On the screen path,
            // y also subtracts half the height difference between screen and area.
            if (screenWidth > 0) {
                position = new Point((position.x * screenWidth / 100) + screenWidth / 2 - spriteWidth / 2,
                        (position.y * screenHeight / 100) + screenHeight / 2 - spriteHeight / 2 - (screenHeight - areaHeight) / 2);
            } else {
                position = new Point((position.x * areaWidth / 100) + areaWidth / 2 - spriteWidth / 2,
                        (position.y * areaHeight / 100) + areaHeight / 2 - spriteHeight / 2);
            }
        }
    }

    /**
     * Rounds half up for non-negative input: 62.5 gives 63, and 62.4 gives 62.
     */
    private int roundToInt(double value) {
        int temp = (int) value;
        return (value - temp < 0.5) ? temp : temp + 1;
    }

    public int getX() {
        return position.x;
    }

    public void setX(int x) {
        this.position.x = x;
    }

    public int getY() {
        return position.y;
    }

    public void setY(int y) {
        this.position.y = y;
    }

    public int getFrameWidth() {
        return spriteWidth;
    }

    public int getFrameHeight() {
        return spriteHeight;
    }

    /**
     * A boost pushes by boostX or boostY times the frames still remaining, so the push shrinks
     * every draw. boostX 2 with 3 frames moves 6, then 4, then 2 pixels.
     */
    private int boostY = 0;
    private int boostX = 0;

    private int boostFrames;

    public void setBoostY(int boostY) {
        this.boostY = boostY;
    }

    public void setBoostX(int boostX) {
        this.boostX = boostX;
    }

    /**
     * draw counts this down by one per call while it is positive.
     */
    public void setBoostFrames(int boostFrames) {
        this.boostFrames = boostFrames;
    }

    public boolean isDepthEnabled() {
        return depthEnabled;
    }

    public SpriteType getType() {
        return spriteConfig.getType();
    }

    public int getLayer() {
        return layer;
    }

    public long getCreatedAt() {
        return creationTime;
    }

    /**
     * Gives the heading in degrees, with 0 meaning up on screen and angles growing clockwise. It
     * uses the boost vector while boostFrames is positive, otherwise the speed. Speed (0,5),
     * moving down, gives atan2 90 plus 90, which is 180. Speed (-1,-1) gives -135 plus 90, which
     * is -45, and that wraps to 315.
     */
    private int computeCurrentDirectionAngle() {
        int angle =
                (int) Math.toDegrees(boostFrames > 0 ? Math.atan2(boostY * boostFrames, boostX * boostFrames) : Math.atan2(speedY, speedX)) + 90;
        if (angle < 0) {
            angle += 360;
        }

        return angle;
    }

    /**
     * Applies only to depth sprites. When a roll of 0..49 equals layer, speedX gets a random sign,
     * so it reverses half of those times.
     */
    private void rollDrifterTurn() {
        if (depthEnabled) {
            int k = random.nextInt(50);
            if (k == layer) {
                speedX *= directions[random.nextInt(2)];
            }
        }
    }

    /**
     * Works like the drifter turn, but with a roll of 0..9, so turns happen more often.
     */
    private void rollBubbleTurn() {
        if (depthEnabled) {
            int k = random.nextInt(10);
            if (k == layer) {
                speedX *= directions[random.nextInt(2)];
            }
        }
    }

    /**
     * When a roll of 0..14 equals layer, speedX becomes the configured speed times -1, 0 or 1.
     * When speedX comes out 0, speedY takes a random nonzero sign instead of possibly zero, so the
     * sprite keeps moving vertically.
     */
    private void rollButterflyTurn() {
        int k = random.nextInt(15);
        if (k == layer) {
            speedX = spriteConfig.getSpeedX() * (random.nextInt(3) - 1);
            if (speedX == 0) {
                speedY = spriteConfig.getSpeedY() * directions[random.nextInt(2)];
            } else {
                speedY = spriteConfig.getSpeedY() * (random.nextInt(3) - 1);
            }
        }
    }

    private void rollFishTurn() {
        random.nextInt(15);
    }

    /**
     * The edge checks use the unshifted position, so currentScreenOffset only moves where the
     * sprite is painted. The order is: edge handling, frame timer, movement, rotation limits,
     * random turns, then the transforms and the paint.
     */
    public void draw(Canvas canvas, int currentScreenOffset) {
        // Butterflies bounce off the bottom edge. Other sprites respawn above the top, between
        // half and one and a half area heights up: with areaHeight 800, y falls in -1199..-400.
        if (position.y > areaHeight && speedY > 0) {
            if (spriteConfig.getType().equals(SpriteType.BUTTERFLY)) {
                speedY *= -1;
            } else {
                setY(-random.nextInt(areaHeight) - areaHeight / 2);
                setX(random.nextInt(areaWidth));
            }
        } else if (position.y < -spriteHeight && speedY < 0) {
            if (spriteConfig.getType().equals(SpriteType.BUTTERFLY)) {
                speedY *= -1;
            } else {
                // A sprite leaving the top while moving up re-enters at the bottom edge.
                setY(areaHeight);
                setX(random.nextInt(areaWidth));
            }
        }

        // Past the right edge, birds restart up to one area width off the left. Rain restarts
        // above the top with x spread from -areaWidth/2 to areaWidth/2. Snowfall restarts the way
        // the bottom wrap does. Other sprites re-enter just off the left edge, and depth sprites
        // also get a new random height.
        if (position.x > areaWidth && speedX > 0) {
            if (spriteConfig.getType().equals(SpriteType.BUTTERFLY)) {
                speedX *= -1;
            } else {
                if (spriteConfig.getType().equals(SpriteType.BIRD)) {
                    setX(-random.nextInt(areaWidth));
                } else if (spriteConfig.getType().equals(SpriteType.RAIN)) {
                    setY(-random.nextInt(areaHeight) - spriteHeight);
                    setX(-(areaWidth / 2) + random.nextInt(areaWidth));
                } else if (spriteConfig.getType().equals(SpriteType.SNOWFALL)) {
                    setY(-random.nextInt(areaHeight) - areaHeight / 2);
                    setX(random.nextInt(areaWidth));
                } else {
                    setX(-spriteWidth);
                    if (isDepthEnabled()) {
                        setY(random.nextInt(areaHeight));
                    }
                }
            }
        } else if (position.x < -spriteWidth && speedX < 0) {
            // Past the left edge, butterflies bounce and other sprites re-enter at the right edge.
            if (spriteConfig.getType().equals(SpriteType.BUTTERFLY)) {
                speedX *= -1;
            } else if (spriteConfig.getType().equals(SpriteType.BIRD)) {
                setX(areaWidth);
            } else {
                setX(areaWidth);
                if (isDepthEnabled()) {
                    setY(random.nextInt(areaHeight));
                }
            }
        }

        long time = System.currentTimeMillis();
        // The frame advances only once frameLength ms have passed since the last change, and it
        // wraps to 0 after the last frame.
        if (time > lastFrameChangeTime + frameLengthInMillisecond) {
            lastFrameChangeTime = time;
            currentFrame++;
            if (currentFrame >= frameCount) {
                currentFrame = 0;
            }
        }

        // The source window slides along the strip: frame 2 of 63 px frames covers x 126..189.
        sourceRect.left = currentFrame * spriteWidth;
        sourceRect.right = sourceRect.left + spriteWidth;

        // The boost is added on top of normal speed. Once boostFrames reaches 0, the boost vector
        // is cleared. This matters for fish, whose mirroring reads boostX without checking
        // boostFrames.
        if (boostFrames > 0) {
            position.x += boostX * boostFrames;
            position.y += boostY * boostFrames;
            boostFrames--;
        } else if (boostFrames == 0) {
            boostX = 0;
            boostY = 0;
        }

        position.x += speedX;
        position.y += speedY;

        // Pendulum sprites reverse their spin once rotation passes ±30 degrees.
        if (pendulum) {
            if (rotation >= 30f) {
                rotationDirection = -1f;
            } else if (rotation <= -30f) {
                rotationDirection = 1f;
            }
        }

        // Continuous rotation resets after a full turn in either direction, which keeps the value
        // bounded.
        if (rotate) {
            if (rotation >= 360f || rotation <= -360f) {
                rotation = 0f;
            }
        }

        if (spriteConfig.getType().equals(SpriteType.BUTTERFLY)) {
            rollButterflyTurn();
        } else if (spriteConfig.getType().equals(SpriteType.FISH)) {
            rollFishTurn();
        } else if (spriteConfig.getType().equals(SpriteType.BUBBLE)) {
            rollBubbleTurn();
        } else if (spriteConfig.getType().equals(SpriteType.FIREFLY)
                || spriteConfig.getType().equals(SpriteType.FLOWER)
                || spriteConfig.getType().equals(SpriteType.HEART)
                || spriteConfig.getType().equals(SpriteType.LEAF)
                || spriteConfig.getType().equals(SpriteType.SNOW)
                || spriteConfig.getType().equals(SpriteType.STAR)) {
            rollDrifterTurn();
        }

        // The destination rect is always full frame size. Depth shrinking comes from the canvas
        // scale below, centred on the sprite.
        Rect destRect = new Rect(position.x + currentScreenOffset,
                position.y, position.x + currentScreenOffset + spriteWidth, position.y + spriteHeight);

        // Every transform below applies only to this sprite, because restore at the end undoes
        // them.
        canvas.save();

        if (depthEnabled) {
            canvas.scale(depthScale, depthScale, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
        }

        // Pendulum takes precedence over rotate when both are set. Each draw adds one degree in
        // the current direction plus a random 0..1.
        if (pendulum) {
            rotation = rotation + 1f * rotationDirection + (random.nextFloat());
            canvas.rotate(rotation, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
        } else if (rotate) {
            rotation = rotation + 1f * rotationDirection + (random.nextFloat());
            canvas.rotate(rotation, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
        }

        // Orientation depends on type. Butterflies and meteors face their heading, and rain uses
        // heading minus 180. Birds are mirrored while a boost is active and boostX differs from
        // the sign in direction. Leaves get no turn here.
        if (spriteConfig.getType().equals(SpriteType.BUTTERFLY)) {
            canvas.rotate(computeCurrentDirectionAngle(), position.x
                    + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
        } else if (spriteConfig.getType().equals(SpriteType.BIRD) && boostFrames > 0 && boostX != direction) {
            canvas.scale(-1, 1, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
        } else if (spriteConfig.getType().equals(SpriteType.RAIN)) {
            canvas.rotate(computeCurrentDirectionAngle() - 180, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
        } else if (spriteConfig.getType().equals(SpriteType.METEOR)) {
            canvas.rotate(computeCurrentDirectionAngle(), position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
        } else if (spriteConfig.getType().equals(SpriteType.LEAF)) {
        } else if (spriteConfig.getType().equals(SpriteType.FISH)) {
            // Fish moving left are turned and mirrored so the art follows travel. A boost against
            // the current travel direction mirrors the fish again.
            if (speedX < 0) {
                canvas.rotate(computeCurrentDirectionAngle() + 180, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
                canvas.scale(-1, 1, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
            }

            if (boostX < 0 && speedX > 0) {
                canvas.scale(-1, 1, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
            } else if (boostX > 0 && speedX < 0) {
                canvas.rotate(computeCurrentDirectionAngle() + 180, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
                canvas.scale(-1, 1, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
            }
        }

        // Effects apply in list order, and their canvas transforms compose.
        for (AnimationEffect effect : (ArrayList<AnimationEffect>) spriteConfig.getEffects()) {
            if (effect.equals(AnimationEffect.SCALE)) {
                // SCALE swings the horizontal scale between -1 and 1, so the sprite flips through
                // zero width. scaleStep changes sign at each end.
                canvas.scale(scaleX, 1f, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);
                if (scaleX >= 1f) {
                    scaleStep = -Math.abs(scaleStep);
                } else if (scaleX <= -1f) {
                    scaleStep = Math.abs(scaleStep);
                }
                scaleX += scaleStep;
            } else if (effect.equals(AnimationEffect.PRESS)) {
                // PRESS squashes the sprite to width 1 - pressAmount and height 0.8 + pressAmount.
                // pressAmount 0.1 draws it 0.9 wide and 0.9 tall. pressAmount ping-pongs between
                // about 0 and 0.2 in pressStep increments.
                canvas.scale(1f - pressAmount, 0.8f + pressAmount, position.x + currentScreenOffset + spriteWidth / 2, position.y + spriteHeight / 2);

                if (pressDir) {
                    pressAmount += 1 * pressStep;
                    if (pressAmount > 0.19f) {
                        pressDir = false;
                    }
                } else {
                    pressAmount -= 1 * pressStep;
                    if (pressAmount < 0.01f) {
                        pressDir = true;
                    }
                }
            }
        }

        // Paints only the current frame's slice, under every transform applied since save.
        canvas.drawBitmap(bitmap, sourceRect, destRect, null);

        canvas.restore();
    }
}
