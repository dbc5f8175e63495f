/*
 * Binds the community comment screen's layout by hand. Every view is found once, at construction,
 * and held in a field, and the included toolbar is wrapped in its own nested lookup.
 */
package viewbinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** Binding of layout/community_comment_dep_2_fragment (CommunityCommentDep2Fragment). */
class CommunityCommentDep2FragmentBinding(private val rootView: View) : ViewBinding {
    /**
     * The toolbar's views are searched under the included layout's root, not the whole screen.
     */
    val toolbar = Toolbar(rootView.findViewById(R.id.includedToolbar))
    /**
     * Each lookup is assigned to a non-null type, so an id missing from the layout makes
     * construction throw.
     */
    val refreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.refreshLayout)
    val list: RecyclerView = rootView.findViewById(R.id.list)
    val composeView: ComposeView = rootView.findViewById(R.id.composeView)
    val editBlock: View = rootView.findViewById(R.id.editBlock)
    val etComment: EditText = rootView.findViewById(R.id.etComment)
    val cvSend: View = rootView.findViewById(R.id.cvSend)

    override fun getRoot(): View = rootView

    /** The toolbar: its back button and its title. */
    class Toolbar(root: View) {
        val secondView: View = root.findViewById(R.id.btnBack)
        val titleText: TextView = root.findViewById(R.id.tvTitle)
    }

    companion object {
        /**
         * JvmStatic exposes bind as a static method for Java callers.
         */
        @JvmStatic
        fun bind(view: View) = CommunityCommentDep2FragmentBinding(view)
    }
}
