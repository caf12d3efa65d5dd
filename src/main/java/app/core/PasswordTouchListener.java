/*
 * Passes touches on the registration screen's two password fields to
 * RegisterActivity.isDrawableTapped, pairing each field with a ToggleAction of the same type. The
 * helper's return value is the touch result, so it decides whether the event is consumed.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.example.myapplication.RegisterActivity;

/** Eye taps on the registration screen: 0 the password field, 1 the confirm field. */
public final class PasswordTouchListener implements View.OnTouchListener {
    public final RegisterActivity activity;
    public final int type;

    public PasswordTouchListener(RegisterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0:
                return RegisterActivity.isDrawableTapped(event, activity.passwordField, new ToggleAction(activity, 0));
            // Any type other than 0 is treated as the confirm field.
            default:
                return RegisterActivity.isDrawableTapped(event, activity.confirmPasswordField, new ToggleAction(activity, 1));
        }
    }
}
