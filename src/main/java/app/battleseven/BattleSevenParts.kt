package app.battleseven

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.ad.banner.AdRepository as BattleSevenStage
import app.ad.banner.StopOrGoState
import app.compose.start.prizeText
import app.quatelin.model.QuateLinBattleSevenPrize
import kr.landebex.solroro.R

/** A round's prize in the challenge's list ("1. 10 Solroro"), in the style that showChallengeEntry provides. */
@Composable
fun BattleSevenPrizeRow(prize: QuateLinBattleSevenPrize) {
    Text(prizeText(prize.round, prize.reward))
}

/** The challenge's top bar title: the game's name and the close, which waits while a won round's stop-or-go is open. */
@Composable
fun BattleSevenTopBarTitle(stage: BattleSevenStage, onBackClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.quatelin_battle_seven))
        TextButton(onBackClick, enabled = stage !is StopOrGoState) { Text(stringResource(R.string.close)) }
    }
}
