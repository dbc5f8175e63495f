/*
 * Wraps one certificate card in a Compose-hosting Android view, so the card can appear in the
 * dialog pager and also be captured. Content draws the card from the info fields. shareImageUri
 * captures the view with bitmapOf, saves the bitmap as a PNG and returns its URI. Any exception is
 * logged and becomes null.
 */
package app.certificate

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import app.capture.bitmapOf
import app.media.saveBitmapAsPng
import app.navigation.route.showCertificateCard
import timber.log.Timber
import app.vote.model.LiveVoteCertificateInfo

/** 用于生成分享图的 Compose 渲染视图 */
internal class CertificationShareView(context: Context, private val info: LiveVoteCertificateInfo) :
    AbstractComposeView(context) {
    @Composable
    override fun Content() {
        showCertificateCard(
            type = info.type,
            title = info.title,
            nickname = info.nickname,
            date = info.createDateTime,
            candidateTitle = info.candidateTitle,
            candidateSubTitle = info.candidateSubTitle,
            imageUrl = info.candidateImageUrl
        )
    }

    /** 将该视图渲染为图片并返回其 URI（失败时记录错误并返回 null） */
    fun shareImageUri(): Uri? =
        runCatching {
            val bmp = bitmapOf(this)
            saveBitmapAsPng(context, bmp)
        }.onFailure { Timber.e(it) }.getOrNull()
}
