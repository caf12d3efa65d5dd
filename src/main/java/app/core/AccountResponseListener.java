/*
 * Handles the server's JSON answers and network errors for the sign-in, register and
 * password-reset screens. The type chooses both the branch in onResponse and the activity class
 * that hideProgress casts to, so type 0 must come with a LoginActivity, type 1 with a
 * RegisterActivity and any other value with a ForgotPasswordActivity. Both callbacks hide that
 * screen's progress view before anything else.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.myapplication.ForgotPasswordActivity;
import com.example.myapplication.HomeActivity;
import com.example.myapplication.LoginActivity;
import com.example.myapplication.R;
import com.example.myapplication.RegisterActivity;

import org.json.JSONObject;

/** Answers of sign-in (0), register (1) and password reset (2): the progress bar hides, then the answer shows. */
public final class AccountResponseListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final Activity activity;
    /**
     * Any value other than 0 or 1 takes the password-reset paths in onResponse and hideProgress.
     */
    public final int type;

    public AccountResponseListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // The progress view is hidden on every answer, including refusals, so it never stays
        // visible once the server has replied.
        hideProgress();
        switch (type) {
            case 0:
                // optBoolean gives false when the key is absent, so an answer without a success
                // flag counts as a refusal.
                if (!response.optBoolean("success")) {
                    Toast.makeText(activity, response.optString("message"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The session holds what later screens read: the id, name and email.
                JSONObject user = response.optJSONObject("user");
                // apply writes in the background, so the activity is started right away without
                // waiting for the disk.
                activity.getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                        .putBoolean("logged_in", true)
                        .putInt("user_id", user.optInt("id"))
                        .putString("user_name", user.optString("name"))
                        .putString("user_email", user.optString("email"))
                        .apply();
                activity.startActivity(new Intent(activity, HomeActivity.class));
                // Finishing removes the sign-in screen from the back stack, so Back from home does
                // not return to it.
                activity.finish();
                break;
            case 1:
                // The server's message is shown either way; success returns to sign-in.
                Toast.makeText(activity, response.optString("message"), Toast.LENGTH_SHORT).show();
                if (response.optBoolean("success")) {
                    activity.finish();
                }
                break;
            default:
                // The server's answer, success or refusal, is shown as it comes.
                Toast.makeText(activity, response.optString("message"), Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        hideProgress();
        // A network failure shows a fixed string resource, because there is no server message to
        // show.
        Toast.makeText(activity, R.string.auth_network_error, Toast.LENGTH_SHORT).show();
    }

    private void hideProgress() {
        // A type that does not match the activity's class throws a ClassCastException here.
        View progress = type == 0 ? ((LoginActivity) activity).loginProgress
                : type == 1 ? ((RegisterActivity) activity).progressBar : ((ForgotPasswordActivity) activity).resetProgressBar;
        progress.setVisibility(View.GONE);
    }
}
