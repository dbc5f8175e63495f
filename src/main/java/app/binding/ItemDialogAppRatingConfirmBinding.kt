/*
 * Keeps the rating confirm dialog's ConstraintLayout root and its single confirm text view, both
 * passed in by the caller.
 */
package app.binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of layout/item_dialog_app_rating_confirm: its confirm button. */
class ItemDialogAppRatingConfirmBinding(
    private val rootView: ConstraintLayout,
    val txtVConfirm: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
