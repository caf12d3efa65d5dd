/*
 * Serves the payment-waiting screen. Types 0 and 1 open a WhatsApp chat or the dialer with contact
 * numbers taken from string resources, and type 2 asks the backend for the user's payment status
 * for this course. The same instance is passed as the request's success and error listener, so
 * onResponse and onErrorResponse run only after a type 2 click. A status answer is stored locally
 * through DatabaseHandler before the screen reacts to it.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.myapplication.ContentActivity;
import com.example.myapplication.PendingActivity;
import com.example.myapplication.R;

import org.json.JSONObject;

/** Buttons of the payment screen; type picks the branch. The refresh (2) also takes its answer. */
public final class PendingClickListener implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {
    public final PendingActivity activity;
    public final int type;

    public PendingClickListener(PendingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // A WhatsApp chat with the payment contact.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + activity.getString(R.string.whatsapp_number))));
                break;
            case 1:
                // The phone dialer with the payment contact's number.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.phone_number))));
                break;
            case 2:
                // Asks the backend for the payment status again.
                String url = "https://courses.example/app/backend/checkPaymentStatus.php?user_id=" + activity.userId + "&course_id=" + activity.courseId;
                // setTag returns the request itself, so the tagged request is the one added; the
                // tag groups it with the screen's other requests for cancelling.
                RequestSingleton.Companion.getInstance(activity).getRequestQueue()
                        .add(new JsonObjectRequest(Request.Method.GET, url, null, this, this).setTag(activity.requestTag));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        // A missing status key gives "none", which is then saved and shown like any other value.
        String status = response.optString("status", "none");
        // Saved before branching, so an approved status is recorded even though this screen closes
        // right after.
        new DatabaseHandler(activity).saveUserCourse(activity.courseId, status);
        // An approved payment opens the course content in place of this screen.
        if (status.equals("approved")) {
            // The course id is put in the extra as a string, converted with String.valueOf.
            activity.startActivity(new Intent(activity, ContentActivity.class).putExtra("courseId", String.valueOf(activity.courseId)));
            // Finishing takes this screen off the back stack, so going back does not return to it.
            activity.finish();
            return;
        }
        // Any status other than approved, "none" included, is only reported in a long toast.
        Toast.makeText(activity, "\u12e8\u12ad\u134d\u12eb \u1201\u1294\u1273/Payment status: " + status, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A failed request leaves the stored status untouched and only shows a toast.
        Toast.makeText(activity, "\u1218\u1228\u1303 \u121b\u130d\u1298\u1275 \u12a0\u120d\u1270\u127b\u1208\u121d/Could not check the status", Toast.LENGTH_LONG).show();
    }
}
