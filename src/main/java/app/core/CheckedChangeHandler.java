package app.core;

import android.widget.CompoundButton;

import com.example.myapplication.AmharicGameActivity;

/** Switch callbacks of the Amharic game; type picks the branch. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final AmharicGameActivity activity;

    public CheckedChangeHandler(int type, AmharicGameActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (type) {
            case 0:
                // On shows the words scrambled; off shows them plain.
                activity.gameController.setScrambled(isChecked);
                break;
            default:
                break;
        }
    }
}
