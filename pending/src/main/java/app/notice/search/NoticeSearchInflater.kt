/*
 * Inflates the notice search layout and wraps its child views in a NoticeSearchFragmentBinding.
 * Inflation always passes false for attaching, so the view is added to the container by hand only
 * when attachToParent asks for it. Every child lookup goes through requireChild, which throws a
 * NullPointerException naming the missing resource id.
 */
package app.notice.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.IncludeSearchBarBinding
import app.binding.NoticeSearchFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kr.landebex.solroro.R

object NoticeSearchInflater : (LayoutInflater, ViewGroup?, Boolean) -> NoticeSearchFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): NoticeSearchFragmentBinding =
        inflater.inflate(R.layout.notice_search_fragment, container, false).run {
            // The container must be non-null when attachToParent is true, or the !! throws. The
            // view is attached before any lookup, so it stays attached even if a later lookup
            // fails.
            if (attachToParent) container!!.addView(this)
            // Fails like generated view binding code when a required child view is missing
            fun <T : View> requireChild(id: Int): T =
                findViewById<T>(id) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(resources.getResourceName(id))
                )
            // Looked up only to check that it exists; the result is discarded, as with the
            // coordinator and search layouts below.
            requireChild<AppBarLayout>(R.id.app_bar_layout)
            // The included search bar is wrapped in its own binding, built from the included view.
            val includeSearchBar = IncludeSearchBarBinding.bind(requireChild<View>(R.id.include_search_bar))
            val root = requireChild<ConstraintLayout>(R.id.root)
            requireChild<CoordinatorLayout>(R.id.coordinator_layout)
            val searchText = requireChild<EditText>(R.id.search_text)
            val searchCancel = requireChild<ImageView>(R.id.search_cancel)
            requireChild<ConstraintLayout>(R.id.search_layout)
            val llNoResult = requireChild<LinearLayout>(R.id.ll_no_result)
            val recyclerView = requireChild<RecyclerView>(R.id.recycler_view)
            val swipeRefreshLayout = requireChild<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            val tabLayout = requireChild<TabLayout>(R.id.tab_layout)
            val viewPager = requireChild<ViewPager2>(R.id.view_pager)
            // The root cast throws ClassCastException if the layout's top view is not a
            // FrameLayout. Arguments must follow the binding constructor's order.
            NoticeSearchFragmentBinding(
                this as FrameLayout,
                includeSearchBar,
                root,
                searchText,
                searchCancel,
                llNoResult,
                recyclerView,
                swipeRefreshLayout,
                tabLayout,
                viewPager
            )
        }
}
