/*
 * Click handler that picks the certificate for the current pager page and pairs it with that
 * page's share image URI. invoke() returns at once if the isOpening flag is set or the page has no
 * certificate. Otherwise a coroutine looks up the page's CertificationShareView and passes the
 * certificate and the URI to onCertificateResolved, or calls onFallback if the view or the URI is
 * missing. The flag then stays set for one second.
 */
package app.certificate

import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import app.vote.model.LiveVoteCertificateInfo
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ResolveCertificateAction(

    private val isOpening: Ref.BooleanRef,

    private val certificates: List<LiveVoteCertificateInfo>,

    private val pagerState: PagerState,

    private val coroutineScope: CoroutineScope,

    private val certificateViewMap: MutableMap<Int, CertificationShareView>,

    private val onFallback: () -> Unit,

    private val onCertificateResolved: (LiveVoteCertificateInfo, Uri) -> Unit,

    ) : () -> Unit {

    override fun invoke() {

        if (isOpening.element) return

        // getOrElse yields null for an index outside the list, so with 3 certificates and page 5
        // nothing is launched and the flag is left unchanged.
        val currentCertificate =
            certificates.getOrElse(pagerState.currentPage) { null } ?: return

        coroutineScope.launch {

            isOpening.element = true

            // The view is looked up by the page read inside the coroutine, while the certificate
            // was chosen from the page read before launch.
            val page = pagerState.currentPage
            val certView = certificateViewMap[page]
            val uri = certView?.shareImageUri()

            if (certView == null || uri == null) {
                onFallback()
            } else {
                onCertificateResolved(currentCertificate, uri)
            }

            // Further taps stay ignored for a second.
            delay(1.seconds)
            isOpening.element = false
        }
    }
}
