/*
 * Builds a DialogGalnenorFilterBinding from the dialog_galnenor_filter layout, with the signature
 * that BindingDialogFragment expects. It inflates the layout without attaching it, adds it to
 * parent if asked, then looks up four required children in a fixed order. The first child that is
 * missing stops the lookup with a NullPointerException that names its resource.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.DialogGalnenorFilterBinding
import kr.landebex.solroro.R

object FilterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogGalnenorFilterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogGalnenorFilterBinding {
        // Inflating unattached and then adding the view by hand keeps the returned view as the
        // layout root rather than parent.
        val view = inflater.inflate(R.layout.dialog_galnenor_filter, parent, false)
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or the !! throws.
            parent!!.addView(view)
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val constraintLayout = view as ConstraintLayout

        // Id of the view being looked up; named in the error when it is missing
        var id = R.id.closeButton
        val imageView = ViewBindings.findChildViewById<android.view.View>(view, R.id.closeButton) as ImageView?
        if (imageView != null) {
            id = R.id.list
            val recyclerView = ViewBindings.findChildViewById<android.view.View>(view, R.id.list) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.errorText
                // errorText is only checked for presence; it is not passed to the binding.
                if (ViewBindings.findChildViewById<android.view.View>(view, R.id.errorText) as TextView? != null) {
                    id = R.id.secondaryText
                    val textView2 = ViewBindings.findChildViewById<android.view.View>(view, R.id.secondaryText) as TextView?
                    if (textView2 != null) {
                        return DialogGalnenorFilterBinding(constraintLayout, imageView, recyclerView, textView2)
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if list is missing, id is still
        // R.id.list and that name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
