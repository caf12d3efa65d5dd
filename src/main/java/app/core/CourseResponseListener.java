package app.core;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.myapplication.CourseDetailActivity;
import com.example.myapplication.PendingActivity;

import org.json.JSONObject;

/** Answers of the course page's requests; type picks the branch. */
public final class CourseResponseListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final CourseDetailActivity activity;
    public final int type;

    public CourseResponseListener(CourseDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onResponse(JSONObject response) {
        switch (type) {
            case 0:
                // The course answer is stored, then shown.
                activity.dbHandler.saveCourseJson(activity.courseId, response);
                activity.populateCourse(response);
                break;
            case 2:
            case 3:
                // The payment status (2) or the enrollment answer (3) is stored and drives the button.
                activity.enrollmentStatus = response.optString("status", "none");
                activity.dbHandler.saveUserCourse(activity.courseId, activity.enrollmentStatus);
                activity.updateEnrollButton();
                // A recorded enrollment that still needs payment opens the payment screen.
                if (type == 3 && !activity.enrollmentStatus.equals("approved")) {
                    activity.startActivity(new Intent(activity, PendingActivity.class).putExtra("course_id", activity.courseId));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A failed course request with no stored copy says the course could not load.
        if (type == 1 && activity.dbHandler.getCourseJson(activity.courseId) == null) {
            activity.courseDescription.setText("\u12ed\u12d8\u1271\u1295 \u1218\u132b\u1295 \u12a0\u120d\u1270\u127b\u1208\u121d (Could not load the course)");
        }
    }
}
