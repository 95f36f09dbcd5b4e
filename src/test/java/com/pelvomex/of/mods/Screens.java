/*
 * Every helper that reads started activities pops from the activity's shadow queue. Each call
 * consumes one start, and the next call sees the following start, or null when none is left. open
 * runs a screen through Robolectric's setup lifecycle. follow and the Intent form of open pass the
 * intent along, so the new screen's getIntent returns it.
 */
package com.pelvomex.of.mods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: opening screens as the app does, and what a user sees. */
class Screens {
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that the activity started last, as Android would. */
    static Activity follow(Activity from) throws ClassNotFoundException {
        // A null from the queue makes open throw, so call this only after a start.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Opens the screen that the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String startedScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Asserts that the activity last started a view of the page that the string names. */
    static void assertViewed(Activity from, int uri) {
        Intent view = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(from.getString(uri), view.getDataString());
    }

    /** The ad stand-ins log what they were asked to do under the tag "Ads". */
    static List<String> ads() {
        List<String> messages = new ArrayList<>();
        // Log lines pile up within a test until ShadowLog.clear(), which SkinTest calls before
        // each screen so that counts stay per screen.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    static void assertPortraitWithFont(Activity activity, int... texts) {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        for (int id : texts) {
            Typeface typeface = ((TextView) activity.findViewById(id)).getTypeface();
            ShadowLegacyTypeface shadow = Shadow.extract(typeface);
            // Relies on the legacy typeface shadow recording the asset path as the family name.
            assertEquals("fonts/9303.ttf", shadow.getFontDescription().getFamilyName());
        }
    }
}
