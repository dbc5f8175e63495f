/*
 * Renders a certificate card as a Compose view and can save that view as a PNG, giving back a URI
 * for sharing.
 */
package app.popup

import timber.log.Timber
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import app.capture.bitmapOf
import app.media.saveBitmapAsPng
import app.navigation.route.showCertificateCard as CertificateCard
import app.vote.model.VoteCertificateInfo

class ShareCardView(
    context: Context,
    private val info: VoteCertificateInfo,
) : AbstractComposeView(context) {
    @Composable
    override fun Content() {
        // The seven info fields are passed by position, so their order must match the card
        // function's parameters.
        CertificateCard(
            info.type,
            info.title,
            info.nickname,
            info.createDateTime,
            info.candidateTitle,
            info.candidateSubTitle,
            info.candidateImageUrl,
        )
    }

    /**
     * Captures this view into a bitmap and saves it as PNG; any exception is logged through Timber
     * and becomes null, so callers only check for null.
     */
    fun toShareUri(): Uri? {
        return runCatching {
            val bitmap = bitmapOf(this)
            saveBitmapAsPng(context, bitmap)
        }.onFailure { Timber.e(it) }.getOrNull()
    }
}
