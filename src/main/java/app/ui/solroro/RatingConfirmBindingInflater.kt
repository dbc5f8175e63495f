/*
 * Inflates the rating-confirmation dialog layout into ItemDialogAppRatingConfirmBinding, following
 * the same steps as the rating inflater: inflate detached, attach by hand when asked, then require
 * each child by id. A missing child throws a NullPointerException with the id's resource name.
 * RatingConfirmDialog uses this object as its inflater.
 */
package app.ui.solroro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ItemDialogAppRatingConfirmBinding
import kr.landebex.solroro.R

object RatingConfirmBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemDialogAppRatingConfirmBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ItemDialogAppRatingConfirmBinding {
    val root = inflater.inflate(R.layout.item_dialog_app_rating_confirm, parent, false)
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any child lookup.
      parent!!.addView(root)
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    val constraintlayout = root as ConstraintLayout
    val imgVIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.imgVIcon)
                   ?: throw NullPointerException(
                     "Missing required view with ID: ${root.resources.getResourceName(
                                                         R.id.imgVIcon)}",
                   )

    val txtVConfirm = ViewBindings.findChildViewById<TextView>(root, R.id.txtVConfirm)
                      ?: throw NullPointerException(
                        "Missing required view with ID: ${root.resources.getResourceName(
                                                            R.id.txtVConfirm)}",
                      )

    val txtVTitle = ViewBindings.findChildViewById<TextView>(root, R.id.txtVTitle)
                    ?: throw NullPointerException(
                      "Missing required view with ID: ${root.resources.getResourceName(
                                                          R.id.txtVTitle)}",
                    )

    val txtVContent = ViewBindings.findChildViewById<TextView>(root, R.id.txtVContent)
                      ?: throw NullPointerException(
                        "Missing required view with ID: ${root.resources.getResourceName(
                                                            R.id.txtVContent)}",
                      )

    // The lookups run imgVIcon, txtVConfirm, txtVTitle, txtVContent, so the first missing view in
    // that order is the one named in the exception.
    return ItemDialogAppRatingConfirmBinding(constraintlayout, txtVConfirm)
  }
}
