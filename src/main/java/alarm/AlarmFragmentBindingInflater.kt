/*
 * Inflates alarm_fragment and builds its TabPagerBinding by looking up each child view by id; a
 * missing view throws an exception naming that id. The object is itself an (inflater, parent,
 * attach) function, so it can be passed wherever a binding factory of that shape is expected.
 */
package alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.IncludeSearchBarBinding
import app.binding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import kr.landebex.solroro.R

/** AlarmFragment's binding: inflates alarm_fragment and binds the views TabPagerBinding holds. */
object AlarmFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TabPagerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TabPagerBinding {
        // Inflated unattached so the lookups run on the new root alone; the root is attached by
        // hand only when asked.
        val root = inflater.inflate(R.layout.alarm_fragment, parent, false)
        // parent must be non-null when attachToParent is true, or this throws.
        if (attachToParent) parent!!.addView(root)
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The arguments follow TabPagerBinding's constructor order; the included header is bound
        // as an IncludeSearchBarBinding.
        return TabPagerBinding(
            root as ConstraintLayout,
            IncludeSearchBarBinding.bind(find(R.id.includedHeader)),
            find<ConstraintLayout>(R.id.body),
            find<ImageView>(R.id.logo),
            find<SwipeRefreshLayout>(R.id.pullToRefresh),
            find<TabLayout>(R.id.tabLayout),
            find<ViewPager2>(R.id.viewPager),
        )
    }
}
