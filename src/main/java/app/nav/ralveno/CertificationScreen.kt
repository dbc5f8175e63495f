@file:JvmName("OffsetUtils")
@file:JvmMultifileClass

package app.nav.ralveno

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.certificate.CertificationDialogContent
import app.certificate.CertificationViewModel
import app.certificate.LiveCertificateJob
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import share.LocalShareHandler

/**
 * The live certificates of a vote (CertificationRoute): one page a certificate with its
 * share and download, the reward or close button. A share uploads the page's picture for its link and, once the link
 * has come, goes to the share sheet with the picture; errors go to [handleError] one at a time.
 */
@Composable
internal fun CertificationScreen(
    modifier: Modifier = Modifier,
    viewModel: CertificationViewModel = koinViewModel(),
    onClose: () -> Unit,
    onReceiveReward: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val activity = LocalActivity.current
    val context = LocalContext.current
    val shareHandler = LocalShareHandler.current
    val scope = rememberCoroutineScope()
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        viewModel.loadItems()
    }
    AnimatedVisibility(visible = state.isLoaded) {
        // The callers here open the certificates the user holds (the vote detail's button and its sheet hand on the
        // vote alone), so the dialog is headed as certificates, not as a certification just completed.
        CertificationDialogContent(
            modifier = modifier.fillMaxSize(),
            items = state.items,
            onReceiveReward = onReceiveReward,
            onClose = onClose,
            certified = false,
            onShared = viewModel::shareCertificate,
            onShare = viewModel::loadShareImage,
            // The capture has already written the picture to the gallery (saveBitmapAsPng).
            onDownload = {},
            onDownloaded = { Toast.makeText(context, R.string.certificate_saved, Toast.LENGTH_SHORT).show() },
        )
    }
    if (state.isLoading || state.isUploading) {
        LoadingIndicator()
    }
    // Each image whose link has come is shared once, then leaves the list (without an activity it only leaves it).
    val sharedImage = state.sharedImages.firstOrNull()
    if (sharedImage != null) {
        LaunchedEffect(sharedImage) {
            if (!state.isUploading && activity != null) {
                scope.launch { LiveCertificateJob(shareHandler, activity, sharedImage)() }
            }
            viewModel.sharedImageHandled()
        }
    }
    val error = state.errors.firstOrNull()
    if (error != null) {
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown()
        }
    }
}
