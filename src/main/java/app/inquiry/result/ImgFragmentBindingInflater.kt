/*
 * Inflates img_fragment and returns an ImgFragmentBinding with its ConstraintLayout root and its
 * single required image view. If that view is missing, it throws a NullPointerException naming the
 * view's resource.
 */
package app.inquiry.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ImgFragmentBinding
import kr.landebex.solroro.R

public object ImgFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ImgFragmentBinding {
    public override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ImgFragmentBinding {
        // Inflated without attaching so the parent still supplies layout params, then added by
        // hand only when attachToParent is true.
        val view: View = inflater.inflate(R.layout.img_fragment, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this line throws.
            parent!!.addView(view)
        }
        // findChildViewById searches the children of the inflated root, and null means the layout
        // has no such view.
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.imgFragmentImage)
        if (iconImage == null) {
            val resourceName = view.resources.getResourceName(R.id.imgFragmentImage)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return ImgFragmentBinding(view as ConstraintLayout, iconImage)
    }
}
