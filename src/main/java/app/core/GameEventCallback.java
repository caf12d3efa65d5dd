package app.core;

import android.widget.Toast;

import com.example.myapplication.AmharicGameActivity;

/** Game events of the Amharic game; type picks the branch. */
public final class GameEventCallback implements Runnable {
    public final int type;
    public final AmharicGameActivity activity;

    public GameEventCallback(int type, AmharicGameActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 12:
                // A word reached the bottom: one life less; with none left the game stops.
                activity.lives--;
                activity.updateLivesDisplay();
                if (activity.lives <= 0) {
                    activity.running = false;
                    activity.inputEnabled = false;
                    Toast.makeText(activity, "Game over! Score: " + activity.gameController.score,
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
