package app.core;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.example.myapplication.ContentActivity;

/** Taps on the chapter drawer; type picks the branch. */
public final class ChapterSelectListener implements View.OnClickListener {
    public final int type;
    public final ContentActivity activity;

    public ChapterSelectListener(int type, ContentActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 12:
                // The tapped chapter (the row's tag) is shown and the drawer closes
                activity.fadeOutChapterPager(new OnFadeEnd(activity, (Integer) view.getTag()));
                activity.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            default:
                break;
        }
    }
}
