/*
 * Registration form with name, email, password and confirm-password fields, whose two password
 * fields each carry a trailing eye icon that toggles visibility. Touch listeners call
 * isDrawableTapped to spot a tap on the icon and run a ToggleAction, and togglePasswordVisibility
 * switches the input type and icon while keeping the caret in place. The register button and login
 * link share one click listener class, and requests tagged "RegisterRequest" are cancelled when
 * the screen stops.
 */
package com.example.myapplication;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.core.PasswordTouchListener;
import app.core.RegisterClickListener;
import app.core.RequestSingleton;
import app.core.ToggleAction;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class RegisterActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE;

    public EditText  nameField, emailField;
    public EditText  passwordField, confirmPasswordField;
    public Button    registerButton;
    public TextView  loginLink;
    public ProgressBar progressBar;

    /**
     * One visibility flag per password field; both start false, matching the closed-eye icon set
     * in onCreate.
     */
    public boolean passwordVisible;
    public boolean confirmVisible;

    public final String requestTag = "RegisterRequest";

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        nameField            = findViewById(R.id.edtName);
        emailField           = findViewById(R.id.edtEmail);
        passwordField        = findViewById(R.id.edtPassword);
        confirmPasswordField = findViewById(R.id.edtConfirmPassword);
        registerButton       = findViewById(R.id.btnRegister);
        loginLink            = findViewById(R.id.txtLoginLink);
        progressBar          = findViewById(R.id.progressBar);

        // Both fields start with the closed-eye icon in the right-hand slot to match their hidden
        // input.
        Drawable eyeOff = ContextCompat.getDrawable(this, R.drawable.ic_eye_off);
        passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, eyeOff, null);
        confirmPasswordField.setCompoundDrawablesWithIntrinsicBounds(null, null, eyeOff, null);

        // Index 0 handles the password field and index 1 the confirmation field.
        passwordField.setOnTouchListener(new PasswordTouchListener(this, 0));

        confirmPasswordField.setOnTouchListener(new PasswordTouchListener(this, 1));

        registerButton.setOnClickListener(new RegisterClickListener(this, 0));
        loginLink.setOnClickListener(new RegisterClickListener(this, 1));
    }

    // A tap on the trailing drawable runs the action and consumes the event
    public static boolean isDrawableTapped(
            MotionEvent ev, EditText field, ToggleAction action) {
        // Only a finger lift counts as a tap, so a press or drag alone never toggles.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of the compound drawables is the right-hand one, where onCreate placed the
            // eye icon.
            Drawable icon = field.getCompoundDrawables()[2];
            // The hit zone starts one icon width plus end padding from the right edge: with width
            // 800, icon 48 and padding 16, any x of 736 or more counts.
            if (icon != null &&
                    ev.getX() >=
                            field.getWidth() - icon.getBounds().width()
                                    - field.getPaddingEnd()) {
                // Returning true consumes the event, so the tap does not also move the caret in
                // the field.
                action.invoke();
                return true;
            }
        }
        return false;
    }

    public static final void togglePasswordVisibility(RegisterActivity activity, EditText field, boolean visible) {
        // Changing the input type can move the caret, so the current position is saved here and
        // restored afterwards.
        int cursor = field.getSelectionStart();
        if (visible) {
            field.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            field.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_on), null);
        } else {
            field.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            field.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(activity, R.drawable.ic_eye_off), null);
        }
        // Puts the caret back where it was before the input type changed.
        field.setSelection(cursor);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels in-flight registration requests with this tag when the screen stops.
        RequestSingleton.Companion
                .getInstance(this)
                .getRequestQueue()
                .cancelAll(requestTag);
    }
}
