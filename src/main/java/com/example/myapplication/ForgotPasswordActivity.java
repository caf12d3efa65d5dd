/*
 * Shows a password-reset form with an email field, a send button and a progress bar. onCreate
 * binds these views and sets an ActivityClickListener with selector 4 on the send button. onStop
 * cancels any queued request that carries the reset tag.
 */
package com.example.myapplication;

import app.core.ActivityClickListener;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.core.RequestSingleton;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

public final class ForgotPasswordActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    /**
     * onStop cancels only requests carrying this tag; untagged requests on the shared queue keep
     * running.
     */
    public final String requestTag = "ResetPasswordRequest";
    public EditText emailInput;
    public Button sendResetButton;
    public ProgressBar resetProgressBar;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        View findViewById = findViewById(R.id.edtEmail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.emailInput = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.btnSendReset);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.sendResetButton = (Button) findViewById2;
        View findViewById3 = findViewById(R.id.progressBarReset);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.resetProgressBar = (ProgressBar) findViewById3;
        Button btnSendReset = sendResetButton;
        if (btnSendReset != null) {
            // The click listener is attached only after all three views are bound.
            btnSendReset.setOnClickListener(new ActivityClickListener(4, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnSendReset");
        throw null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Runs every time the screen stops, not only when it is destroyed, so a reset request
        // still pending is dropped once the user leaves the screen.
        RequestSingleton.Companion.getInstance(this).getRequestQueue().cancelAll(requestTag);
    }
}
