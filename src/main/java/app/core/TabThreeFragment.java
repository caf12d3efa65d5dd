/*
 * Shows the signed-in user's name, email and numeric ID from the private "user_session"
 * preferences, and hands the logout button to an ActivityClickListener with code 5 and this
 * fragment.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;

/** Profile tab: the signed-in user's name, email and ID, and log-out. */
public final class TabThreeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_three, container, false);
        // A missing key shows as empty text, or as ID 0 for user_id.
        SharedPreferences prefs = requireContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
        ((TextView) view.findViewById(R.id.txtProfileName)).setText(prefs.getString("user_name", ""));
        ((TextView) view.findViewById(R.id.txtProfileEmail)).setText(prefs.getString("user_email", ""));
        ((TextView) view.findViewById(R.id.txtProfileId)).setText(getString(R.string.profile_id, prefs.getInt("user_id", 0)));
        view.findViewById(R.id.btnLogout).setOnClickListener(new ActivityClickListener(5, this));
        return view;
    }
}
