package kr.landebex.solroro.feature.galnenor.fame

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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.comment.GalnenorHonor
import app.model.ProportionConfig
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.extension.ui.formatGroupName

/**
 * The hall of fame (HallOfFameFragment): the years that hold honors, and the chosen year's first of each ended vote by
 * rank, with the amount they won by; an honor's tap opens the artist's profile. Written from its caller (the first
 * commit's page stands only in compiled pieces, galnenor/fame).
 */
@Composable
fun HallOfFamePage(viewModel: HallOfFameViewModel, onPickTypedFame: () -> Any? = {}) {
    val filter by viewModel.filterStateFlow.collectAsState()
    val years by viewModel.yearFilter.collectAsState()
    val honors by produceState(emptyList<GalnenorHonor>(), filter.year, filter.gender, filter.theme) {
        value = viewModel.mainRepository.getHallOfFame(filter.year, filter.gender, filter.theme.id).honors
    }
    val activity = LocalContext.current as? MainActivity
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.galnenor_honor_title), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // The theme and gender filter (GalnenorLambda kind 14: the filter sheet).
        TextButton(onClick = { onPickTypedFame() }) { Text(stringResource(R.string.fame_filter)) }
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            years.forEach { year ->
                FilterChip(selected = year == filter.year, onClick = { viewModel.setYear(year) }, label = { Text(year.toString()) })
            }
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            honors.forEach { honor ->
                Row(
                    Modifier.fillMaxWidth().clickable { activity?.navigateToProfile(honor.celebId) }.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(honor.rank, fontWeight = FontWeight.Bold)
                    Text(honor.name + formatGroupName(honor.groupName), Modifier.weight(1f))
                    val currency = if (honor.ralveNo is ProportionConfig) R.string.galnenor_honor_solroro else R.string.galnenor_honor_ralveno
                    Text(stringResource(currency, honor.currencyAmount.formatCount()))
                }
            }
        }
    }
}
