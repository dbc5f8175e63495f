/*
 * Binds wallet log entries to rows of solroro_log_item, each showing the entry's title, its amount
 * with a sign and its time formatted in the zone given at construction. ListAdapter diffs each
 * submitted list against the previous one through Diff, matching rows by id and redrawing a
 * matched row only when the entries differ by equality.
 */
package bradevex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.SolroroLog
import app.ui5.formatDateTime
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** A wallet log page's rows: what the amount was saved or used for, the signed amount and when, in timeZone. */
class BradeVexAdapter(private val timeZone: TimeZone) : ListAdapter<SolroroLog, BradeVexAdapter.Holder>(Diff) {
    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.solroro_log_item, parent, false)
    ) {
        val title: TextView = itemView.findViewById(R.id.log_title)
        val amount: TextView = itemView.findViewById(R.id.log_amount)
        val time: TextView = itemView.findViewById(R.id.log_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val log = getItem(position)
        holder.title.text = log.title
        // Only a positive amount gets a "+" prefix: 500 shows "+" before formatCount(500), while
        // zero and negative amounts get no prefix here.
        holder.amount.text = (if (log.amount > 0) "+" else "") + log.amount.formatCount()
        // The date pattern is read from resources on every bind, so it follows the device's
        // locale, while the zone is the adapter's, not the device's.
        holder.time.text = formatDateTime(log.logDateTime, holder.itemView.context.getString(R.string.time_stamp_to_date_format), timeZone)
    }

    private object Diff : DiffUtil.ItemCallback<SolroroLog>() {
        /**
         * id alone decides whether old and new entries are the same row, so equal entries with
         * different ids animate as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: SolroroLog, newItem: SolroroLog) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SolroroLog, newItem: SolroroLog) = oldItem == newItem
    }
}
