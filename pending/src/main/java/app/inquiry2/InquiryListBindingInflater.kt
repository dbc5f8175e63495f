/*
 * Builds the inquiry list binding by hand. It inflates the layout, optionally attaches it to a
 * parent, then looks up ten child views by ID in a fixed order. Each lookup is nested inside the
 * previous one, so the first ID with no matching view throws a NullPointerException that names it.
 * Only when every view is found does the method return an InquiryListFragmentBinding. The search
 * bar and header views are wrapped in their own bindings along the way.
 */
package app.inquiry2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.binding.ItemHeaderBinding
import app.view.ViewFinder
import kr.landebex.solroro.R
import app.binding.IncludeSearchBarBinding
import kr.landebex.solroro.databinding.InquiryListFragmentBinding

object InquiryListBindingInflater {
  fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): InquiryListFragmentBinding {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent; when attachment is wanted, it happens in the next step with addView.
    val root = inflater.inflate(R.layout.inquiry_list_fragment, parent, false)
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise the !! throws before any
      // lookup runs.
      parent!!.addView(root)
    }
    // Each lookup uses a nullable cast: a missing view gives null and leads to the matching throw
    // below, while a view of a different type throws ClassCastException instead.
    val appbar = ViewFinder.findChildViewById(R.id.appbar, root) as AppBarLayout?
    if (appbar != null) {
      val searchBarView = ViewFinder.findChildViewById(R.id.searchBar, root)
      if (searchBarView != null) {
        // The search bar view is wrapped in IncludeSearchBarBinding, and that binding, not the raw
        // view, goes into the result.
        val binding0 = IncludeSearchBarBinding.bind(searchBarView)
        val btnAsk = ViewFinder.findChildViewById(R.id.btnAsk, root) as MaterialButton?
        if (btnAsk != null) {
          val container = ViewFinder.findChildViewById(R.id.container, root) as CoordinatorLayout?
          if (container != null) {
            val headerView = ViewFinder.findChildViewById(R.id.headerView, root)
            if (headerView != null) {
              ItemHeaderBinding.bind(headerView)
              val noSearchResult = ViewFinder.findChildViewById(R.id.noSearchResult, root) as LinearLayout?
              if (noSearchResult != null) {
                val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, root) as RecyclerView?
                if (recyclerView != null) {
                  val swipeRefreshLayout = ViewFinder.findChildViewById(R.id.swipeRefreshLayout, root) as SwipeRefreshLayout?
                  if (swipeRefreshLayout != null) {
                    val textView = ViewFinder.findChildViewById(R.id.textView65, root) as TextView?
                    if (textView != null) {
                      val textView6 = ViewFinder.findChildViewById(R.id.textView66, root) as TextView?
                      if (textView6 != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException
                        // even after every child was found.
                        return InquiryListFragmentBinding(root as FrameLayout, binding0,
                            btnAsk, noSearchResult, recyclerView, swipeRefreshLayout)
                      }
                      // getResourceName gives the full package:type/entry name, so the message
                      // points at the exact ID; each branch below does the same for its own view.
                      val missingId = root.resources.getResourceName(R.id.textView66)
                      throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    }
                    val missingId = root.resources.getResourceName(R.id.textView65)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                  }
                  val missingId = root.resources.getResourceName(R.id.swipeRefreshLayout)
                  throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
                val missingId = root.resources.getResourceName(R.id.recyclerView)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
              }
              val missingId = root.resources.getResourceName(R.id.noSearchResult)
              throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            val missingId = root.resources.getResourceName(R.id.headerView)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
          val missingId = root.resources.getResourceName(R.id.container)
          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val missingId = root.resources.getResourceName(R.id.btnAsk)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
      }
      val missingId = root.resources.getResourceName(R.id.searchBar)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val missingId = root.resources.getResourceName(R.id.appbar)
    // Reached only when appbar, the first ID checked, is missing. Because the checks are nested, a
    // layout missing several views reports only the earliest one in the order appbar, searchBar,
    // btnAsk, container, headerView, noSearchResult, recyclerView, swipeRefreshLayout, textView65,
    // textView66.
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
