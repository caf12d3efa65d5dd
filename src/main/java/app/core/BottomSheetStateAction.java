/*
 * Stores a target and an integer state for a ViewCommand; perform casts the target to a
 * BottomSheetBehavior and applies the state.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateAction implements ViewCommand {
  public Object target;
  public final int state;

  /** Create an accessibility action that will set the state of the bottom sheet */
  public BottomSheetStateAction(int state, Object bottomSheet) {
    target = bottomSheet;
    this.state = state;
  }

  @Override
  public boolean perform(View child) {
    ((BottomSheetBehavior) target).setState(state);
    // Reports success whatever state was set.
    return true;
  }

  /**
   * This constructor and the one below store an entry array or a node as the target instead.
   */
  public BottomSheetStateAction(int state, Entry[] entries) {
    this.state = state;
    target = entries;
  }

  public BottomSheetStateAction(Node node, int state) {
    Intrinsics.checkNotNullParameter(node, "node");
    target = node;
    this.state = state;
  }
}
