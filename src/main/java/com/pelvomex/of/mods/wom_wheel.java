/*
 * Draws a random prize index, animates the wheel from angle zero to an absolute angle inside that
 * prize's eighth, and the animation's end action starts the activity at the same index. The index
 * is a final local, so the angle and the started class always come from one draw.
 */
package com.pelvomex.of.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

/**
 * Portrait prize wheel. A spin turns the wheel a few whole turns plus the eighth of a random
 * prize, and when the turn ends opens the skin screen of that prize.
 */
public class wom_wheel extends Activity implements View.OnClickListener {
    // The prizes in the order of the wheel's eighths.
    private static final Class<?>[] PRIZES = {wom_skin1.class, wom_skin2.class, wom_skin3.class,
            wom_skin4.class, wom_skin5.class, wom_skin6.class, wom_skin7.class, wom_skin8.class};

    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wom_wheel);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //font thing
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView spin = findViewById(R.id.spin);
        spin.setTypeface(CF);

        spin.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.spin:
                // nextInt(8) gives 0 to 7, one value for each eighth, in PRIZES order.
                final int prize = random.nextInt(PRIZES.length);
                View wheel = findViewById(R.id.wheel);
                // rotation() animates to an absolute angle, so without this reset a later spin
                // would only turn by the difference from its last stop.
                wheel.setRotation(0);
                // Five whole turns, then into the middle of the prize's eighth.
                wheel.animate().rotation(5 * 360 + prize * 45 + 22.5f).setDuration(3000)
                        .withEndAction(new Runnable() {
                            public void run() {
                                // For prize 3 the wheel stops at 1800 + 135 + 22.5 = 1957.5
                                // degrees, which is 157.5 past whole turns, and this opens
                                // PRIZES[3], wom_skin4.
                                startActivity(new Intent(wom_wheel.this, PRIZES[prize]));
                            }
                        });
                break;
        }
    }
}
