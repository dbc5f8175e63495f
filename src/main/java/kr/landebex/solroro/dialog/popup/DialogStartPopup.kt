/*
 * Shows one startup popup image in a non-cancelable dialog whose two buttons both report through
 * popupState: the positive button passes false and the cancel ("do not show") button passes true.
 * The create factory puts the popup's id, order and image URL into the arguments; onPrepareViews
 * reads the image URL and loads it into adsImage with Glide. Tapping the image dismisses the
 * dialog and runs confirmCallback. The callbacks are plain fields set by create and are not part
 * of the arguments bundle, so an instance the system recreates has them null.
 */
package kr.landebex.solroro.dialog.popup

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import androidx.lifecycle.viewModelScope
import app.model2.Popup
import app.ui2.ModelInitCoroutine
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.extension.ui.setMargins

class DialogStartPopup : BaseDialog() {

    var popupState: ((Any?) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    var confirmCallback: (() -> Unit)? = null

    override fun onPrepareViews() {
        isCancelable = false
        positiveAction = { popupState?.invoke(false) }
        negativeAction = { popupState?.invoke(true) }

        hideLoadingView()
        showCancel = true
        binding.phoneText.text = getString(R.string.dialog_start_popup_close)
        binding.tvCancel.text = getString(R.string.dialog_popup_do_not_show_popup)

        val args = arguments

        // A missing bundle or key falls back to an empty string rather than null.
        val popupImage: String = args?.getString("POPUP_IMAGE_KEY")
            ?: ""

        val view = layoutInflater.inflate(R.layout.item_start_popup, binding.rootLayout, false)
        // adsImage is the only required view here; without it a NullPointerException names the
        // resource.
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.adsImage)
        if (imageView == null) {
            val resourceName = view.resources.getResourceName(R.id.adsImage)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as ConstraintLayout

        Glide.with(this).load(popupImage).into(imageView)

        // The dialog is dismissed first, then confirmCallback, which create sets to the
        // click-logging callback.
        imageView.setOnClickListener {
            dismiss()
            confirmCallback?.invoke()
        }

        binding.bodyLayout.run {
            removeAllViews()
            addView(layout)
        }

        imageView.requestLayout()

        // Overrides only the left and right margins of the root layout, each set to 20 through
        // setMargins.
        binding.rootLayout.setMargins(marginLeft = 20, marginRight = 20)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The window can be null, in which case no animation style is applied.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * The start popup of popup. Either button closes it and moves the activity's popup index on:
         * the last one ends the start popups, any other shows the next; "don't show today" also
         * records the popup's event. A tap on the image opens its link.
         */
        fun create(
            popup: Popup,
            onCloseIfLastPopup: () -> Unit,
            onCloseAndNext: () -> Unit,
            logPopupClick: () -> Unit,
        ): DialogStartPopup = DialogStartPopup().apply {
            // Of these three keys, only POPUP_IMAGE_KEY is read in this class.
            arguments = Bundle().apply {
                putLong("POPUP_ID_KEY", popup.id)
                putInt("POPUP_ORDER_KEY", popup.order)
                putString("POPUP_IMAGE_KEY", popup.image)
            }
            // Runs for both buttons. When hideToday is exactly true, ModelInitCoroutine runs with
            // the popup in the activity view model's scope, so the work is not cancelled when this
            // dialog goes away. False or null skips that step. The dialog is then dismissed,
            // onCloseIfLastPopup runs, selectedTabIndex goes up by one, and onCloseAndNext runs,
            // in that order. The cast throws ClassCastException if the host is not MainActivity.
            popupState = { hideToday ->
                val activity = requireActivity() as MainActivity
                if (hideToday == true) {
                    val model = activity.mainActivityViewModel
                    model.viewModelScope.launch { ModelInitCoroutine(model, popup) }
                }
                dismiss()
                onCloseIfLastPopup()
                activity.selectedTabIndex += 1
                onCloseAndNext()
            }
            confirmCallback = logPopupClick
        }
    }
}
