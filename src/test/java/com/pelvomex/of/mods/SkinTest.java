/*
 * Each test loops over all eight skin classes and opens a fresh screen for each skin. Skins are
 * counted from 1, so the number matches the class name and the file names. Copies go from the
 * asset rar/sN.png to sN.png in Downloads.
 */
package com.pelvomex.of.mods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The eight skin screens, each its own class: every test walks all eight. */
@RunWith(RobolectricTestRunner.class)
public class SkinTest {
    /**
     * Same order as the wheel's PRIZES, so index i here is prize i there.
     */
    private static final Class<?>[] SKINS = {wom_skin1.class, wom_skin2.class, wom_skin3.class,
            wom_skin4.class, wom_skin5.class, wom_skin6.class, wom_skin7.class, wom_skin8.class};

    private static Activity open(int skin) {
        // skin is 1-based: skin 1 opens SKINS[0], wom_skin1.
        return Screens.open(SKINS[skin - 1].asSubclass(Activity.class));
    }

    @Test
    public void opensPortraitWithFontAndAnInterstitialAndFiveToEightAskToWrite() {
        for (int skin = 1; skin <= 8; skin++) {
            // Clears the ad lines of earlier screens; without this, the size check would see 1, 2,
            // 3 and so on as the loop goes.
            ShadowLog.clear();
            Activity screen = open(skin);
            Screens.assertPortraitWithFont(screen, R.id.button_install, R.id.prize1, R.id.prize);
            assertEquals(1, Screens.ads().size());
            PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            // Skins 1 to 4 ask for no permission, so the shadow has no request to return; skins 5
            // to 8 ask for write access with code 0.
            if (skin < 5) {
                assertNull(request);
            } else {
                assertEquals(0, request.requestCode);
                assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
            }
        }
    }

    @Test
    public void installCopiesTheSkinToDownloads() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        for (int skin = 1; skin <= 8; skin++) {
            Activity screen = open(skin);
            screen.findViewById(R.id.button_install).performClick();
            // For skin 3, the asset rar/s3.png must equal Downloads/s3.png byte for byte.
            try (InputStream asset = screen.getAssets().open("rar/s" + skin + ".png")) {
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(downloads, "s" + skin + ".png").toPath()));
            }
            // Compared exactly, spelling included.
            assertEquals("Installing succesfull. You can find skin in Downloads.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aFailedCopySaysSo() {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        for (int skin = 1; skin <= 8; skin++) {
            // A folder stands where the skin should go, so the copy can't write it.
            assertTrue(new File(downloads, "s" + skin + ".png").mkdirs());
            open(skin).findViewById(R.id.button_install).performClick();
            assertEquals("Installing failed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void startSettingsAndRateLeadWhereTheHomeScreensDo() {
        for (int skin = 1; skin <= 8; skin++) {
            Activity screen = open(skin);
            // Drops any start left over from opening the screen, so the tooltip check sees only
            // its own click.
            shadowOf(screen).clearNextStartedActivities();
            screen.findViewById(R.id.tooltip).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
            screen.findViewById(R.id.start_game_button).performClick();
            // Each check pops one start, so clicks and checks must stay paired in this order.
            assertEquals(wom_install.class.getName(), Screens.startedScreen(screen));
            screen.findViewById(R.id.settings_game_button).performClick();
            assertEquals(wom_wheel.class.getName(), Screens.startedScreen(screen));
            screen.findViewById(R.id.google_play_button).performClick();
            Screens.assertViewed(screen, R.string.womrate);
        }
    }
}
