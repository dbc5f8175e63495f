/*
 * Shows a year's hall of fame. The filter flow's year, gender and theme key a produceState, which
 * fetches the honors from the repository again whenever any of the three changes. Each honor is
 * drawn as a rank item. Picking a year goes through onPickYear, which receives the current year
 * and a callback into setYear; the new filter then flows back and triggers a reload. Tapping an
 * honor opens its profile through the hosting MainActivity.
 */
package kr.landebex.solroro.feature.galnenor.fame

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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

/**
 * The hall of fame (HallOfFameFragment): the chosen year (a tap picks another), and its first of each ended vote by
 * rank (the rank item), with the amount they won by; an honor's tap opens the artist's profile (its compiled pieces:
 * galnenor/fame).
 */
@Composable
fun HallOfFamePage(viewModel: HallOfFameViewModel, onPickYear: (Any?, Any?) -> Unit = { _, _ -> }, onPickTypedFame: () -> Any? = {}) {
    val filter by viewModel.filterStateFlow.collectAsState()
    // Starts as an empty list, so nothing shows until the first fetch returns. A change of year,
    // gender or theme cancels the running fetch and starts one for the new filter.
    val honors by produceState(emptyList<GalnenorHonor>(), filter.year, filter.gender, filter.theme) {
        value = viewModel.mainRepository.getHallOfFame(filter.year, filter.gender, filter.theme.id).honors
    }
    // Cast with as?, so under any other context this is null and taps on honors do nothing.
    val activity = LocalContext.current as? MainActivity
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.galnenor_honor_title), Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // The theme and gender filter (GalnenorLambda kind 14: the filter sheet).
        TextButton(onClick = { onPickTypedFame() }) { Text(stringResource(R.string.fame_filter)) }
        // The year shown; a tap opens the year picker (DialogCallbackReference kind 0), whose pick loads that year.
        Text(filter.year.toString(), Modifier.clickable { onPickYear(filter.year, { year: Int -> viewModel.setYear(year) }) }.padding(horizontal = 16.dp, vertical = 8.dp))
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // The honor's order is zero-based: order 0 becomes rank 1 and gets the first-place
            // styling.
            honors.forEach { honor -> HallOfFameRankItem(honor.order + 1, honor, Modifier.clickable { activity?.navigateToProfile(honor.celebId) }) }
        }
    }
}

/**
 * One honor (galnenor/fame HallOfFameRankItem, mode 1): the rank's icon, the artist's picture in a round card (rank 1
 * in a gradient ring), the name, the group and the amount won in the vote's currency.
 */
@Composable
private fun HallOfFameRankItem(rank: Int, item: GalnenorHonor, modifier: Modifier) {
    Column(modifier.padding(horizontal = 10.dp, vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Every rank above 2 reuses the rank-3 icon; rank 5, for example, shows the same icon as
        // rank 3.
        val icon = if (rank == 1) R.drawable.ic_fame_rank_1 else if (rank == 2) R.drawable.ic_honor_rank_2 else R.drawable.ic_honor_rank_3
        // First place's icon is drawn larger, at 24dp against 20dp.
        Image(painterResource(icon), null, Modifier.size(if (rank == 1) 24.dp else 20.dp))
        Spacer(Modifier.height(4.dp))
        Card(shape = CircleShape, colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(8.dp)) {
            // For ranks other than 1 the ring stays an empty Modifier, so their picture is only
            // clipped and sized.
            var ring: Modifier = Modifier
            if (rank == 1) {
                val gradient = Brush.linearGradient(listOf(Color(0xFFFFD54F), Color(0xFFFF8A65)))
                // The border, the white fill and the two 4dp paddings draw a gradient ring with a
                // white gap before the picture. The order matters, because each padding insets
                // everything chained after it.
                ring = ring.border(4.dp, gradient, CircleShape).padding(4.dp).background(Color.White, CircleShape).padding(4.dp)
            }
            AsyncImage(item.thumbnailUrl, null, ring.clip(CircleShape).size(64.dp), contentScale = ContentScale.Crop)
        }
        Spacer(Modifier.height(8.dp))
        // An empty name falls back to a placeholder string, and the line's height is capped at
        // 18dp.
        Text(item.name.ifEmpty { stringResource(R.string.galnenor_honor_no_name) }, Modifier.heightIn(max = 18.dp), style = MaterialTheme.typography.labelMedium)
        if (item.groupName.isNotEmpty()) {
            // The group line is skipped entirely for an empty group name, and it is drawn smaller
            // and in gray than the name.
            Text(item.groupName, Modifier.heightIn(max = 18.dp), color = Color.Gray, fontSize = 10.sp, style = MaterialTheme.typography.bodySmall)
        }
        // An amount of zero or below shows the no-votes text instead of a count.
        val amount = if (item.currencyAmount > 0L) {
            // The currency label follows ralveNo's type: a ProportionConfig uses the solroro unit,
            // and any other value uses the podojelly unit.
            stringResource(if (item.ralveNo is ProportionConfig) R.string.amount_solroro else R.string.amount_podojelly, item.currencyAmount.formatCount())
        } else stringResource(R.string.galnenor_honor_no_votes)
        Text(amount, fontSize = 10.sp, style = MaterialTheme.typography.bodySmall)
    }
}
