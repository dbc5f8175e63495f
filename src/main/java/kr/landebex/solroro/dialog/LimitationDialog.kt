/*
 * Shows a fixed notice on the base-dialog layout, with a header and description from string
 * resources, no cancel button and one button that only closes it. onCreateDialog supplies the
 * full-width themed window. onViewCreated binds the already inflated view, fills it and keeps the
 * binding in an auto-cleared field.
 */
package kr.landebex.solroro.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.ItemBaseDialogBinding
import kr.landebex.solroro.extension.ui.setMargins
import kr.landebex.solroro.util.autoCleared

class LimitationDialog : DialogFragment(R.layout.item_base_dialog) {
    private var binding: ItemBaseDialogBinding by autoCleared()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(
            requireContext(),
            R.style.Theme_Dialog_FullWidth,
        )
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val itemBinding = ItemBaseDialogBinding.bind(view)
        with(itemBinding) {
            root.setMargins(marginLeft = 42, marginRight = 42)
            badgeView.setBackgroundResource(R.drawable.core_ads_badge)
            addressText.setText(getString(R.string.limit_dialog_header))
            emailText.setText(getString(R.string.limit_dialog_description))
            // With the cancel button hidden, the dialog closes through phoneText or the usual back
            // and outside-touch cancel paths.
            tvCancel.isVisible = false
            phoneText.setOnClickListener { dismiss() }
        }
        binding = itemBinding
    }
}
