/*
 * Shows the rating-confirmation dialog, which back press and outside taps cannot dismiss; only
 * tapping the confirm text closes it.
 */
package app.ui.solroro

import app.binding.ItemDialogAppRatingConfirmBinding
import app.ui3.BindingDialogFragment

class RatingConfirmDialog : BindingDialogFragment<ItemDialogAppRatingConfirmBinding>() {
    override val inflater get() = RatingConfirmBindingInflater

    override fun bindViews() {
        isCancelable = false
        this.binding.txtVConfirm.setOnClickListener {
            dismiss()
        }

    }

    override fun bindListeners() {

    }

}
