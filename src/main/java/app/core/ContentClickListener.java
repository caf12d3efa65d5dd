/*
 * Handles the content screen's buttons, with one instance per button and the type choosing the
 * action. The actions toggle the chapter drawer, retry the fetch, rebind the current slide, jump
 * to a typed slide, open practice screens and step between chapters. Chapter steps go through
 * fadeOutChapterPager with an OnFadeEnd holding the target index, so the pager fades out before
 * the new chapter is shown.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import com.example.myapplication.AmharicGameActivity;
import com.example.myapplication.ContentActivity;
import com.example.myapplication.GameActivity;

/** Button clicks of the content screen; type picks the branch. */
public final class ContentClickListener implements View.OnClickListener {
    public final ContentActivity activity;
    public final int type;

    public ContentClickListener(ContentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Opens the chapter drawer, or closes it when open
                if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    activity.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    activity.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case 1:
                // Retry starts the content fetch again, and its answer and error go to
                // ContentResponseListener.
                activity.fetchContent();
                break;
            case 2:
                // Binds the current slide again
                activity.chapterViewPager.getAdapter().notifyItemChanged(activity.chapterViewPager.getCurrentItem());
                break;
            case 3: {
                // Goes to the typed slide number; an empty or out-of-range number is refused
                int count = activity.chapterViewPager.getAdapter().getItemCount();
                int slide;
                try {
                    slide = Integer.parseInt(activity.slideInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // Text that is not a number becomes 0, which the range check below then
                    // refuses.
                    slide = 0;
                }
                // With 10 slides, "10" goes to item 9, while "0", "11" or "abc" show the message.
                if (slide < 1 || slide > count) {
                    Toast.makeText(activity, "Enter a slide number from 1 to " + count, Toast.LENGTH_SHORT).show();
                } else {
                    // Typed numbers start at 1 and pager items start at 0.
                    activity.chapterViewPager.setCurrentItem(slide - 1);
                }
                break;
            }
            case 4:
                // Hardware practice has no screen yet
                Toast.makeText(activity, "Hardware practice is coming soon", Toast.LENGTH_SHORT).show();
                break;
            case 5:
            // Both types open the same game screen.
            case 6:
                // Typing and fast practice
                activity.startActivity(new Intent(activity, AmharicGameActivity.class));
                break;
            case 7:
                // Shortcut practice
                activity.startActivity(new Intent(activity, GameActivity.class));
                break;
            case 8:
                // The previous chapter is the current index minus one, and the fade runs before it
                // is shown.
                activity.fadeOutChapterPager(new OnFadeEnd(activity, activity.getChapterIndex() - 1));
                break;
            case 9:
                activity.fadeOutChapterPager(new OnFadeEnd(activity, activity.getChapterIndex() + 1));
                break;
            default:
                break;
        }
    }
}
