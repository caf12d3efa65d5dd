/*
 * Builds each chapter row in code as a padded TextView, and all rows share one click listener.
 * Binding stores the row's position in its tag, which the listener reads to choose the chapter.
 */
package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The drawer's chapter list; a tap goes to the listener with the chapter's position as tag. */
class ChapterAdapter(
    private val chapters: List<Chapter>,
    private val listener: ChapterSelectListener
) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    class ChapterViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun getItemCount() = chapters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChapterViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 16f
            setPadding(30, 30, 30, 30)
            setOnClickListener(listener)
        })

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        // The tag is set again on every bind, so a recycled row reports its current position and
        // not its first one.
        holder.titleView.tag = position
        // Numbering starts at 1, so position 0 with the title "Intro" shows "1. Intro".
        holder.titleView.text = "${position + 1}. ${chapters[position].title}"
    }
}
