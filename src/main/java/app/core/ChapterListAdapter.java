/*
 * Feeds an expandable list from two collections: groupTitles gives the group rows in order, and
 * lessons maps each title to its child rows. Children are always looked up through the group's
 * title, so lessons must hold a list under every string in groupTitles. Group and child views
 * share one helper that reuses convertView when there is one and inflates a platform layout
 * otherwise.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Chapters as groups and their lessons as children. */
public final class ChapterListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<String> groupTitles;
    /**
     * The keys here are the same strings as in groupTitles, not positions.
     */
    public final HashMap<String, ArrayList<String>> lessons;

    public ChapterListAdapter(Context context, List<String> groupTitles, HashMap<String, ArrayList<String>> lessons) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.lessons = lessons;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose lesson list is empty shows as a group with no children.
        return lessons.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return lessons.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only its position within its group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View row(int layout, String text, View convertView, ViewGroup parent) {
        // A recycled row already comes from the same layout, so only its text is set again.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        // A row of fixed height reports it when measured unspecified, as the course page sizes the list.
        view.setMinimumHeight(Math.max(view.getLayoutParams().height, 0));
        return view;
    }
}
