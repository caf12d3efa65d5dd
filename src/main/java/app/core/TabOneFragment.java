/*
 * Shows the course catalogue as a list, first filled from the courses stored in the local database
 * and then refreshed from the backend. onCreateView fills the list from the stored copy, then
 * queues a GET request on the shared Volley queue, and its response goes to a CourseListListener
 * built with mode 0, the same kind of listener that handles row taps. showCourses keeps the shown
 * courses in `courses`, in row order, and builds a new adapter on each call. The request carries a
 * tag so onStop can cancel it while it is still pending.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/** Home tab: the course catalogue, stored so that it shows offline too. */
public final class TabOneFragment extends Fragment {
    /**
     * The same value must be used when tagging the request and in onStop's cancelAll, or the
     * cancel matches nothing.
     */
    public final String requestTag = "CoursesRequest";
    public ListView courseList;
    /**
     * Set by showCourses in the same order as the rows, so a row position indexes its Course.
     */
    public List<Course> courses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_one, container, false);
        courseList = view.findViewById(R.id.courseList);
        courseList.setOnItemClickListener(new CourseListListener(this, 0));
        // The stored copy shows first; the backend's list replaces it when it arrives.
        showCourses(new DatabaseHandler(requireContext()).getCourses());
        // The error listener is null, so a failed request does nothing and the stored list stays
        // on screen.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                "https://courses.example/app/backend/getCourses.php", null, new CourseListListener(this, 0), null);
        request.setTag(requestTag);
        RequestSingleton.Companion.getInstance(requireContext()).getRequestQueue().add(request);
        return view;
    }

    /** Each row shows the title, the price (Free or N Birr) and marks a coming-soon course. */
    public void showCourses(List<Course> list) {
        courses = list;
        List<String> rows = new ArrayList<>();
        for (Course c : list) {
            // Any case of "Free" counts as free, e.g. "FREE"; any other value, such as "250", is
            // formatted into catalogue_price.
            String price = "Free".equalsIgnoreCase(c.price) ? getString(R.string.catalogue_free) : getString(R.string.catalogue_price, c.price);
            // The row shows the title, a newline and the price, with a separator and the
            // coming-soon text only when comingSoon is set.
            rows.add(c.title + "\n" + price + (c.comingSoon ? " · " + getString(R.string.catalogue_coming_soon) : ""));
        }
        courseList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onStop() {
        super.onStop();
        RequestSingleton.Companion.getInstance(requireContext()).getRequestQueue().cancelAll(requestTag);
    }
}
