/*
 * Handles the course lists on the home tabs. Type 0 receives the catalogue answer from the server
 * and also handles taps on the catalogue rows. Type 1 handles taps on the my-courses rows.
 * onResponse always casts the fragment to TabOneFragment. A tap looks up the course by row
 * position in the fragment's own list, so that list must be in the same order as the rows.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.example.myapplication.ContentActivity;
import com.example.myapplication.CourseDetailActivity;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Course lists of the home tabs: 0 the catalogue's answer and its rows, 1 the rows of my courses. */
public final class CourseListListener implements Response.Listener<JSONObject>, AdapterView.OnItemClickListener {
    public final Fragment fragment;
    public final int type;

    public CourseListListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // The backend's list is stored, then replaces the one shown.
        JSONArray array = response.optJSONArray("courses");
        List<Course> fresh = new ArrayList<>();
        // A missing courses array gives an empty list, which still replaces the stored catalogue
        // and the shown list.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject c = array.optJSONObject(i);
            // The opt getters fill in defaults: a missing id becomes 0 and a missing title becomes
            // an empty string.
            fresh.add(new Course(c.optInt("id"), c.optString("title"), c.optString("price"), c.optBoolean("coming_soon")));
        }
        // The list is stored before it is shown, so a later offline start reads the same courses.
        new DatabaseHandler(fragment.requireContext()).saveCourses(fresh);
        ((TabOneFragment) fragment).showCourses(fresh);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        switch (type) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), CourseDetailActivity.class)
                        .putExtra("courseId", ((TabOneFragment) fragment).courses.get(position).id));
                break;
            default: {
                // An approved course opens its content; any other opens its course page.
                Pair<Course, String> pair = ((TabTwoFragment) fragment).userCourses.get(position);
                int courseId = pair.getFirst().id;
                // ContentActivity receives the id as a String, while CourseDetailActivity receives
                // it as an int under the same key.
                fragment.startActivity("approved".equals(pair.getSecond())
                        ? new Intent(fragment.requireContext(), ContentActivity.class).putExtra("courseId", String.valueOf(courseId))
                        : new Intent(fragment.requireContext(), CourseDetailActivity.class).putExtra("courseId", courseId));
                break;
            }
        }
    }
}
