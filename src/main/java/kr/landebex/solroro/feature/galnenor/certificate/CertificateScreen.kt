package kr.landebex.solroro.feature.galnenor.certificate

import android.widget.Toast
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.galnenor.certificate.ShowEmptyToastEvent
import app.network.model.NetworkCert
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import loadstate.ErrorState

/**
 * My vote certificates (CertificateFragment): the kinds to show, and the year's certificates of the votes I gave, each
 * with its vote, its artist and its day; a kind with none is told in a toast and the list stays. Written from its
 * caller (the first commit's screen stands only in compiled pieces, app/galnenor/ui2).
 */
@Composable
fun CertificateScreen(viewModel: CertificatesViewModel, onYearClick: () -> Unit = {}) {
    val state by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val emptyMessage = stringResource(R.string.certificate_empty_filter)
    LaunchedEffect(state.event) {
        if (state.event is ShowEmptyToastEvent) {
            Toast.makeText(context, emptyMessage, Toast.LENGTH_SHORT).show()
            viewModel.clearFilter()
        }
    }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.certificate_title), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // The year shown; a tap opens the year picker (DispatchLambda kind 7).
        Text(state.year.toString(), Modifier.clickable(onClick = onYearClick).padding(horizontal = 16.dp, vertical = 8.dp))
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            GalnenorCertificateFilter.entries.forEach { filter ->
                FilterChip(
                    selected = filter == state.filter,
                    onClick = { scope.launch { viewModel.fetchCertificates(false, filter, state.year) } },
                    label = { Text(stringResource(filter.title)) },
                )
            }
        }
        when {
            state.loadState == ErrorState -> Text(stringResource(R.string.certificate_error), Modifier.padding(16.dp))
            state.certificates.isEmpty() -> Text(stringResource(R.string.certificate_empty), Modifier.padding(16.dp))
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            state.certificates.filterIsInstance<NetworkCert>().forEach { certificate ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(certificate.galnenorTitle, fontWeight = FontWeight.Bold)
                    Text(certificate.celebName)
                    Text(certificate.createTime.toString().take(10))
                }
            }
        }
    }
}

private val GalnenorCertificateFilter.title: Int
    get() = when (this) {
        GalnenorCertificateFilter.ALL -> R.string.certificate_filter_all
        GalnenorCertificateFilter.OFFICIAL -> R.string.certificate_filter_official
        GalnenorCertificateFilter.OPEN -> R.string.certificate_filter_open
    }
