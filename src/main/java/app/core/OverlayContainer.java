package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;

/** The view group that holds an overlay's drawables; released once it holds nothing. */
public abstract class OverlayContainer extends ViewGroup {
    public ArrayList<Drawable> drawables;
    public boolean released;

    public OverlayContainer(Context context) {
        super(context);
    }
}
