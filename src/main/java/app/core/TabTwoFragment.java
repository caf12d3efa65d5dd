package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.ContentActivity;
import com.example.myapplication.CourseDetailActivity;
import com.example.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/** My-courses tab: the user's courses from user_courses with their status. */
public final class TabTwoFragment extends Fragment {
    public ListView myCoursesList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_two, container, false);
        myCoursesList = view.findViewById(R.id.myCoursesList);
        myCoursesList.setEmptyView(view.findViewById(R.id.txtNoCourses));
        List<ValuePair> userCourses = new DatabaseHandler(requireContext()).getUserCourses();
        List<String> rows = new ArrayList<>();
        for (ValuePair pair : userCourses) {
            rows.add(((Course) pair.first).title + "\n" + pair.second);
        }
        myCoursesList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        // An approved course opens its content; any other opens its course page.
        myCoursesList.setOnItemClickListener((parent, row, position, id) -> {
            ValuePair pair = userCourses.get(position);
            int courseId = ((Course) pair.first).id;
            startActivity("approved".equals(pair.second)
                    ? new Intent(requireContext(), ContentActivity.class).putExtra("courseId", String.valueOf(courseId))
                    : new Intent(requireContext(), CourseDetailActivity.class).putExtra("courseId", courseId));
        });
        return view;
    }
}
