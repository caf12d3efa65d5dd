/*
 * Login screen that skips straight to HomeActivity when the session preferences say the user is
 * already logged in. Otherwise it binds the email, password, link and progress views and hands the
 * login button and both links to one LoginClickListener class, told apart by index. Requests
 * tagged "LoginRequest" on the shared request queue are cancelled when the screen stops.
 */
package com.example.myapplication;

import app.core.BackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import app.core.IndexedFunction;
import app.core.LoginClickListener;
import app.core.RequestSingleton;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LoginActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE;

    public EditText  emailField, passwordField;
    public Button    loginButton;
    public TextView  registerLink, forgotPasswordLink;
    public ProgressBar loginProgress;

    public final String requestTag = "LoginRequest";

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SharedPreferences pref =
                getSharedPreferences("user_session", MODE_PRIVATE);
        // The logged_in flag in the user_session preferences defaults to false, so a fresh install
        // always shows the form.
        if (pref.getBoolean("logged_in", false)) {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes login from the back stack, so back from the home screen does not
            // return here; the return skips all view setup.
            finish();
            return;
        }

        setContentView(R.layout.activity_login);

        // Registers an enabled back callback that runs an IndexedFunction holding this activity.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(new IndexedFunction(14, this), true));

        emailField         = findViewById(R.id.edtLoginEmail);
        passwordField      = findViewById(R.id.edtLoginPassword);
        loginButton        = findViewById(R.id.btnLogin);
        registerLink       = findViewById(R.id.txtRegisterLink);
        forgotPasswordLink = findViewById(R.id.txtForgotPassword);
        loginProgress      = findViewById(R.id.progressBar);

        // Indexes 0, 1 and 2 select the login, register and forgot-password behaviour of the
        // shared listener class.
        loginButton.setOnClickListener(new LoginClickListener(this, 0));
        registerLink.setOnClickListener(new LoginClickListener(this, 1));
        forgotPasswordLink.setOnClickListener(new LoginClickListener(this, 2));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels in-flight requests with this tag so their responses are not delivered to a
        // stopped screen.
        RequestSingleton.Companion
                .getInstance(this)
                .getRequestQueue()
                .cancelAll(requestTag);
    }
}
