/*
 * Handles button clicks for the course page, password reset, log-out and language buttons, with
 * one instance per button. The type chooses the branch and also the class that activity is cast
 * to: 3 expects a CourseDetailActivity, 4 a ForgotPasswordActivity, 5 a Fragment and 6 or 7 a
 * TabFourFragment. Requests go to the shared queue from RequestSingleton. Each carries the
 * screen's requestTag, the key Volley uses to cancel requests by tag, and its answer is passed to
 * the matching response listener.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.myapplication.CourseDetailActivity;
import com.example.myapplication.ForgotPasswordActivity;
import com.example.myapplication.LoginActivity;
import com.example.myapplication.PendingActivity;
import com.example.myapplication.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Button clicks of several screens and tabs; type picks the branch. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    /**
     * This is an Object because the branches use unrelated screen and fragment classes.
     */
    public final Object activity;

    public ActivityClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 3: {
                // Enroll: none or expired records the enrollment at the backend, whose answer
                // opens the payment screen; pending opens it at once.
                CourseDetailActivity course = (CourseDetailActivity) activity;
                // Only pending skips the request, and any other status posts the enrollment.
                if (course.enrollmentStatus.equals("pending")) {
                    course.startActivity(new Intent(course, PendingActivity.class).putExtra("course_id", course.courseId));
                    break;
                }
                // The map of ints becomes a JSONObject with numeric user_id and course_id fields.
                Map<String, Integer> body = new HashMap<>();
                body.put("user_id", course.userId);
                body.put("course_id", course.courseId);
                // The answer goes to CourseResponseListener as type 3, which stores the status and
                // decides whether the payment screen opens.
                RequestSingleton.Companion.getInstance(course).getRequestQueue().add(new JsonObjectRequest(Request.Method.POST,
                        "https://courses.example/app/backend/enroll.php", new JSONObject(body), new CourseResponseListener(course, 3), new DefaultErrorListener(3))
                        .setTag(course.requestTag));
                break;
            }
            case 4: {
                ForgotPasswordActivity screen = (ForgotPasswordActivity) activity;
                // Trimming first means an email made only of spaces counts as empty.
                String email = screen.emailInput.getText().toString().trim();
                // An empty email is refused before anything is sent.
                if (email.isEmpty()) {
                    Toast.makeText(screen, R.string.enter_email, Toast.LENGTH_SHORT).show();
                    break;
                }
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                // The progress view is shown before the request is sent. AccountResponseListener
                // type 2 hides it again on both success and error.
                screen.resetProgressBar.setVisibility(View.VISIBLE);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                        "https://courses.example/app/backend/forgot_password.php", new JSONObject(params),
                        new AccountResponseListener(screen, 2), new AccountResponseListener(screen, 2));
                request.setTag(screen.requestTag);
                RequestSingleton.Companion.getInstance(screen).getRequestQueue().add(request);
                break;
            }
            case 5: {
                // Log-out clears the session but keeps the language, drops the stored enrollments and
                // starts sign-in on a fresh task.
                Fragment profile = (Fragment) activity;
                SharedPreferences prefs = profile.requireContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
                // The language is read from the stored values before the edit is applied, so the
                // clear does not lose it. When no language was stored, a null value leaves the key
                // absent.
                prefs.edit().clear().putString("app_lang", prefs.getString("app_lang", null)).apply();
                new DatabaseHandler(profile.requireContext()).clearUserCourses();
                // CLEAR_TASK together with NEW_TASK removes every existing activity, so Back
                // cannot reach signed-in screens.
                profile.startActivity(new Intent(profile.requireContext(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            }
            case 6:
            case 7:
                // The settings tab's English (6) and Amharic (7) buttons.
                ((TabFourFragment) activity).setLanguage(type == 6 ? "en" : "am");
                break;
            default:
                break;
        }
    }
}
