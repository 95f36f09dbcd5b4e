/*
 * Reaches the install screen the way a user does: it clicks start on home and opens the intent
 * that click started. Each pack test clicks one button and compares the file under
 * Downloads/MCWorlds byte for byte with its asset, then checks the toast and the view intent. The
 * failure test first puts a folder where the file should go. Ad checks read the lines the ad
 * classes log under "Ads".
 */
package com.pelvomex.of.mods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class InstallTest {
    /**
     * Toast texts are compared exactly, spelling included, so they must match the app's strings
     * character for character.
     */
    private static final String INSTALLED = "Installing succesfull - Start Playing";
    private static final String FAILED = "Installing failed";
    private static final String FALLBACK_AD = "fallback ad shown";
    private wom_install install;

    @Before
    public void openFromHome() throws Exception {
        wom_fragment home = Screens.open(wom_fragment.class);
        home.findViewById(R.id.start_game_button).performClick();
        // follow pops the intent that home built, so the install screen opens with whatever that
        // intent carries.
        install = (wom_install) Screens.follow(home);
    }

    @Test
    public void opensWithFontPermissionBannerAndInterstitial() {
        Screens.assertPortraitWithFont(install, R.id.button_install, R.id.button11,
                R.id.app_name_text, R.id.madeby, R.id.share, R.id.more);
        PermissionsRequest request = shadowOf(install).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertTrue(Screens.ads().contains("banner requested"));
        assertTrue(Screens.ads().contains("interstitial requested: " + install.getString(R.string.fullscreen_admob)));
    }

    @Test
    public void installsTheBehaviourPackAndOpensIt() throws Exception {
        // Each pack is a button plus three strings: the asset path, the file name under MCWorlds
        // and the MIME type.
        assertPackInstalledAndOpened(R.id.button_install, R.string.behaviorfileway,
                R.string.behaviorfilename, R.string.behaviorfiletype);
    }

    @Test
    public void installsTheResourcePackAndOpensIt() throws Exception {
        assertPackInstalledAndOpened(R.id.button11, R.string.resoursefileway,
                R.string.resoursefilename, R.string.resoursefiletype);
    }

    /** The viewer is handed the very file that the copy made, with the type from the strings. */
    private void assertPackInstalledAndOpened(int button, int way, int name, int type) throws Exception {
        install.findViewById(button).performClick();

        File pack = pack(name);
        // The asset is named by the way string but the file by the name string, so this checks
        // that the content landed under that name.
        try (InputStream asset = install.getAssets().open(install.getString(way))) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(pack.toPath()));
        }
        assertEquals(INSTALLED, ShadowToast.getTextOfLatestToast());
        Intent view = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Uri.fromFile gives a file: URI of the full path, so the view must point at exactly this
        // file.
        assertEquals(Uri.fromFile(pack), view.getData());
        assertEquals(install.getString(type), view.getType());
    }

    @Test
    public void aFailedCopySaysSoAndOpensNothing() {
        assertCopyFails(R.id.button_install, R.string.behaviorfilename);
        assertCopyFails(R.id.button11, R.string.resoursefilename);
    }

    private void assertCopyFails(int button, int name) {
        // A folder stands where the pack should go, so the copy can't write it.
        File pack = pack(name);
        // mkdirs returns true only if it made the folder, so this fails if one is already there,
        // as it would if both name strings were the same.
        assertTrue(pack.mkdirs());
        // Drops any start left over from opening the screen, so the null check below judges this
        // click alone.
        shadowOf(install).clearNextStartedActivities();

        install.findViewById(button).performClick();

        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(install).getNextStartedActivity());
        assertTrue(pack.isDirectory());
    }

    /** Where the install screen puts the pack that the string names. */
    private File pack(int name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "MCWorlds/" + install.getString(name));
    }

    @Test
    public void moreAppsViewsTheMakersPageThenTheInterstitial() {
        install.findViewById(R.id.to_see).performClick();
        Screens.assertViewed(install, R.string.moreapps);
        // The interstitial class always reports not loaded here, so only the fallback network's
        // log line is checked.
        assertTrue(Screens.ads().contains(FALLBACK_AD));
    }

    @Test
    public void mapOpensThePrizeWheelThenTheInterstitial() {
        install.findViewById(R.id.map).performClick();
        assertEquals(wom_wheel.class.getName(), Screens.startedScreen(install));
        assertTrue(Screens.ads().contains(FALLBACK_AD));
    }

    @Test
    public void backShowsTheInterstitialAndFinishes() {
        install.onBackPressed();
        assertTrue(Screens.ads().contains(FALLBACK_AD));
        assertTrue(install.isFinishing());
    }

    @Test
    public void exitButtonOpensHomeAfterTheInterstitial() {
        // Called directly, since the method is public; nothing is clicked.
        install.ExitButton();
        assertTrue(Screens.ads().contains(FALLBACK_AD));
        assertEquals(wom_fragment.class.getName(), Screens.startedScreen(install));
    }
}
