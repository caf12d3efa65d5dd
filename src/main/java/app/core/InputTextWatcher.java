package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.myapplication.AmharicGameActivity;

/** Text watchers of the Amharic game; type picks the branch. */
public final class InputTextWatcher implements TextWatcher {
    public final AmharicGameActivity activity;
    public final int type;

    public InputTextWatcher(AmharicGameActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (type) {
            case 1:
                // A typed word that is on the stage scores; the input clears after
                // feedbackDelayMillis, and each hit shortens delayMillis down to 1.5 s.
                if (activity.running && activity.inputEnabled
                        && activity.gameController.removeWord(s.toString())) {
                    activity.inputEnabled = false;
                    activity.scoreDisplay.setText("Score: " + ++activity.gameController.score);
                    activity.delayMillis = Math.max(1500L, activity.delayMillis - 100L);
                    activity.handler.postDelayed(new ActivityRunnable(13, activity),
                            activity.feedbackDelayMillis);
                }
                break;
            default:
                break;
        }
    }
}
