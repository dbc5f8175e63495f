package app.popup

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import kr.landebex.solroro.R

/** The certificates page's title. */
@Composable
fun VoteCertificateTitle() {
    Text(stringResource(R.string.certificate_title))
}

/**
 * The tapped certificate drawn as its card (ShareCardView) and, once drawn, captured as an image for the share
 * (the compiled form's ImageReadyDelayJob: the image's URI, or nothing when it could not be made).
 */
@Composable
fun VoteCertificateCapture(viewModel: VoteCertificateViewModel, uiState: VoteCertificateUiState, context: Context) {
    val info = uiState.capturingCertificate ?: return
    val view = remember(info) { ShareCardView(context, info) }
    AndroidView(factory = { view })
    LaunchedEffect(view) {
        // The frame after the view's first layout: the card is drawn before it is captured.
        withFrameNanos { }
        withFrameNanos { }
        viewModel.onCertificateCaptured(info, view.toShareUri())
    }
}

/** Each share the page asked for goes to the system's share sheet with its image (the compiled form's CertificateRequestJob). */
fun handleVoteCertificateEvents(activity: Activity, viewModel: VoteCertificateViewModel, uiState: VoteCertificateUiState) {
    uiState.events.forEach { event ->
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, event.text)
            .putExtra(Intent.EXTRA_STREAM, event.imageUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent.createChooser(send, null))
        } catch (e: ActivityNotFoundException) {
            viewModel.handleError(e)
        }
        viewModel.onEventHandled(event)
    }
}
