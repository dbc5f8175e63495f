/*
 * Launches a system chooser for an e-mail, dialer or web intent built from the OrderInquiryUiState
 * in contactInfo, with actionType fixed at construction so each instance always opens the same
 * channel. Values are read from contactInfo.value when the callback runs, not when it is built.
 */
package app.qualania.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.sets.MutableStateHolder

/**
 * Opens a contact channel from the inquiry state: 0 writes an e-mail, 1 opens the dialer, anything else opens the URL.
 */
class ContactActionLambda(
    private val context: Context,
    private val contactInfo: MutableStateHolder,
    private val actionType: Int
) : Function0<Unit> {
    /**
     * Every branch calls performAction, so the channel is chosen only there.
     */
    override fun invoke() {
        when (actionType) {
            0 -> performAction()
            1 -> performAction()
            else -> performAction()
        }
    }

    fun performAction() {
        when (actionType) {
            0 -> {
                context.startActivity(
                    Intent.createChooser(
                        Intent("android.intent.action.SENDTO").apply {
                            // A bare mailto: limits SENDTO to mail apps, and the address goes in
                            // EXTRA_EMAIL as a one-element array.
                            data = Uri.parse("mailto:")
                            putExtra(
                                "android.intent.extra.EMAIL", arrayOf(
                                    (contactInfo.value as OrderInquiryUiState).email
                                )
                            )
                        },
                        null as CharSequence?
                    )
                )
            }

            1 -> {
                context.startActivity(
                    Intent.createChooser(
                        Intent("android.intent.action.DIAL").apply {
                            // contact is appended as is, so 0212345678 gives tel:0212345678, and
                            // DIAL fills the dialer without placing a call.
                            data =
                                Uri.parse("tel:${(contactInfo.value as OrderInquiryUiState).contact}")
                        },
                        null as CharSequence?
                    )
                )
            }

            else -> {
                // Each cast throws if the holder holds anything but an OrderInquiryUiState.
                context.startActivity(
                    Intent.createChooser(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse((contactInfo.value as OrderInquiryUiState).kakaoUrl)
                        ), null as CharSequence?
                    )
                )
            }
        }
    }
}
