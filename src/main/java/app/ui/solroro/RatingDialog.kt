/*
 * Shows a non-cancelable rating dialog that closes only through the close icon or the confirm
 * text. Confirm passes the rating bar's current value to listener before dismissing.
 */
package app.ui.solroro

import android.os.Bundle
import app.binding.ItemDialogAppRatingBinding
import app.ui3.BindingDialogFragment
import kr.landebex.solroro.R

class RatingDialog : BindingDialogFragment<ItemDialogAppRatingBinding>() {
    var listener: ((Any?) -> Any?)? = null
    override val inflater get() = RatingBindingInflater
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Solroro_Dialog_BaseDialog)
    }

    override fun bindViews() {
        isCancelable = false
        val binding = this.binding
        // Confirm is enabled only for a rating above zero; for example, 0.5 enables it and
        // dropping back to 0 disables it.
        binding.ratingBar.setOnRatingBarChangeListener { _, ratingValue, _ ->
            this.binding.txtVConfirm.isEnabled = ratingValue > 0f
        }

        binding.imgVClose.setOnClickListener {
            dismiss()
        }

        binding.txtVConfirm.setOnClickListener {
            listener?.invoke(binding.ratingBar.rating)
            dismiss()
        }

    }

    override fun bindListeners() {

    }

}
