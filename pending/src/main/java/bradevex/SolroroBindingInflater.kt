/*
 * Inflates solroro_fragment without attaching it, adds it to the parent if asked, then looks up
 * eleven required children in a fixed order. The lookups are chained with safe calls, so any null
 * stops the chain and reaches the single throw at the end. The search bar include is wrapped with
 * IncludeSearchBarBinding.bind before the later lookups. Only nine of the found views go into
 * SolroroFragmentBinding, along with the root cast to ConstraintLayout. The app bar and
 * coordinator layout are checked for presence only and are not kept.
 */
package bradevex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

import kr.landebex.solroro.R
import app.binding.IncludeSearchBarBinding
import kr.landebex.solroro.databinding.SolroroFragmentBinding

object SolroroBindingInflater {
    /**
     * Inflates solroro_fragment and binds its views. Throws NullPointerException naming the first
     * required view that is not found.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SolroroFragmentBinding {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it while still returning the layout's own root. The ConstraintLayout cast at the end
        // depends on getting that root rather than the parent.
        val view = inflater.inflate(R.layout.solroro_fragment, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here, before any lookup runs.
            parent!!.addView(view)
        }
        
        // Holds the ID currently looked up, so the error names the first missing view
        var id = R.id.community_app_bar
        // The app bar is required to be present, but the lambda ignores it and it never reaches
        // the binding.
        return ViewBindings.findChildViewById<AppBarLayout>(view, id)
            ?.let { _ ->
                id = R.id.include_search_bar
                // This is found as a plain View because it is the root of an included layout. The
                // binding stores the wrapper made by IncludeSearchBarBinding.bind, not this raw
                // view.
                ViewBindings.findChildViewById<View>(view, id)
                    ?.let { searchBar ->
                        val binding = IncludeSearchBarBinding.bind(searchBar)
                        id = R.id.constraint_layout
                        ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                            ?.let { constraintLayout ->
                                id = R.id.material_editor
                                ViewBindings.findChildViewById<MaterialCardView>(view, id)
                                    ?.let { materialEditor ->
                                        id = R.id.compose_button
                                        ViewBindings.findChildViewById<ComposeView>(view, id)
                                            ?.let { composeButton ->
                                                id = R.id.coordinator_layout
                                                // Like the app bar, the coordinator layout is only
                                                // required to exist and is not passed on.
                                                ViewBindings.findChildViewById<CoordinatorLayout>(view, id)
                                                    ?.let { _ ->
                                                        id = R.id.share_switch
                                                        // share_switch is looked up as a MaterialCardView,
                                                        // the same type as material_editor.
                                                        ViewBindings.findChildViewById<MaterialCardView>(view, id)
                                                            ?.let { shareSwitch ->
                                                                id = R.id.swipe_refresh_layout
                                                                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                                                    ?.let { swipeRefreshLayout ->
                                                                        id = R.id.tab_layout
                                                                        ViewBindings.findChildViewById<TabLayout>(view, id)
                                                                            ?.let { tabLayout ->
                                                                                id = R.id.text_view
                                                                                ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    ?.let { textView ->
                                                                                        id = R.id.view_pager
                                                                                        // The binding is built only if all eleven lookups
                                                                                        // succeed. For example, if text_view is absent, id
                                                                                        // still holds R.id.text_view when the chain yields
                                                                                        // null, so the message names text_view.
                                                                                        ViewBindings.findChildViewById<ViewPager2>(view, id)
                                                                                            ?.let { viewPager ->
                                                                                                SolroroFragmentBinding(
                                                                                                    view as ConstraintLayout,
                                                                                                    binding,
                                                                                                    constraintLayout,
                                                                                                    materialEditor,
                                                                                                    composeButton,
                                                                                                    shareSwitch,
                                                                                                    swipeRefreshLayout,
                                                                                                    tabLayout,
                                                                                                    textView,
                                                                                                    viewPager
                                                                                                )
                                                                                            }
                                                                                    }
                                                                            }
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
