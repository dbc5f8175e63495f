package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of layout/item_dialog_app_rating: the rating bar, the close icon and the confirm button. */
class ItemDialogAppRatingBinding(
    private val rootView: ConstraintLayout,
    val ratingBar: AppCompatRatingBar,
    val imgVClose: ImageView,
    val txtVConfirm: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
