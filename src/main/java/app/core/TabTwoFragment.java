/*
 * Lists the user's courses from the local database as pairs of a course and a status text, one row
 * per pair with the title above the status. When there are no pairs, the txtNoCourses view is
 * shown instead of the list, and taps go to a CourseListListener built with mode 1.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

/** My-courses tab: the user's courses from user_courses with their status. */
public final class TabTwoFragment extends Fragment {
    public ListView myCoursesList;
    /**
     * Kept in the same order as the rows, so a row position indexes its pair.
     */
    public List<Pair<Course, String>> userCourses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_two, container, false);
        myCoursesList = view.findViewById(R.id.myCoursesList);
        // ListView shows this view whenever its adapter has no items.
        myCoursesList.setEmptyView(view.findViewById(R.id.txtNoCourses));
        userCourses = new DatabaseHandler(requireContext()).getUserCourses();
        List<String> rows = new ArrayList<>();
        for (Pair<Course, String> pair : userCourses) {
            // For example, title "Amharic Typing" with status "pending" becomes "Amharic
            // Typing\npending".
            rows.add(pair.getFirst().title + "\n" + pair.getSecond());
        }
        myCoursesList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        myCoursesList.setOnItemClickListener(new CourseListListener(this, 1));
        return view;
    }
}
