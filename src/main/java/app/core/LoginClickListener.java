/*
 * Handles the three sign-in buttons by type: 0 checks the email and password, then posts them as
 * JSON to the backend login endpoint on the shared Volley queue; 1 starts registration and any
 * other value starts password reset. Both the success answer and any error go to an
 * AccountResponseListener built with kind 0.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.myapplication.ForgotPasswordActivity;
import com.example.myapplication.LoginActivity;
import com.example.myapplication.R;
import com.example.myapplication.RegisterActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Sign-in screen clicks: 0 signs in, 1 opens registration, 2 opens password reset. */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int type;

    public LoginClickListener(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The email is trimmed but the password is sent exactly as typed, so spaces around
                // it count.
                String email = activity.emailField.getText().toString().trim();
                String password = activity.passwordField.getText().toString();
                // An empty field is refused before anything is sent.
                if (email.isEmpty() || password.isEmpty()) {
                    Toast.makeText(activity, R.string.fill_all_fields, Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                // Shown only once both fields passed the check, just before the request is queued.
                activity.loginProgress.setVisibility(View.VISIBLE);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                        "https://courses.example/app/backend/login.php", new JSONObject(params),
                        new AccountResponseListener(activity, 0), new AccountResponseListener(activity, 0));
                // The tag lets the queue cancel this request together with others carrying the
                // activity's requestTag.
                request.setTag(activity.requestTag);
                RequestSingleton.Companion.getInstance(activity).getRequestQueue().add(request);
                break;
            case 1:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                break;
            // Any type other than 0 or 1 ends up here and opens password reset.
            default:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
        }
    }
}
