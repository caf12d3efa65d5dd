package app.core;

import android.view.View;

import com.example.myapplication.GameActivity;

/** Ctrl (0) and Shift (1) of the formatting game; each press turns its mode on or off. */
public final class GameClickListener implements View.OnClickListener {
    public final GameActivity activity;
    public final int type;

    public GameClickListener(GameActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Ctrl: arrows jump by word and B, I, U apply styles
                activity.wordMode = !activity.wordMode;
                GameActivity.setButtonActive(activity.btnCtrl, activity.wordMode);
                break;
            case 1:
                // Shift: caret moves extend the selection
                activity.selecting = !activity.selecting;
                GameActivity.setButtonActive(activity.btnShift, activity.selecting);
                break;
            default:
                break;
        }
    }
}
