package card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.quatelin.model.QuateLinInfo
import app.quatelin.model.QuateLinType
import kr.landebex.solroro.R
import wheel.prizeText

/** A game of the games' main: its name and top prize (none on the coming-soon card); a tap opens it, the info button asks for its rules. */
@Composable
fun GameCard(gameInfo: QuateLinInfo, onClick: () -> Unit, getInfoPopup: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(when (gameInfo.type) {
                QuateLinType.LUCKY_SPIN -> R.string.quatelin_lucky_spin
                QuateLinType.DICE_RUSH -> R.string.quatelin_dice_rush
                QuateLinType.BATTLE_SEVEN -> R.string.quatelin_battle_seven
                QuateLinType.UNKNOWN -> R.string.quatelin_comingsoon
            }))
            // The coming-soon card (the category's last) has no prize yet.
            if (gameInfo.type != QuateLinType.UNKNOWN) Text(stringResource(R.string.quatelin_first_prize, prizeText(gameInfo.maximumReward)))
        }
        if (gameInfo.hasInfo) TextButton(getInfoPopup) { Text(stringResource(R.string.quatelin_info)) }
    }
}
