/*
 * Shared singleton countdown for a TextView: it disables the view, shows the seconds remaining on
 * each tick, then restores finishText and re-enables it.
 */
package loot.inmall.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** The countdown on a "send code" button: disabled with the seconds left, then finishText again. */
public class TimerUtils {

    private static final TimerUtils INSTANCE = new TimerUtils();

    public static TimerUtils getInitialise() {
        return INSTANCE;
    }

    public void startTimer(final TextView view, int seconds, final String finishText) {
        view.setEnabled(false);
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 4,200 ms left gives (4200 + 999) / 1000 = 5 and the label never
                // reads one second short; the long millisecond value keeps seconds * 1000L free of
                // int overflow.
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(finishText);
                view.setEnabled(true);
            }
        }.start();
    }
}
