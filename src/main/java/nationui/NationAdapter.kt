/*
 * Lists ParcelableCountry rows inflated from item_nation, whose root must be a TextView for the
 * cast in onCreateViewHolder. The diff keys rows on id and rebinds them when any field differs.
 */
package nationui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.R
import kr.landebex.solroro.mypage.nation.model.ParcelableCountry

/** The nation search's rows: each nation's name; a tap goes to [listener]. */
class NationAdapter(private val listener: NationClickListener) : ListAdapter<ParcelableCountry, NationAdapter.Holder>(Diff) {
    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_nation, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val nation = getItem(position)
        holder.name.text = nation.name
        /**
         * The listener captures this bind's nation, so a recycled or rebound row reports the
         * nation it now shows, not the one first bound to it.
         */
        holder.name.setOnClickListener { listener.onNationClick(nation) }
    }

    private object Diff : DiffUtil.ItemCallback<ParcelableCountry>() {
        /**
         * Same id means same row, so a renamed nation updates in place rather than being removed
         * and inserted.
         */
        override fun areItemsTheSame(oldItem: ParcelableCountry, newItem: ParcelableCountry) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ParcelableCountry, newItem: ParcelableCountry) = oldItem == newItem
    }
}
