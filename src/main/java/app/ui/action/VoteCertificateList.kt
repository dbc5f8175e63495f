/*
 * Renders one lazy column whose first item is a row of filter chips and whose other items are the
 * certificates as given, with no filtering here. The row prepends an All chip whose count is the
 * sum of the kinds' counts, so kinds of 3 and 5 show All 8. The chip whose type equals tab is
 * drawn selected. A tap only reports the chip's type, leaving the caller to change tab and
 * certificates.
 */
package app.ui.action

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.vote.model.CertificateFilter
import app.vote.model.CertificateType
import app.vote.model.VoteCertificate
import dates.formatDate
import app.format.DateFormat
import kr.landebex.solroro.R

/**
 * The certificates page's list (the other version's, app.popup.VoteCertificateViewModel): a tab for all and one per
 * kind in [list], each with its count, then the certificates of the tab shown; a tap hands the certificate on.
 */
@Composable
fun VoteCertificateList(
    list: List<*>,
    tab: CertificateType,
    listState: LazyListState,
    onTabSelected: (CertificateType) -> Unit,
    certificates: List<*>,
    onCertificateClick: (VoteCertificate) -> Unit,
) {
    // Both lists are untyped; entries that are not CertificateFilter here, or not VoteCertificate
    // below, are skipped without error.
    val filters = list.filterIsInstance<CertificateFilter>()
    LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
        item {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                (listOf(CertificateFilter(CertificateType.All, filters.sumOf { it.count })) + filters).forEach { filter ->
                    FilterChip(
                        selected = filter.type == tab,
                        onClick = { onTabSelected(filter.type) },
                        label = { Text("${stringResource(filter.type.title)} ${filter.count}") },
                    )
                }
            }
        }
        // clickable comes before padding, so each row's tap area and ripple include its 16dp
        // padding.
        items(certificates.filterIsInstance<VoteCertificate>()) { certificate ->
            Column(Modifier.fillMaxWidth().clickable { onCertificateClick(certificate) }.padding(16.dp)) {
                Text(certificate.title, fontWeight = FontWeight.Bold)
                Text(certificate.candidateTitle)
                // The creation time appears as a date only, in the shared DateFormat.Date form.
                Text(formatDate(certificate.createDateTime, DateFormat.Date))
            }
        }
    }
}

/**
 * Gives the chip's label: All and QualaNia each have their own string, and every other type shares
 * one.
 */
private val CertificateType.title: Int
    get() = when (this) {
        CertificateType.All -> R.string.galnenor_certificate_filter_all
        CertificateType.QualaNia -> R.string.mypage_open_open
        else -> R.string.mypage_open_galnenor_official
    }
