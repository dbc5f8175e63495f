package kr.landebex.solroro.feature.galnenor.certificate

import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.material3.Button
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import app.galnenor.certificate.SaveCertImageEvent
import app.galnenor.ui2.DetailView
import app.galnenor.ui2.ViewModelRefAdapter
import app.model.GalnenorCertificate
import app.model.OfficialGalnenor
import app.ui.actions.DispatchLambda
import app.ui5.formatDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.landebex.solroro.util.ImageUtil
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.galnenor.certificate.ShowEmptyToastEvent
import app.network.model.NetworkCert
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import loadstate.ErrorState

/**
 * My vote certificates (CertificateFragment): the kinds to show, and the year's certificates of the votes I gave, each
 * with its vote, its artist and its day; a kind with none is told in a toast and the list stays (its compiled
 * pieces: app/galnenor/ui2).
 */
@Composable
fun CertificateScreen(viewModel: CertificatesViewModel, onYearClick: () -> Unit = {}, onSaveImage: (Bitmap) -> Unit = {}, onGuideClick: () -> Unit = {}) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val zone = remember { viewModel.timeZoneProvider.loadSettings() }
    val emptyMessage = stringResource(R.string.certificate_empty_filter)
    LaunchedEffect(state.event) {
        if (state.event is ShowEmptyToastEvent) {
            Toast.makeText(context, emptyMessage, Toast.LENGTH_SHORT).show()
            viewModel.clearFilter()
        }
        // The drawn certificate (CallbackAdapter kind 6) is saved to the pictures as a PNG under its file name.
        (state.event as? SaveCertImageEvent)?.let { event ->
            withContext(Dispatchers.IO) {
                ImageUtil.saveImage(context, event.bitmap, fileName = event.fileName, type = ImageUtil.Type.Png)
            }
            Toast.makeText(context, R.string.certificate_saved, Toast.LENGTH_SHORT).show()
            viewModel.clearFilter()
        }
    }
    // A tapped certificate's detail (selectedCertificate): drawn by DetailView, saved as an image or closed.
    state.selectedCertificate?.let { detail ->
        val detailView = remember(detail) { mutableStateOf<DetailView?>(null) }
        Column(Modifier.fillMaxSize()) {
            AndroidView(factory = { DetailView(it, detail).also { view -> detailView.value = view } }, modifier = Modifier.fillMaxWidth())
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { detailView.value?.let { onSaveImage(it.drawToBitmap()) } }) {
                    Text(stringResource(R.string.certificate_save))
                }
                Button(onClick = viewModel::clearCertificates) { Text(stringResource(R.string.certificate_close)) }
            }
        }
        return
    }
    Column(Modifier.fillMaxSize()) {
        Row {
            Text(stringResource(R.string.certificate_title), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
            // The guide (DispatchLambda kind 8): its message in a toast.
            Text(stringResource(R.string.certificate_guide_button), Modifier.clickable(onClick = onGuideClick).padding(16.dp))
        }
        // The year shown; a tap opens the year picker (DispatchLambda kind 7).
        Text(state.year.toString(), Modifier.clickable(onClick = onYearClick).padding(horizontal = 16.dp, vertical = 8.dp))
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            GalnenorCertificateFilter.entries.forEach { filter ->
                FilterChip(
                    selected = filter == state.filter,
                    onClick = { DispatchLambda(11, ViewModelRefAdapter(viewModel, 0), filter).invoke() },
                    label = { Text(stringResource(filter.title)) },
                )
            }
        }
        when {
            state.loadState == ErrorState -> Text(stringResource(R.string.certificate_error), Modifier.padding(16.dp))
            state.certificates.isEmpty() -> Text(stringResource(R.string.certificate_empty), Modifier.padding(16.dp))
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // The votes' certificates (NetworkCert) and, while open funding is on, the open fundings' (GalnenorCertificate).
            state.certificates.mapNotNull { certificate ->
                when (certificate) {
                    is NetworkCert -> GalnenorCertificate(OfficialGalnenor(certificate.galnenorId, certificate.celebId, null, 0, 4),
                        certificate.createTime, certificate.galnenorTitle, certificate.celebThumbnail, certificate.celebName)
                    else -> certificate as? GalnenorCertificate
                }
            }.groupBy { formatDateTime(it.createDate, "MM", zone) }.toList().sortedByDescending { it.first }.forEach { (month, monthly) ->
                Text(stringResource(R.string.galnenor_certificate_month_date, month), Modifier.padding(horizontal = 15.dp, vertical = 18.dp), fontWeight = FontWeight.Bold)
                // By month of the app's time zone, the latest first (DispatchLambda kind 10 and its
                // certificate list items, app/galnenor/ui2).
                monthly.sortedByDescending { it.createDate }.forEach { certificate ->
                // A tap loads its detail (DispatchLambda kind 9: the certificate's request, ViewModelRefAdapter kind 1).
                Column(Modifier.fillMaxWidth().clickable {
                    DispatchLambda(9, ViewModelRefAdapter(viewModel, 1), certificate).invoke()
                }.padding(16.dp)) {
                    Text(certificate.title, fontWeight = FontWeight.Bold)
                    Text(certificate.artistName)
                    Text(certificate.createDate.toString().take(10))
                }
                }
            }
        }
    }
}

private val GalnenorCertificateFilter.title: Int
    get() = when (this) {
        GalnenorCertificateFilter.ALL -> R.string.galnenor_certificate_filter_all
        GalnenorCertificateFilter.OFFICIAL -> R.string.mypage_open_galnenor_official
        GalnenorCertificateFilter.OPEN -> R.string.mypage_open_open
    }
