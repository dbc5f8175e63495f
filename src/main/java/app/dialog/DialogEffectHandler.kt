/*
 * Acts as a function object that the dialog registers as its back-press action. Code 0 dismisses
 * the dialog only when back-press dismissal is enabled, and any other code throws
 * IllegalArgumentException.
 */
package app.dialog

import androidx.activity.OnBackPressedCallback

// handler 0: back-press callback; otherwise: shows the dialog from a DisposableEffect
class DialogEffectHandler(val dialog: FullScreenComposeDialog, val handler: Int) : (Any) -> Any {

    override fun invoke(receiver: Any): Any {
        when (this.handler) {
            0 -> {
                // Throws ClassCastException if the receiver is not an OnBackPressedCallback.
                receiver as OnBackPressedCallback
                // Reads the dialog's fields at press time, so values changed through updateParams
                // take effect immediately.
                if (dialog.dismissOnBackPress) {
                    dialog.onDismissRequest()
                }
                return Unit
            }

            else -> throw IllegalArgumentException("handler $handler")
        }
    }
}
