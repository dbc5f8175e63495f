/*
 * Inflates solroro_log_list_fragment, adds it to the parent if asked, and builds
 * SolroroLogListFragmentBinding from three chained lookups. The first null lookup stops the chain
 * and causes a NullPointerException that names that ID. The image view is only checked for
 * presence and is not kept. The root is cast to ConstraintLayout, so the layout's root must be
 * one.
 */
package bradevex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.SolroroLogListFragmentBinding

object LogListBindingInflater {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SolroroLogListFragmentBinding {
        val view = inflater.inflate(R.layout.solroro_log_list_fragment, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent!!.addView(view)
        }
        
        // Holds the ID currently looked up, so the error names the first missing view
        var id = R.id.image_view
        return ViewBindings.findChildViewById<ImageView>(view, id)
            ?.let { _ ->
                id = R.id.layout
                ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    ?.let { layout ->
                        id = R.id.list
                        // If list is absent, id equals R.id.list when the elvis throws.
                        ViewBindings.findChildViewById<RecyclerView>(view, id)
                            ?.let { list ->
                                SolroroLogListFragmentBinding(
                                    view as ConstraintLayout,
                                    layout,
                                    list
                                )
                            }
                    }
            }
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
