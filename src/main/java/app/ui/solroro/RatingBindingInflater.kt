/*
 * Inflates the app-rating dialog layout and wraps it in ItemDialogAppRatingBinding, acting as the
 * inflater function a binding dialog asks for. The layout is always inflated detached and is added
 * to the parent by hand only when attachToParent is true. Each required child is looked up by id,
 * and a missing one stops inflation with a NullPointerException naming the resource.
 */
package app.ui.solroro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ItemDialogAppRatingBinding
import kr.landebex.solroro.R

object RatingBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemDialogAppRatingBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ItemDialogAppRatingBinding {
    val root = inflater.inflate(R.layout.item_dialog_app_rating, parent, false)
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException. With it
      // false, the parent only supplies layout params during inflation.
      parent!!.addView(root)
    }

    // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
    // otherwise.
    val constraintlayout = root as ConstraintLayout
    val ratingBar = ViewBindings.findChildViewById<AppCompatRatingBar>(root, R.id.ratingBar)
                    ?: throw NullPointerException(
                      "Missing required view with ID: ${root.resources.getResourceName(
                                                          R.id.ratingBar)}",
                    )

    val imgVClose = ViewBindings.findChildViewById<ImageView>(root, R.id.imgVClose)
                    ?: throw NullPointerException(
                      "Missing required view with ID: ${root.resources.getResourceName(
                                                          R.id.imgVClose)}",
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

    // Children are looked up in the order ratingBar, imgVClose, txtVConfirm, txtVTitle,
    // txtVContent, so the first missing one in that order is the one reported.
    return ItemDialogAppRatingBinding(constraintlayout, ratingBar, imgVClose, txtVConfirm)
  }
}
