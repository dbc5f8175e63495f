/*
 * Binds each menu entry to a TextView row built in code. ListAdapter diffs submitted lists by enum
 * equality, so only added, moved or removed entries rebind. Each bind sets the title and a fresh
 * click listener that casts the listener to MyPageFragment.
 */
package mypage

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mypage.MenuItemListener
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.mypage.MyPageFragment

/** The my-page menu: a row a [MenuItem] with its title (the version row also shows the version); a tap hands the item to the fragment's navigate. */
class MyPageAdapter(private val listener: MenuItemListener) :
    ListAdapter<MenuItem, MyPageAdapter.Row>(object : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(old: MenuItem, new: MenuItem) = old == new
        override fun areContentsTheSame(old: MenuItem, new: MenuItem) = old == new
    }) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    // Rows get a minimum height of 48dp converted to pixels, e.g. 144px at density 3.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(TextView(parent.context).apply { minHeight = (48 * resources.displayMetrics.density).toInt() })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        val context = holder.text.context
        // TITLES must follow the MenuItem order, since Version's ordinal 5 picks my_page_version;
        // an entry added without a title here indexes past the array's end.
        val title = context.getString(TITLES[item.ordinal])
        holder.text.text = if (item == MenuItem.Version) "$title 1.2.2" else title
        holder.text.setOnClickListener { (listener as MyPageFragment).navigate(item) }
    }

    companion object {
        private val TITLES = intArrayOf(
            R.string.my_page_my_fundings, R.string.my_page_notices, R.string.my_page_inquiries,
            R.string.my_page_invite, R.string.my_page_settings, R.string.my_page_version,
        )
    }
}
