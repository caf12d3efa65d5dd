package app.core;

import android.database.Cursor;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.myapplication.ContentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers of fetch_content: type 0 takes the content, type 1 the failure. */
public final class ContentResponseListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final ContentActivity activity;
    public final int type;

    public ContentResponseListener(ContentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // The content is kept as the offline copy, then shown
        activity.saveContentOffline(response);
        activity.bindCourseData(response);
        activity.hideLoadingOverlay();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The stored copy is shown when the server could not be reached; a refusal, or no copy, shows
        // the empty state with its retry button
        activity.hideLoadingOverlay();
        Cursor cursor = activity.dbHelper.getReadableDatabase().rawQuery(
                "SELECT content_json FROM offline_content WHERE id = ?", new String[]{activity.courseId});
        String json = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        if (json == null || error.networkResponse != null) {
            activity.showEmptyState();
            return;
        }
        try {
            activity.bindCourseData(new JSONObject(json));
        } catch (JSONException e) {
            activity.showEmptyState();
        }
    }
}
