/*
 * Opens the home activity wom_fragment afresh before each test and clicks its views one at a time,
 * checking where each click leads through the started-activity queue that Screens reads. The ad
 * check matches the exact line the interstitial class logs, with the ad unit taken from the
 * strings.
 */
package com.pelvomex.of.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private wom_fragment home;

    @Before
    public void openHome() {
        // setup() runs the activity through resume, so anything onCreate logs or requests is
        // already recorded.
        home = Screens.open(wom_fragment.class);
    }

    @Test
    public void opensPortraitWithFontAndRequestsAnInterstitial() {
        Screens.assertPortraitWithFont(home, R.id.text2);
        assertTrue(Screens.ads().contains("interstitial requested: " + home.getString(R.string.fullscreen_admob)));
    }

    @Test
    public void startOpensTheInstallScreen() {
        home.findViewById(R.id.start_game_button).performClick();
        assertEquals(wom_install.class.getName(), Screens.startedScreen(home));
    }

    @Test
    public void settingsOpensThePrizeWheel() {
        home.findViewById(R.id.settings_game_button).performClick();
        assertEquals(wom_wheel.class.getName(), Screens.startedScreen(home));
    }

    @Test
    public void rateViewsTheStorePage() {
        home.findViewById(R.id.google_play_button).performClick();
        Screens.assertViewed(home, R.string.womrate);
    }

    @Test
    public void titleTooltipAndPictureDoNothing() {
        home.findViewById(R.id.title).performClick();
        home.findViewById(R.id.tooltip).performClick();
        home.findViewById(R.id.centerimg).performClick();
        // Null means none of the three clicks started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
