/*
 * Passes a certificate request's text and image URI to the deep link handler as certificate share
 * content for the given activity.
 */
package app.popup

import android.app.Activity

class CertificateRequestJob(
    private val deepLinkHandler: DeepLinkHandler,
    private val activity: Activity,
    private val certRequest: RalveNoAmounts,
) {
    suspend operator fun invoke() {
        deepLinkHandler.handle(activity, certRequest.text, certRequest.imageUri, ShareContentType.Certificate)
    }
}
