package app.home

import android.view.View
import app.binding.HomeFragmentBinding
import kr.landebex.solroro.MainActivity

/**
 * The page's clicks that need its binding: 0 (the news banner's container) moves the banner on by
 * one, 1 (the popular posts' search) opens the community tab, where posts are searched.
 */
class BindingClickListener(
    private val fragment: HomePopularPostsFragment,
    private val binding: HomeFragmentBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> if (binding.recyclerFirst.isShown) fragment.scrollNewsBanner(1, true)
            else -> (fragment.activity as? MainActivity)?.selectBottomTab(1)
        }
    }
}
