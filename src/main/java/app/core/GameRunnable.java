package app.core;

import com.example.myapplication.GameActivity;

/** Posted work of the formatting game; type picks the branch. */
public final class GameRunnable implements Runnable {
    public final GameActivity activity;
    public final int type;

    public GameRunnable(GameActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The level banner gives way to the level's first challenge
                activity.buildChallenge();
                break;
            default:
                break;
        }
    }
}
