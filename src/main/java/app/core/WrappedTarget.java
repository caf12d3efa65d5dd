/*
 * Serves many callback interfaces through one int type and one untyped target. Each method casts
 * target to what it expects, such as an InputStream for the byte readers, or a
 * SwipeDismissBehavior, BroadcastReceiver, Executor or view. Some methods also switch on type to
 * choose a behaviour. An instance must therefore be built with the type and target that match the
 * methods it will receive, and a mismatch surfaces as ClassCastException. Constructors either take
 * both values directly or derive them; for example, a Handler becomes type 4 with a
 * HandlerExecutor target.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.example.myapplication.HomeActivity;
import com.example.myapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public class WrappedTarget implements HeaderReader, SwipeDismissCallback, MenuSelectionCallback, InstallResultCallback, RequestManagerTreeNode, ViewInsetsListener, AnimationProvider, GlyphLookupCallback, RelativeInsetsListener, Resettable, ResponseDelivery, DrawableOverlay {

    /**
     * Branch selector read by onNavigationItemSelected (23), applyWindowInsets (13),
     * onApplyWindowInsets (10, 11) and unscheduleDrawable (21). Any other value takes the default
     * branch of each of these methods.
     */
    public int type;
    /**
     * Its real class depends on which method is called. It is null after the single-argument
     * constructor with type 17.
     */
    public Object target;

    public WrappedTarget(int type) {
        this.type = type;
        // Type 17 leaves target null, and every other value gets a fresh ArrayDeque.
        if (type == 17) {
        } else {
            this.target = new ArrayDeque<>();
        }
    }

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Combines two single-byte reads big-endian, with the left call read first, so bytes 0x12
        // then 0x34 give 0x1234. Each readShort yields 0 to 255, so the result lies in 0 to 65535.
        // Running out of input throws EOFException.
        return readShort() << 8 | readShort();
    }

    @Override
    public final boolean dismissView(View view) {
        // A view the behaviour does not allow to be dismissed is left untouched, and the method
        // returns false.
        if (((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Because i starts as start-to-end, the test below depends only on isRtl: RTL slides
            // left and LTR slides right.
            int i = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
            // Slides left by the view's width when i is start-to-end in RTL or end-to-start in LTR.
            // Otherwise it slides right, so width 300 gives -300 or +300.
            if ((i == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                    || (i == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
                i = -view.getWidth();
            } else {
                i = view.getWidth();
            }
            view.offsetLeftAndRight(i);
            // After moving a full width aside, the view is made transparent. The method returns
            // true whether or not a listener is set.
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.target).getListener();
            if (listener != null) {
                listener.onDismiss(view);
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final long skipBytes(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        // skip may return 0 before the end of the stream, so a single read() tells a stalled
        // stream from a finished one. A result of -1 ends the loop, and any other byte counts as
        // one skipped. For example, count 10 on a stream with 4 bytes left returns 4.
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        // The result is less than count only when the stream ended; a negative count returns 0
        // above.
        return count - remaining;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuModel menu, MenuItem menuItem) {
        // Type 23 treats target as an IndexedNavigationListener whose own target is the
        // HomeActivity. Every other type only casts and null-checks a NavigationView target. Both
        // paths return false.
        switch (type) {
            case 23:
                IndexedNavigationListener selectedListener = (IndexedNavigationListener) this.target;
                // A null listener skips the tab switch but still returns false.
                if (selectedListener != null) {
                    final HomeActivity activity = (HomeActivity) selectedListener.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(menuItem, "item");

                    int id = menuItem.getItemId();
                    // Starting at tabOne means an item id that matches none of the four keeps the
                    // home tab.
                    Fragment selectedFragment = activity.tabOne;
                    if (id == R.id.nav_home) {
                        selectedFragment = activity.tabOne;
                    } else if (id == R.id.nav_courses) {
                        selectedFragment = activity.tabTwo;
                    } else if (id == R.id.nav_profile) {
                        selectedFragment = activity.tabThree;
                    } else if (id == R.id.nav_settings) {
                        selectedFragment = activity.tabFour;
                    }

                    Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                    // Compares fragment classes rather than instances, so reselecting the tab
                    // already shown does nothing. An empty container gives null, which never
                    // equals a class, so the fragment is shown.
                    if (!Intrinsics.areEqual(currentFragment != null ? currentFragment.getClass() : null, selectedFragment.getClass())) {
                        activity.showFragment(selectedFragment);
                    }
                }
                return false;
            default:
                ((NavigationView) this.target).getClass();
                return false;
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onInstallResult(int code, Object data) {
        String str;
        // Names the known result codes for the log; 9 and unknown codes get an empty name.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 are logged, and data is cast to Throwable for them. The result code
        // is set on the receiver for every code.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        }
        ((BroadcastReceiver) this.target).setResultCode(code);
    }

    @Override
    public final Set getDescendants() {
        // Reports no descendant request managers by returning the immutable empty set.
        return Collections.emptySet();
    }

    @Override
    public final int readFully(byte[] buffer, int length) throws IOException {
        // total counts the bytes stored so far. read keeps the last result so the check after the
        // loop can spot a stream that ended before any byte arrived.
        int total = 0;
        int read = 0;
        while (true) {
            if (total >= length) {
                break;
            }
            // Each read starts at offset total and asks only for the bytes still missing, since a
            // stream may return fewer than requested.
            read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        // A partial fill returns the short count, so asking for 8 with 3 left returns 3. A zero
        // length returns 0 without reading. Only a stream that hits its end before any byte throws
        // EOFException.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EOFException();
    }

    @Override
    public final short readShort() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            // The byte stays in 0 to 255 after the cast, so 0xFF becomes 255, not -1.
            return (short) read;
        }
        throw new EOFException();
    }

    @Override
    public final Animation getAnimation(Context context) {
        // Ignores the context and returns target cast to Animation.
        return (Animation) this.target;
    }

    @Override
    public final InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets, PaddingState relativePadding) {
        switch (this.type) {
            // Adds the bottom inset and the horizontal insets to the padding in relative terms; in
            // RTL the right inset goes to start. For example, LTR with left 10, right 20 and start
            // and end of 16 gives start 26 and end 36. Top is unchanged, and the passed
            // PaddingState is modified in place before setPaddingRelative uses it.
            case 13: {
                relativePadding.bottom += insets.getBottom();
                boolean isLayoutRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int left = insets.getLeft();
                int right = insets.getRight();
                relativePadding.start += isLayoutRtl ? right : left;
                relativePadding.end += isLayoutRtl ? left : right;
                view.setPaddingRelative(relativePadding.start, relativePadding.top, relativePadding.end,
                        relativePadding.bottom);
                return insets;
            }
            default: {
                InsetValues systemBars = insets.impl.getInsets(7);
                // bool, bool2 and bool3 are null, so each check falls through to the rail's
                // getFitsSystemWindows. When that is true, top, bottom and start each grow by the
                // matching system-bar inset, with start taking the right inset in RTL. End is
                // never touched.
                Boolean bool = null;
                if (bool != null ? bool.booleanValue() : ((NavigationRailView) this.target).getFitsSystemWindows()) {
                    relativePadding.top += systemBars.top;
                }
                Boolean bool2 = null;
                if (bool2 != null ? bool2.booleanValue() : ((NavigationRailView) this.target).getFitsSystemWindows()) {
                    relativePadding.bottom += systemBars.bottom;
                }
                Boolean bool3 = null;
                if (bool3 != null ? bool3.booleanValue() : ((NavigationRailView) this.target).getFitsSystemWindows()) {
                    if (ViewUtils.isLayoutRtl(view)) {
                        relativePadding.start += systemBars.right;
                    } else {
                        relativePadding.start += systemBars.left;
                    }
                }
                view.setPaddingRelative(relativePadding.start, relativePadding.top, relativePadding.end,
                        relativePadding.bottom);
                return insets;
            }
        }
    }

    @Override
    public final boolean filterSpanned(CharSequence charSequence, int start, int end, GlyphEntry spans) {
        // Returns true and leaves spans alone when the range differs from the target string. On a
        // match it keeps the low two flag bits, clears the rest, sets the 4 bit and returns false.
        // For example, flags 9 becomes 1 | 4 = 5, and flags 7 stays 7.
        if (!TextUtils.equals(charSequence.subSequence(start, end), (String) this.target)) {
            return true;
        }
        spans.flags = (spans.flags & 3) | 4;
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    public final void enqueueResponse(Request<?> request, Response<?> response, Runnable param) {
        // The request is marked delivered and tagged before the task is queued, so both happen
        // before the task runs on the executor.
        request.markDelivered();
        request.addMarker("post-response");
        ((Executor) this.target).execute(new ResponseDeliveryTask(request, response, param));
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsImpl impl = insets.impl;
        InsetsSnapshot fittedInsets = null;
        switch (this.type) {
            case 10:
                // Stores the insets in the shared weak map only when the app bar fits system
                // windows, and stores null otherwise. Layout is requested only when that stored
                // value changes. The bar draws only with a status-bar foreground and a top inset
                // above 0. The insets are returned unconsumed.
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap weakHashMap = ViewCompatState.viewMap;
                if (appBarLayout.getFitsSystemWindows()) {
                    fittedInsets = insets;
                }
                if (!Objects.equals(weakHashMap.get(appBarLayout), fittedInsets)) {
                    weakHashMap.put(appBarLayout, fittedInsets);
                    boolean drawsStatusBar = appBarLayout.getStatusBarForeground() != null && fittedInsets != null && fittedInsets.getTop() > 0;
                    appBarLayout.setWillNotDraw(!drawsStatusBar);
                    appBarLayout.requestLayout();
                }
                return insets;
            case 11:
                // Uses the same change detection as the app-bar case, but it only requests layout
                // and returns the insets consumed.
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap2 = ViewCompatState.viewMap;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    fittedInsets = insets;
                }
                if (!Objects.equals(weakHashMap2.get(collapsingToolbarLayout), fittedInsets)) {
                    weakHashMap2.put(collapsingToolbarLayout, fittedInsets);
                    collapsingToolbarLayout.requestLayout();
                }
                return impl.consumeInsets();
            default:
                // Keeps one Rect per view in the shared map, created on first use, and overwrites
                // it with the current left, top, right and bottom insets on each call.
                if (ViewCompatState.viewMap.get(this.target) == null) {
                    ViewCompatState.viewMap.put((View) this.target, new Rect());
                }
                ((Rect) ViewCompatState.viewMap.get(this.target)).set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
                // Drawing is enabled only when system insets are non-zero.
                boolean hasSystemInsets = !impl.getSystemInsets().equals(InsetValues.NONE);
                scrimInsetsFrameLayout.setWillNotDraw(!hasSystemInsets);
                // Schedules a redraw on the next animation frame so the scrim follows the new
                // insets.
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return impl.consumeInsets();
        }
    }

    public final void unscheduleDrawable(Drawable drawable) {
        switch (this.type) {
            case 21:
                // Removes the drawable from the overlay's own list, invalidates its current bounds
                // and clears its callback. If the overlay then has no child views and no
                // drawables, it is flagged released and removed from its parent. A null list
                // returns at once without touching the drawable.
                OverlayContainer overlay = (OverlayContainer) this.target;
                ArrayList<Drawable> drawables = overlay.drawables;
                if (drawables != null) {
                    drawables.remove(drawable);
                    Rect bounds = drawable.getBounds();
                    overlay.invalidate(bounds);
                    drawable.setCallback(null);
                    if (overlay.getChildCount() == 0) {
                        if (drawables.size() == 0) {
                            overlay.released = true;
                            ((ViewGroup) overlay.getParent()).removeView(overlay);
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ((ViewOverlay) this.target).remove(drawable);
                return;
        }
    }

    /**
     * General constructor that performs no type check, so type and target must match the methods
     * the caller will invoke.
     */
    public WrappedTarget(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public WrappedTarget(Handler handler) {
        // Stores the Handler wrapped in a HandlerExecutor under type 4.
        this.type = 4;
        this.target = new HandlerExecutor(handler);
    }

    public WrappedTarget(ViewGroup viewGroup) {
        this.type = 22;
        // Stores the group's overlay, which the default branch of unscheduleDrawable removes
        // drawables from.
        this.target = viewGroup.getOverlay();
    }

    public WrappedTarget(TextView textView) {
        this.type = 2;
        // A null view is rejected before any wrapper is made.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewWrapper(textView);
    }

    public WrappedTarget(SwipeDismissBehavior swipeDismissBehavior) {
        this.type = 27;
        // Configures the passed behaviour but stores nothing in target, while dismissView reads
        // its behaviour from target.
        swipeDismissBehavior.getClass();
        // Both values are clamped to the 0 to 1 range, so 0.1 and 0.6 stay as given; direction becomes 0.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, .1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, .6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }



    public WrappedTarget(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Delegates with type 14, which none of the switches on type selects, so each switching
        // method takes its default branch.
        this(14, materialButtonToggleGroup);
    }
}
