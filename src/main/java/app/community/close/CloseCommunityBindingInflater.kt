/*
 * Inflates the close-community layout and builds its binding from views looked up by id. It takes
 * the same inflater, parent and attach arguments as a generated view-binding inflate function.
 */
package app.community.close

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CloseCommunityFragmentBinding
import app.binding.QuitCommunityFragmentBinding
import kr.landebex.solroro.R


object CloseCommunityBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CloseCommunityFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CloseCommunityFragmentBinding {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent.
        // Attaching is done by hand below.
        val view = inflater.inflate(R.layout.close_community_fragment, parent, false)

        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent!!.addView(view)
        }

        // Every listed id must exist in the inflated layout. A missing one throws
        // NullPointerException that names the resource.
        fun <T : View> find(id: Int): T = view.findViewById<T>(id) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id))
        // The cast assumes the layout root is a ConstraintLayout, and the argument order must
        // match the binding's constructor.
        return CloseCommunityFragmentBinding(
            view as ConstraintLayout,
            QuitCommunityFragmentBinding.Header(find(R.id.closeBack), find(R.id.closeTitle)),
            find(R.id.iv_thumb),
            find(R.id.closeCommunityName),
            find(R.id.closeCommunityDate),
            find(R.id.closeAgree),
            find(R.id.closeButtons),
            find(R.id.closeCancel),
            find(R.id.closeConfirm),
        )
    }
}
