package app.core;

import com.example.myapplication.AmharicGameActivity;

/** Posted steps of the Amharic game; type picks the branch. */
public final class ActivityRunnable implements Runnable {
    public final int type;
    public final AmharicGameActivity activity;

    public ActivityRunnable(int type, AmharicGameActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 12:
                // Starts play: typing counts, and the first word falls after startDelayMillis.
                activity.inputEnabled = true;
                activity.handler.postDelayed(activity.gameController, activity.startDelayMillis);
                break;
            case 13:
                // After the feedback pause the input clears and typing counts again.
                activity.inputField.setText("");
                activity.inputEnabled = true;
                activity.gameController.hint();
                break;
            default:
                break;
        }
    }
}
