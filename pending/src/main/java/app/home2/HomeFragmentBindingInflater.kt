/*
 * Inflates home_fragment and builds a HomeFragmentBinding from it, failing at once if an expected
 * child view is missing. The layout is always inflated unattached and is added to the parent by
 * hand only when asked. Each ID is then looked up under the root in a fixed order, so the first
 * absent view throws a NullPointerException naming its resource. Eight views are only checked,
 * while ten are kept and passed with the root to the binding.
 */
package app.home2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kr.landebex.solroro.R
import viewutil.ViewFinder

/**
 * Implementing the function type lets this object be passed anywhere a (LayoutInflater,
 * ViewGroup?, Boolean) -> HomeFragmentBinding inflater is expected.
 */
object HomeFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> HomeFragmentBinding {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): HomeFragmentBinding {
		// Passing false stops inflate from attaching, so the value returned is the layout's own
		// root view and not the parent.
		val root = inflater.inflate(R.layout.home_fragment, parent, false)
		// When attach is true the parent must be non-null, or !! throws. The root is added before
		// any lookup, so a later missing view still leaves it attached to the parent.
		if (attach) parent!!.addView(root)
		// Views that are only required to exist, without being kept in the binding
		ViewFinder.findChildViewById(R.id.ll_promotion, root) as LinearLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_promotion)}")
		// Each cast is to a nullable type, so a missing view gives null and reaches the elvis
		// throw. A view of the wrong class throws ClassCastException instead.
		ViewFinder.findChildViewById(R.id.appBarLayout, root) as AppBarLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.appBarLayout)}")
		ViewFinder.findChildViewById(R.id.heroCoordinator, root) as CoordinatorLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.heroCoordinator)}")
		val id3 = ViewFinder.findChildViewById(R.id.iv5, root) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv5)}")
		val id4 = ViewFinder.findChildViewById(R.id.iv6, root) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv6)}")
		ViewFinder.findChildViewById(R.id.iv7, root) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv7)}")
		ViewFinder.findChildViewById(R.id.iv8, root) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv8)}")
		ViewFinder.findChildViewById(R.id.iv9, root) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv9)}")
		ViewFinder.findChildViewById(R.id.iv10, root) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv10)}")
		val id9 = ViewFinder.findChildViewById(R.id.iv11, root) as ImageView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.iv11)}")
		val id10 = ViewFinder.findChildViewById(R.id.mainConstraintLayout, root) as ConstraintLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.mainConstraintLayout)}")
		val id11 = ViewFinder.findChildViewById(R.id.popularPostComposeView, root) as ComposeView?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.popularPostComposeView)}")
		val id12 = ViewFinder.findChildViewById(R.id.popularPostContainer, root) as ConstraintLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.popularPostContainer)}")
		val id13 = ViewFinder.findChildViewById(R.id.secondPromoContainer, root) as ConstraintLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.secondPromoContainer)}")
		val id14 = ViewFinder.findChildViewById(R.id.thirdPromoContainer, root) as ConstraintLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.thirdPromoContainer)}")
		val id15 = ViewFinder.findChildViewById(R.id.tabLayout, root) as TabLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tabLayout)}")
		ViewFinder.findChildViewById(R.id.toolbar, root) as ConstraintLayout?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
		val id17 = ViewFinder.findChildViewById(R.id.viewPager, root) as ViewPager2?
			?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.viewPager)}")
		// The arguments are not in lookup order: id11 comes before id10, and id17 comes before
		// id15. The root cast throws ClassCastException if the layout's root is not a FrameLayout.
		return HomeFragmentBinding(
			root as FrameLayout, id3, id4, id9, id11, id10, id12, id13, id14, id17, id15
		)
	}
}
