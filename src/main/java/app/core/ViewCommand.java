package app.core;

import android.view.View;

/** An accessibility action on a view; true when handled. */
public interface ViewCommand {
    boolean perform(View view);
}
