/*
 * Keeps a bottom-centred short toast, 50 pixels up, on screen by re-showing it from a
 * CountDownTimer.
 */
package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.Toast;

public class Toaster {

    private static final int SHORT_TOAST_DURATION = 2000;

    private Toaster() {}

    public static void makeLongToast(Activity activity, String message, long duration) {
        final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50);
        // The timer runs for duration minus 2000 ms, but at least 1000 ms: 5000 gives 3000, and
        // 2500 gives 1000. The toast is shown on each one-second tick and again at finish.
        new CountDownTimer(
                Math.max(duration -SHORT_TOAST_DURATION,
                        1000L), 1000) {
            @Override public void onFinish() { toast.show(); }
            @Override public void onTick(long millisUntilFinished) { toast.show(); }
        }.start();
    }

}
