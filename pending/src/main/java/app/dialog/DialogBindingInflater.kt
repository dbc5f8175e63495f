/*
 * Inflates the base dialog layout and binds it, in the same inflater shape that
 * BaseBindingDialogFragment's bindingInflater expects.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.binding.ItemBaseDialogBinding

object DialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBaseDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemBaseDialogBinding {
        val view = inflater.inflate(R.layout.item_base_dialog, parent, false)
        if (attachToParent) {
            // Inflation above always passes false, so attaching happens only here, and a null
            // parent throws when attachToParent is true.
            parent!!.addView(view)
        }
        return ItemBaseDialogBinding.bind(view)
    }
}
