/*
 * Checks both ways the app can start: the launcher intent showing MainActivity's three buttons,
 * and the wallpaper service's engine drawing its first background. The engine runs inside the
 * Wallpaper helper, which draws into a plain bitmap.
 */
package com.misazo.valentinebirdslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's two starts: the launcher screen and the wallpaper service's engine. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherIntentShowsTheThreeButtons() {
        // The intent names this package and MainActivity directly, as a launcher does, so the test
        // does not depend on resolving the manifest's launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.misazo.valentinebirdslivewallpaper", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int id : new int[] {R.id.preview_button, R.id.settings_button, R.id.exit_button}) {
            View button = activity.findViewById(id);
            assertNotNull(button);
            assertEquals(View.VISIBLE, button.getVisibility());
        }
    }

    @Test
    public void visibleEngineDrawsTheFirstBackground() {
        Wallpaper wallpaper = new Wallpaper(320, 200);
        // The engine type is checked through onCreateEngine, the call Android makes on the
        // service.
        assertTrue("the service hands Android this engine", wallpaper.service.onCreateEngine() instanceof WallpaperEngine);
        wallpaper.show();
        // ground_01_hor is the background the engine shows first when no setting chooses another.
        Bitmap ground = BitmapFactory.decodeResource(wallpaper.service.getResources(), DrawableIds.ground_01_hor);
        int expected = ground.getPixel(0, 0);
        // The bottom-left corner lies under no sprite often enough to see the background there.
        int seen = wallpaper.frame.getPixel(1, 198);
        // Each channel may differ by up to 2 from the decoded resource, which leaves room for
        // small changes in colour when the bitmap is drawn.
        assertEquals(Color.red(expected), Color.red(seen), 2);
        assertEquals(Color.green(expected), Color.green(seen), 2);
        assertEquals(Color.blue(expected), Color.blue(seen), 2);
    }
}
