/*
 * Two composables draw an official vote's detail from the same uiState of the view model. The
 * header shows the title, the period, the text, the vote total, the ranking rows and a comments
 * button, and the chip shows the vote's state. The extension properties turn that state into the
 * chip's text and ARGB colour. WAIT and ING each get their own value, and any other state counts
 * as ended. A ranking row's tap only writes the candidate's celebId into viewModel.queryInput, and
 * whatever observes it does the navigation.
 */
package kr.landebex.solroro.feature.galnenor.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.comment.GalnenorDetail
import app.model.GalnenorRanking
import app.model.GalnenorState
import app.ui.theme.AppTheme
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The toolbar's status text of the vote's state. */
val GalnenorDetail.statusText: String
    get() = when (state) {
        GalnenorState.WAIT -> "Upcoming"
        GalnenorState.ING -> "In progress"
        else -> "Ended"
    }

/** The colour (ARGB) of the toolbar's status text: blue upcoming, red in progress, grey ended. */
val GalnenorDetail.statusColor: Int
    get() = when (state) {
        // The ARGB literals are Long, since they exceed Int's range; toInt() keeps the bits, so
        // 0xFFD32F2F becomes a negative Int with its FF alpha intact.
        GalnenorState.WAIT -> 0xFF1565C0.toInt()
        GalnenorState.ING -> 0xFFD32F2F.toInt()
        else -> 0xFF616161.toInt()
    }

/** The vote's header: its title, period, text, total votes, ranking (a row opens its vote sheet) and the way to its comments. */
@Composable
fun OfficialGalnenorDetailHeader(viewModel: OfficialGalnenorDetailViewModel, onCommentsClick: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // remember loads the zone once, on first composition, so a settings change reaches this header
    // only after it leaves composition and comes back.
    val zone = remember { viewModel.timeZoneProvider.loadSettings() }
    AppTheme.Theme {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.title, style = MaterialTheme.typography.titleLarge)
            // Only the date part is shown, in the app's zone: an end at 15:00 UTC shows as the
            // next day in UTC+9.
            Text(stringResource(R.string.official_galnenor_period, state.startDateTime.toLocalDateTime(zone).date.toString(),
                state.endDateTime.toLocalDateTime(zone).date.toString()), style = MaterialTheme.typography.bodySmall)
            // The text is left out when it is empty or only repeats the title.
            if (state.content.isNotEmpty() && state.content != state.title) Text(state.content)
            Text(stringResource(R.string.official_galnenor_vote_count, state.voteCnt.formatCount()), style = MaterialTheme.typography.titleSmall)
            for (row in state.galnenorRankingList) {
                // Every entry must be a GalnenorRanking, since this cast throws on any other type.
                val ranking = row as GalnenorRanking
                // A row's tap opens the vote sheet of its candidate (queryInput -> navigateToCeleb).
                Row(Modifier.fillMaxWidth().clickable { viewModel.queryInput.value = ranking.celebId }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(ranking.rankText)
                    // The name takes the remaining width, so the rank and the count keep their own
                    // sizes.
                    Text(ranking.name, Modifier.weight(1f))
                    Text(ranking.votedAmount.formatCount())
                }
            }
            TextButton(onClick = onCommentsClick) { Text(stringResource(R.string.official_galnenor_comments, state.commentCnt.formatCount())) }
        }
    }
}

/** The chip of the vote's state beside the title. */
@Composable
fun OfficialGalnenorDetailTitleChip(viewModel: OfficialGalnenorDetailViewModel) {
    val state by viewModel.uiState.collectAsState()
    AppTheme.Theme {
        // Color(Int) reads statusColor's ARGB bits directly.
        Surface(color = Color(state.statusColor), shape = MaterialTheme.shapes.small) {
            Text(state.statusText, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = Color.White)
        }
    }
}
