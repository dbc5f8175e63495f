/*
 * Binds the post tab layout, whose root is itself the SwipeRefreshLayout, around its list.
 */
package kr.landebex.solroro.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** Binding of layout/my_community_history_post_tab_fragment (MyValriTraPostTabFragment). */
class MyValriTraPostTabFragmentBinding(
    private val rootView: SwipeRefreshLayout,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        /**
         * bind passes the root twice, so rootView and swipeRefreshLayout are one object; refresh
         * state set through either one shows on the same view.
         */
        @JvmStatic
        fun bind(view: View) = MyValriTraPostTabFragmentBinding(
            view as SwipeRefreshLayout,
            view as SwipeRefreshLayout,
            view.findViewById(R.id.recyclerView),
        )
    }
}
