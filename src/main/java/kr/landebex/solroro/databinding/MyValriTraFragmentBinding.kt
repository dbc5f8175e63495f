/*
 * Gathers the history screen's toolbar, tabs and pager from a LinearLayout root. bind does every
 * lookup and the constructor only keeps the results. The toolbar include is wrapped in Toolbar,
 * which finds its back button and title under the include's own root.
 */
package kr.landebex.solroro.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kr.landebex.solroro.R

/** Binding of layout/my_community_history_fragment (MyValriTraFragment): the toolbar, the tabs and the pager. */
class MyValriTraFragmentBinding(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    class Toolbar(val root: View) {
        val backButton: ImageView = root.findViewById(R.id.backButton)
        val titleText: TextView = root.findViewById(R.id.titleText)
    }

    companion object {
        /**
         * Lets Java callers write MyValriTraFragmentBinding.bind(view) without going through
         * Companion.
         */
        @JvmStatic
        fun bind(view: View) = MyValriTraFragmentBinding(
            view as LinearLayout,
            Toolbar(view.findViewById(R.id.toolbar)),
            view.findViewById(R.id.tabLayout),
            view.findViewById(R.id.viewPager),
        )
    }
}
