/*
 * Click handler that opens the certificate on the current pager page. invoke() does nothing while
 * the shared isOpening flag is set. Otherwise it launches a coroutine that takes that page's
 * CertificationShareView, asks it for a share image URI and passes the URI to onValidateAndOpen.
 * It calls onFallback when the view or the URI is missing, then keeps the flag set for one more
 * second.
 */
package app.certificate

import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OpenCertificateAction(

    private val isOpening: Ref.BooleanRef,

    private val coroutineScope: CoroutineScope,

    private val certificateViewMap: MutableMap<Int, CertificationShareView>,

    private val pagerState: PagerState,

    private val onValidateAndOpen: (Uri) -> Unit,

    private val onFallback: () -> Unit,

    ) : () -> Unit {

    override fun invoke() {

        if (isOpening.element) return

        coroutineScope.launch {

            isOpening.element = true

            // The page is read when the coroutine starts, not at tap time.
            val currentPage = pagerState.currentPage
            val certView = certificateViewMap[currentPage]
            val shareUri = certView?.shareImageUri()

            if (certView == null || shareUri == null) {
                onFallback()
            } else {
                onValidateAndOpen(shareUri)
            }

            // Further taps stay ignored for a second.
            delay(1.seconds)
            isOpening.element = false
        }
    }
}
