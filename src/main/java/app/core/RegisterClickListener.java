/*
 * Handles the registration screen's buttons by type. Type 0 checks the name, email, password and
 * confirmation, then posts the first three as JSON to the backend register endpoint on the shared
 * Volley queue. Any other type finishes the activity. The success answer and any error both go to
 * an AccountResponseListener built with kind 1.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.myapplication.R;
import com.example.myapplication.RegisterActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Registration screen clicks: 0 registers, 1 returns to sign-in. */
public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    public final int type;

    public RegisterClickListener(RegisterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Name and email are trimmed, but password and confirmation are compared exactly
                // as typed, so a trailing space in only one of them makes them differ.
                String name = activity.nameField.getText().toString().trim();
                String email = activity.emailField.getText().toString().trim();
                String password = activity.passwordField.getText().toString();
                String confirm = activity.confirmPasswordField.getText().toString();
                // A missing field or a differing confirmation is refused before anything is sent.
                if (name.isEmpty() || email.isEmpty() || password.isEmpty() || confirm.isEmpty()) {
                    Toast.makeText(activity, R.string.fill_all_fields, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checked only after the empty-field test, so a form with blank fields shows
                // fill_all_fields and never the mismatch message.
                if (!password.equals(confirm)) {
                    Toast.makeText(activity, R.string.passwords_mismatch, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirmation is not sent; the JSON body holds only name, email and password.
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("email", email);
                params.put("password", password);
                activity.progressBar.setVisibility(View.VISIBLE);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                        "https://courses.example/app/backend/register.php", new JSONObject(params),
                        new AccountResponseListener(activity, 1), new AccountResponseListener(activity, 1));
                // The tag lets the queue cancel this request together with others carrying the
                // activity's requestTag.
                request.setTag(activity.requestTag);
                RequestSingleton.Companion.getInstance(activity).getRequestQueue().add(request);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
