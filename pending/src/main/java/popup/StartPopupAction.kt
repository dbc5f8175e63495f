/*
 * Click handler for the start popup. Variant 0 runs confirmCallback if it is set. Any other
 * variant does nothing when popupClickCallback is null. Otherwise it rebuilds a Popup from the
 * dialog's arguments, using -1 for a missing id or order and an empty image, and passes that Popup
 * to the callback.
 */
package popup

import kr.landebex.solroro.dialog.popup.DialogStartPopup
import app.model2.Popup

class StartPopupAction(
    private val popup: DialogStartPopup,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> popup.confirmCallback?.invoke()
            else -> {
                val callback = popup.popupClickCallback ?: return
                val id = popup.arguments?.getLong("POPUP_ID_KEY") ?: -1L
                val order = popup.arguments?.getInt("POPUP_ORDER_KEY") ?: -1
                val image = popup.arguments?.getString("POPUP_IMAGE_KEY") ?: ""
                callback(Popup(id, image, "", order))
            }
        }
    }
}
