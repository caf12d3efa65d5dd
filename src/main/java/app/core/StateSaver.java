package app.core;

import android.os.Bundle;

/** Gives the state to save as a bundle. */
public interface StateSaver {
    Bundle saveState();
}
