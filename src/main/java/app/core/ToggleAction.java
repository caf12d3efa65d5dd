/*
 * Each invoke flips the chosen visibility flag on the activity, then passes the new flag and the
 * matching field to the activity's static helper, so the flag and the field's state stay in step.
 */
package app.core;

import com.example.myapplication.RegisterActivity;

/** Flips one password field's visibility: 0 the password field, 1 the confirm field. */
public final class ToggleAction {
    public final RegisterActivity activity;
    public final int type;

    public ToggleAction(RegisterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public final void invoke() {
        switch (type) {
            case 0:
                // The flag is flipped first so the helper gets the new state.
                activity.passwordVisible = !activity.passwordVisible;
                RegisterActivity.togglePasswordVisibility(activity, activity.passwordField, activity.passwordVisible);
                break;
            // Any type other than 0, not only 1, acts on the confirm field.
            default:
                activity.confirmVisible = !activity.confirmVisible;
                RegisterActivity.togglePasswordVisibility(activity, activity.confirmPasswordField, activity.confirmVisible);
                break;
        }
    }
}
