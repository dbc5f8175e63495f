package app.certificate

import android.app.Activity
import app.deeplink.DeepLinkHandler
import app.deeplink.LinkType

class LiveCertificateJob(
    private val launcher: DeepLinkHandler,
    private val activity: Activity,
    private val request: ChatState,
) {

    /**
     * Hands the request's name and uri to the handler, always tagged as a live certificate link.
     */
    suspend operator fun invoke() {
        launcher.handle(
            activity, request.name, request.uri, LinkType.LiveCertificate
        )
    }
}
