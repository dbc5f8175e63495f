/*
 * Wraps an already inflated join-requests view. bind finds every child once by id and passes them
 * to the constructor, wrapping the included header view in Header, which looks up its back button
 * and title within that included view only.
 */
package databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/**
 * Binding of layout/community_join_fragment (CommunityJoinFragment): the header, the search row, and the join
 * requests under the pull-to-refresh.
 */
class CommunityJoinFragmentBinding(
    private val rootView: View,
    val includeSearchBar: Header,
    val editSearch: EditText,
    val searchIcon: ImageView,
    val closeIcon: ImageView,
    val refreshLayout: SwipeRefreshLayout,
    val scrollView: NestedScrollView,
    val recyclerView: RecyclerView,
    val emptyText: TextView,
) : ViewBinding {
    /**
     * Returns the view given to bind, the same tree the fields were found in.
     */
    override fun getRoot(): View = rootView

    /** The header: the back button and the title. */
    class Header(val root: View) {
        /**
         * Looked up under the header's own root, so these ids only need to be unique inside the
         * included layout.
         */
        val secondView: ImageView = root.findViewById(R.id.headerBack)
        val titleText: TextView = root.findViewById(R.id.headerTitle)
    }

    companion object {
        @JvmStatic
        fun bind(view: View) = CommunityJoinFragmentBinding(
            view,
            Header(view.findViewById(R.id.includeSearchBar)),
            view.findViewById(R.id.editSearch),
            view.findViewById(R.id.searchIcon),
            view.findViewById(R.id.closeIcon),
            view.findViewById(R.id.refreshLayout),
            view.findViewById(R.id.scrollView),
            view.findViewById(R.id.recyclerView),
            view.findViewById(R.id.emptyText),
        )
    }
}
