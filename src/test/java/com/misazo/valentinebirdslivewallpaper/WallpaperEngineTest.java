/*
 * Runs the live wallpaper through the Wallpaper helper and checks what it draws by reading the
 * frame's pixels. Settings are stored in the default shared preferences before a Wallpaper is
 * built. Frames are then drawn by calling drawFrame directly. A background is identified by the
 * exact colour at the middle of the frame, and a sprite by the count and mean position of the
 * pixels in its sample colour. Sprite layers are usually turned off first, so the middle pixel
 * shows only the background. Assets are reached through SpriteAssetCache's single instance.
 */
package com.misazo.valentinebirdslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live wallpaper, run as Android runs it: service, engine, surface, visibility and touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperEngineTest {
    /** The landscape backgrounds in the order DrawableIds lists them. */
    private static final String[] GROUNDS = {"ground_01_hor", "ground_021_hor", "ground_022_hor", "ground_02_hor",
            "ground_031_hor", "ground_03_hor", "ground_04_hor", "ground_05_hor", "ground_06_hor", "ground_072_hor",
            "ground_07_hor", "ground_08_hor", "ground_09_hor", "ground_10_hor", "ground_11_hor", "ground_12_hor",
            "ground_1_hor", "ground_2_hor"};
    /**
     * The drawables of sprite layers 1 and 2, in the slider order the settings screen uses.
     */
    private static final int[] SPRITES = {DrawableIds.sprite_001_7fr_350ms_5pr_tr_1gr_1wd_rotate_star_17,
            DrawableIds.sprite_10fr_6pr_140ms_tr_2gr_1nwd_heart_3};
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * One sample colour for each entry of GROUNDS, filled on first use.
     */
    private int[] groundColors;

    private void onlySpriteLayers(int... layers) {
        SharedPreferences.Editor editor = prefs.edit();
        // All six layers are turned off and then the chosen ones turned back on. With no
        // arguments, no sprite is drawn.
        for (int n = 1; n <= 6; n++) editor.putBoolean("seekBarEnabled" + n, false);
        for (int n : layers) editor.putBoolean("seekBarEnabled" + n, true);
        // commit writes synchronously, so a Wallpaper built next reads these values.
        editor.commit();
    }

    private int color(int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), drawable);
        // The pixel at (h/2, h/2) is the centre of the leftmost h by h square of the image, the
        // same point SettingsTest samples for sprite icons.
        return bitmap.getPixel(bitmap.getHeight() / 2, bitmap.getHeight() / 2);
    }

    /** The colour of an overlay's band along its bottom edge. */
    private int band(int overlay) {
        Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), overlay);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() - 1);
    }

    /** Which background fills the middle of the frame, or -1 for none (a blend). */
    private int background(Wallpaper wallpaper) {
        // The sample colours are decoded only once for each test instance, on the first call.
        if (groundColors == null) {
            groundColors = new int[GROUNDS.length];
            for (int i = 0; i < GROUNDS.length; i++) {
                // getIdentifier turns each name into its drawable id.
                groundColors[i] = color(app.getResources().getIdentifier(GROUNDS[i], "drawable", app.getPackageName()));
            }
        }
        // An exact match is needed, so a pixel blended between two backgrounds matches none and
        // gives -1.
        int seen = wallpaper.frame.getPixel(wallpaper.frame.getWidth() / 2, wallpaper.frame.getHeight() / 2);
        for (int i = 0; i < GROUNDS.length; i++) {
            if (groundColors[i] == seen) return i;
        }
        return -1;
    }

    private static int[] pixels(Bitmap frame) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        return pixels;
    }

    /** Count, mean x and mean y of the frame's pixels of one colour. */
    private static float[] find(Bitmap frame, int color) {
        int width = frame.getWidth();
        int[] pixels = pixels(frame);
        float n = 0, x = 0, y = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == color) {
                n++;
                // Pixels are stored row by row. For a width of 320, index 650 is x = 10 and y = 2.
                x += i % width;
                y += i / width;
            }
        }
        // With no match, both means are -1; the count of 0 is what callers test.
        return new float[] {n, n == 0 ? -1 : x / n, n == 0 ? -1 : y / n};
    }

    /** Whether a sprite found on a 1000 by 1600 frame keeps 200 pixels from each edge. */
    private static boolean awayFromTheEdges(float[] sprite) {
        // The sprite's centre must lie in x from 200 to 800 and y from 200 to 1400.
        return sprite[0] > 0 && sprite[1] >= 200 && sprite[1] <= 800 && sprite[2] >= 200 && sprite[2] <= 1400;
    }

    /** Draws frames until the background changes, with no blend between; returns the new one. */
    private int nextBackground(Wallpaper wallpaper) {
        int shown = background(wallpaper);
        // The loop is bounded by wall-clock time, since a switch may wait for a real-time period.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            wallpaper.engine.drawFrame();
            int now = background(wallpaper);
            // Every frame, including the one right after a switch, must show a whole background.
            assertNotEquals("a switch draws no blend", -1, now);
            if (now != -1 && now != shown) return now;
        }
        throw new AssertionError("the background stayed " + shown);
    }

    @Test
    public void dynamicGalleryShowsEachBackgroundOncePerTurnAcrossReloads() {
        onlySpriteLayers();
        // Transition 3 with period 0 steps through the gallery with no wait between changes.
        prefs.edit().putString("transition", "3").putString("period", "0").commit();
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        List<Integer> seen = new ArrayList<>(Arrays.asList(background(wallpaper)));
        // The first background plus 19 changes gives 20 entries. With 18 backgrounds, the expected
        // list runs 0 to 17 and then 0 and 1, so a repeat before the turn ends fails.
        for (int i = 0; i < 19; i++) {
            seen.add(nextBackground(wallpaper));
            // Hiding and showing again after the fifth change must keep the same background and
            // continue the order from there.
            if (i == 4) {
                int shown = background(wallpaper);
                wallpaper.setVisible(false);
                wallpaper.setVisible(true);
                assertEquals("a reload keeps the background on screen", shown, background(wallpaper));
            }
        }
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) expected.add(i % GROUNDS.length);
        assertEquals(expected, seen);
    }

    @Test
    public void fadeBlendsIntoTheNextBackgroundWhichThenStaysForThePeriod() throws Exception {
        onlySpriteLayers();
        // Transition 1 fades from the first background into the second.
        prefs.edit().putString("transition", "1").commit();
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        assertEquals(0, background(wallpaper));
        int blends = 0;
        // Frames come every 40 ms, as the service's handler posts them; the fade takes about 2 s.
        for (int frame = 0; background(wallpaper) != 1 && frame < 100; frame++) {
            Thread.sleep(40);
            wallpaper.engine.drawFrame();
            // Frames whose middle matches no background are blends, and at least one must appear.
            if (background(wallpaper) == -1) blends++;
        }
        assertEquals("the fade ends within 4 s", 1, background(wallpaper));
        assertTrue("the fade blends the two", blends > 0);
        // After the fade, 50 more frames must keep background 1.
        for (int i = 0; i < 50; i++) wallpaper.engine.drawFrame();
        assertEquals(1, background(wallpaper));
    }

    @Test
    public void switchComesAfterThePeriod() throws Exception {
        onlySpriteLayers();
        // Transition 2 switches without a blend, and period "1" must hold each background for at
        // least 900 ms.
        prefs.edit().putString("transition", "2").putString("period", "1").commit();
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        assertEquals("the first change comes at once", 1, nextBackground(wallpaper));
        long shownAt = System.currentTimeMillis();
        assertEquals(2, nextBackground(wallpaper));
        // The time is measured from the first change to the second.
        assertTrue(System.currentTimeMillis() - shownAt >= 900);
    }

    @Test
    public void pickedBackgroundStays() {
        onlySpriteLayers();
        // ground_05_hor is GROUNDS[7]. With it chosen, the frame stays on index 7 even with period
        // 0.
        prefs.edit().putString("listBackground", "ground_05_hor").putString("period", "0").commit();
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        for (int i = 0; i < 50; i++) {
            wallpaper.engine.drawFrame();
            assertEquals(7, background(wallpaper));
        }
    }

    @Test
    public void croppedBackgroundLoadsTheResourceThatHoldsAPartOfItsName() {
        // A partial name such as "ground_05" is enough to load ground_05_hor, cropped to 320 by
        // 200.
        Bitmap bitmap = SpriteAssetCache.getInstance().loadCroppedBitmap(app, "ground_05", 320, 200);
        assertEquals(color(DrawableIds.ground_05_hor), bitmap.getPixel(160, 100));
    }

    @Test
    public void spriteLayersFollowTheirSettings() {
        // Layer 2 alone is off, and layer 1's slider is raised to 20.
        onlySpriteLayers(1, 3, 4, 5, 6);
        prefs.edit().putInt("seekBar1", 20).commit();
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        assertTrue(find(wallpaper.frame, color(SPRITES[0]))[0] > 0);
        assertEquals("layer 2 is off", 0f, find(wallpaper.frame, color(SPRITES[1]))[0], 0f);
    }

    @Test
    public void depthSpriteMovesShiftsWithTheHomeScreenAndIsPushedByATouch() {
        onlySpriteLayers(1);
        // One sprite of layer 1 on the first background, so only that sprite carries the star's
        // colour.
        prefs.edit().putInt("seekBar1", 1).putString("listBackground", "ground_01_hor").commit();
        int star = color(SPRITES[0]);
        Wallpaper wallpaper = null;
        int offset = 0;
        float[] sprite = {0, -1, -1};
        // The sprite starts at a random place on a field twice the screen's width: start wallpapers
        // until one shows it whole and away from the edges, on either half, so no move below hides it.
        for (int tries = 0; !awayFromTheEdges(sprite); tries++) {
            assertTrue("one sprite of layer 1 is on screen", tries < 20);
            wallpaper = new Wallpaper(1000, 1600);
            wallpaper.show();
            offset = 0;
            sprite = find(wallpaper.frame, star);
            if (!awayFromTheEdges(sprite)) {
                offset = -1000;
                // An x pixel offset of -1000 scrolls to the second half of the field, which is
                // twice the screen's width.
                wallpaper.engine.onOffsetsChanged(1f, 0, 0, 0, offset, 0);
                wallpaper.engine.drawFrame();
                sprite = find(wallpaper.frame, star);
            }
        }

        for (int i = 0; i < 3; i++) wallpaper.engine.drawFrame();
        float[] moved = find(wallpaper.frame, star);
        // Over three frames, the sprite's mean y must change by at least 2 pixels.
        assertTrue("it moves between frames", Math.abs(moved[2] - sprite[2]) >= 2);

        // The shift is always toward the middle. A sprite at x from 200 to 800 moved by 150 stays
        // between 50 and 950, inside the 1000-pixel frame.
        int shift = moved[1] > 500 ? -150 : 150;
        wallpaper.engine.onOffsetsChanged(1f, 0, 0, 0, offset + shift, 0);
        wallpaper.engine.drawFrame();
        float[] shifted = find(wallpaper.frame, star);
        // The sprite must follow the home-screen offset to within 10 pixels.
        assertEquals(moved[1] + shift, shifted[1], 10);

        // A touch 30 pixels to the left of the sprite must push it more than 40 pixels to the
        // right within three frames.
        wallpaper.touch(MotionEvent.ACTION_DOWN, shifted[1] - 30, shifted[2], 0);
        for (int i = 0; i < 3; i++) wallpaper.engine.drawFrame();
        float[] pushed = find(wallpaper.frame, star);
        assertTrue("pushed away from the touch: " + shifted[1] + " -> " + pushed[1], pushed[1] - shifted[1] > 40);
    }

    @Test
    public void overlayMatchesTheOrientation() {
        onlySpriteLayers();
        prefs.edit().putString("listOverlay", "overlay_hor").commit();
        Wallpaper landscape = new Wallpaper(320, 200);
        landscape.show();
        // Samples are taken near the bottom edge: y 195 of 200 in landscape and 316 of 320 in
        // portrait, where each overlay's band lies.
        assertEquals(band(DrawableIds.overlay_hor), landscape.frame.getPixel(160, 195));
        Wallpaper portrait = new Wallpaper(200, 320);
        portrait.show();
        assertEquals(band(DrawableIds.overlay_vert), portrait.frame.getPixel(100, 316));

        // "0" turns the overlay off. Hiding and showing again reloads it, after which the bottom
        // pixel matches the middle one.
        prefs.edit().putString("listOverlay", "0").commit();
        landscape.setVisible(false);
        landscape.setVisible(true);
        assertEquals(landscape.frame.getPixel(160, 100), landscape.frame.getPixel(160, 195));
    }

    private static int sparkPixels(Bitmap frame) {
        int n = 0;
        for (int c : pixels(frame)) {
            // Spark pixels are counted as those with red and green at 255 and blue at 200 or more.
            if (Color.red(c) == 255 && Color.green(c) == 255 && Color.blue(c) >= 200) n++;
        }
        return n;
    }

    private static void swipe(Wallpaper wallpaper) {
        // Five move events from x 100 to 140 along y 100; each event's time equals its x.
        for (int x = 100; x <= 140; x += 10) wallpaper.touch(MotionEvent.ACTION_MOVE, x, 100, x);
        wallpaper.engine.drawFrame();
    }

    @Test
    public void movingFingerLeavesSparksThatVanishAfterASecond() throws Exception {
        onlySpriteLayers();
        Wallpaper plain = new Wallpaper(320, 200);
        plain.show();
        swipe(plain);
        // Sparks are off until sparks_enabled is set.
        assertEquals("no sparks unless enabled", 0, sparkPixels(plain.frame));

        prefs.edit().putBoolean("sparks_enabled", true).commit();
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        swipe(wallpaper);
        assertTrue(sparkPixels(wallpaper.frame) > 0);
        // After 1.1 s and two frames, every spark must be gone.
        Thread.sleep(1100);
        wallpaper.engine.drawFrame();
        wallpaper.engine.drawFrame();
        assertEquals(0, sparkPixels(wallpaper.frame));
    }

    @Test
    public void touchInTheMiddlePlaysASoundAtTheChosenVolume() {
        prefs.edit().putInt("volumeLevel", 80).commit();
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        ShadowSoundPool sounds = shadowOf(SpriteAssetCache.getInstance().soundPool);
        int[] ids = {SoundIds.sound_1, SoundIds.sound_2, SoundIds.sound_3, SoundIds.sound_4, SoundIds.sound_5};

        // A touch near the corner at (10, 10) plays no sound.
        wallpaper.touch(MotionEvent.ACTION_DOWN, 10, 10, 0);
        for (int id : ids) assertFalse("not at the edge", sounds.wasResourcePlayed(id));

        wallpaper.touch(MotionEvent.ACTION_DOWN, 160, 100, 1000);
        float volume = ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .getStreamMaxVolume(AudioManager.STREAM_SYSTEM) * 8 / 100f;
        int played = 0;
        for (int id : ids) {
            for (ShadowSoundPool.Playback playback : sounds.getResourcePlaybacks(id)) {
                assertEquals(volume, playback.leftVolume, 1e-6f);
                played++;
            }
        }
        // Exactly one playback across the five sounds.
        assertEquals(1, played);

        sounds.clearPlayed();
        // The wallpaper is not rebuilt, so the engine must see this change by the next touch.
        prefs.edit().putBoolean("seekBarEnabled0", false).commit();
        wallpaper.touch(MotionEvent.ACTION_DOWN, 160, 100, 2000);
        for (int id : ids) assertFalse("click sound off", sounds.wasResourcePlayed(id));
    }

    @Test
    public void doubleTapOpensTheSettings() {
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        wallpaper.doubleTap(160, 100);
        Intent started = shadowOf(wallpaper.service).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from a service, so it needs FLAG_ACTIVITY_NEW_TASK to start
        // outside any task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void hiddenStopsDrawingAndReleasesTheAssets() {
        Wallpaper wallpaper = new Wallpaper(320, 200);
        wallpaper.show();
        SpriteAssetCache assets = SpriteAssetCache.getInstance();
        // Showing posts the next frame as message 0 on the service's handler and loads six sprite
        // bitmaps, one for each layer.
        assertTrue(wallpaper.service.handler.hasMessages(0));
        assertEquals(6, assets.spriteBitmaps.size());

        wallpaper.setVisible(false);
        // Hiding removes the posted frame, empties the sprite bitmaps and drops the sound pool.
        assertFalse("no frame posted", wallpaper.service.handler.hasMessages(0));
        assertTrue(assets.spriteBitmaps.isEmpty());
        assertNull(assets.soundPool);

        wallpaper.setVisible(true);
        // Showing again posts frames once more and reloads all six sprite bitmaps.
        assertTrue(wallpaper.service.handler.hasMessages(0));
        assertEquals(6, assets.spriteBitmaps.size());
    }
}
