/*
 * Builds the launch intent from the package manager, so the screen opened is whichever activity
 * the manifest marks as launcher. It then draws that screen's decor view into a bitmap the size of
 * the laid-out window.
 */
package com.pelvomex.of.mods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under its host: opens the launcher activity as a launcher does and saves a
 * picture of its window to target/start.png. Run by `mvn -q test -Dtest=AppStart`; its name keeps
 * it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and then Screens.open
        // fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Screens.open(launch);

        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
