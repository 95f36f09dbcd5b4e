/*
 * Goes home, clicks settings and follows to the wheel, then spins it. It checks that the skin
 * opened matches the eighth the final rotation falls in.
 */
package com.pelvomex.of.mods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WheelTest {
    @Test
    public void spinOpensTheSkinOfTheEighthTheWheelStoppedOn() throws Exception {
        wom_fragment home = Screens.open(wom_fragment.class);
        home.findViewById(R.id.settings_game_button).performClick();
        Activity wheel = Screens.follow(home);
        Screens.assertPortraitWithFont(wheel, R.id.spin);

        wheel.findViewById(R.id.spin).performClick();
        assertNull(shadowOf(wheel).getNextStartedActivity());
        // Runs the main looper past the 3000 ms animation, so its end action starts the skin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // A stop at 1957.5 degrees gives 157.5 after % 360 and 3.5 after / 45, which casts to 3,
        // so wom_skin4 is expected.
        int eighth = (int) (wheel.findViewById(R.id.wheel).getRotation() % 360 / 45);
        Activity skin = Screens.follow(wheel);
        assertEquals("wom_skin" + (eighth + 1), skin.getClass().getSimpleName());
    }
}
