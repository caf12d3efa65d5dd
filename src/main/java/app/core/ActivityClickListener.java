package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.myapplication.CourseDetailActivity;
import com.example.myapplication.ForgotPasswordActivity;
import com.example.myapplication.PendingActivity;
import com.example.myapplication.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Button clicks of several screens; type picks the branch. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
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
                if (course.enrollmentStatus.equals("pending")) {
                    course.startActivity(new Intent(course, PendingActivity.class).putExtra("course_id", course.courseId));
                    break;
                }
                Map<String, Integer> body = new HashMap<>();
                body.put("user_id", course.userId);
                body.put("course_id", course.courseId);
                RequestSingleton.Companion.getInstance(course).getRequestQueue().add(new JsonObjectRequest(Request.Method.POST,
                        "https://courses.example/app/backend/enroll.php", new JSONObject(body), new CourseResponseListener(course, 3), new DefaultErrorListener(3))
                        .setTag(course.requestTag));
                break;
            }
            case 4: {
                ForgotPasswordActivity screen = (ForgotPasswordActivity) activity;
                String email = screen.emailInput.getText().toString().trim();
                // An empty email is refused before anything is sent.
                if (email.isEmpty()) {
                    Toast.makeText(screen, R.string.enter_email, Toast.LENGTH_SHORT).show();
                    break;
                }
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                screen.resetProgressBar.setVisibility(View.VISIBLE);
                // The server's answer, success or refusal, is shown as it comes.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                        "https://courses.example/app/backend/forgot_password.php", new JSONObject(params), response -> {
                    screen.resetProgressBar.setVisibility(View.GONE);
                    Toast.makeText(screen, response.optString("message"), Toast.LENGTH_LONG).show();
                }, error -> {
                    screen.resetProgressBar.setVisibility(View.GONE);
                    Toast.makeText(screen, R.string.auth_network_error, Toast.LENGTH_SHORT).show();
                });
                request.setTag(screen.requestTag);
                RequestSingleton.Companion.getInstance(screen).getRequestQueue().add(request);
                break;
            }
            default:
                break;
        }
    }
}
