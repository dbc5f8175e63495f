/*
 * Shows a configurable dialog on the shared base-dialog layout: callers set the public fields
 * before the view is built, and initViews then copies them into the views, hides optional rows
 * whose text is empty and wires the two buttons. Subclasses can change fields or views in
 * onPrepareViews, which runs after the side margins are set but before any field is read.
 * Subclasses can also swap the body with setCustomContent. The helper methods all touch binding,
 * so they only work once the view exists.
 */
package kr.landebex.solroro.base.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import app.dialog.DialogButtonListener
import app.dialog.DialogViewModel
import app.dialog.HiltDialogFragment
import kr.landebex.solroro.databinding.ItemBaseDialogBinding
import kr.landebex.solroro.extension.ui.setMargins
import kr.landebex.solroro.extension.ui.setPadding

open class BaseDialog : HiltDialogFragment<ItemBaseDialogBinding, DialogViewModel>(), LifecycleObserver {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var iconRes: Int? = null
    var imageUrl: String? = null
    var title: String? = null
    var description: String = ""
    var message: String = ""
    var hint: String = ""
    var showCancel: Boolean = false
    var positiveAction: () -> Unit = {}
    var negativeAction: () -> Unit = {}

    open fun onPrepareViews() {
        // no-op
    }

    /**
     * Clears the content container before adding the given root, so repeated calls leave only the
     * latest view; the root must not already have a parent.
     */
    fun setCustomContent(content: ViewBinding) {
        with(binding) {
            clContent.removeAllViews()
            clContent.addView(content.root)
        }
    }

    fun resetContentPadding() {
        setPadding(binding.clContent, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
    }

    /**
     * Collapses the loading area by zeroing the card padding, the content padding and the included
     * item's top margin; INVISIBLE still keeps that item's size in layout, unlike GONE.
     */
    fun hideLoadingView() {
        with(binding) {
            cardView.setContentPadding(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
            resetContentPadding()
            includedItem.root.setVisibility(View.INVISIBLE)
            includedItem.root.setMargins(marginTop = DEFAULT_VALUE)
        }
    }

    /**
     * Pushes the content down by a 26 top margin and turns off dismissal by back press or outside
     * touch.
     */
    fun lockDialog() {
        binding.clContent.setMargins(marginTop = 26)
        setCancelable(false)
    }

    final override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemBaseDialogBinding
        get() = ItemBaseDialogBinding::inflate

    override fun observeData() {
        // no-op
    }

    override fun initViews() {
        binding.root.setMargins(marginLeft = 42, marginRight = 42)
        onPrepareViews()
        iconRes?.run { binding.badgeView.setImageResource(this) }
        Glide.with(this).load(imageUrl).into(binding.avatarImage)
        binding.addressText.setText(message)
        with(binding.phoneText) {
            title?.run { setText(this) }
        }
        with(binding.emailText) {
            isVisible = description.isNotEmpty()
            setText(description)
        }
        // The hint row follows the same rule as description: its text is set first, then the row
        // shows only if the text is non-empty.
        with(hint) {
            binding.statusText.setText(this)
            binding.statusText.isVisible = hint.isNotEmpty()
        }
        binding.tvCancel.isVisible = showCancel
        // Each button runs its action, then closes the dialog.
        binding.phoneText.setOnClickListener(DialogButtonListener(this, 0))
        binding.tvCancel.setOnClickListener(DialogButtonListener(this, 1))
    }

}
