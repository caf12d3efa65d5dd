/*
 * Inflates the settings tab and wires its English and Amharic buttons to ActivityClickListener
 * types 6 and 7. setLanguage stores the chosen code in the user_session preferences and then
 * recreates the host activity.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;

/** Settings tab: English or Amharic, saved as app_lang. */
public final class TabFourFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_four, container, false);
        view.findViewById(R.id.btnEnglish).setOnClickListener(new ActivityClickListener(6, this));
        view.findViewById(R.id.btnAmharic).setOnClickListener(new ActivityClickListener(7, this));
        return view;
    }

    /** Saves the choice and recreates HomeActivity, which applies it on creation. */
    public void setLanguage(String lang) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the recreated activity already reads the new value.
        requireContext().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().putString("app_lang", lang).apply();
        // requireActivity and requireContext throw if the fragment is not attached, so this method
        // must only be called while it is attached.
        requireActivity().recreate();
    }
}
