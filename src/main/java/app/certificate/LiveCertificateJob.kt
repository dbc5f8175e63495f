/*
 * When invoked, shares the SharedImage's name and URI from the given activity through the share
 * handler, as a LiveCertificate link.
 */
package app.certificate

import android.app.Activity
import share.ShareHandler as DeepLinkHandler
import share.ShareType as LinkType

class LiveCertificateJob(
    private val launcher: DeepLinkHandler,
    private val activity: Activity,
    private val request: SharedImage,
) {

    suspend operator fun invoke() {
        launcher.share(
            activity, LinkType.LiveCertificate, request.name, request.uri
        )
    }
}
