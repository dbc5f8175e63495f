package wheel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ProviderMarker
import app.model.RalveNo
import app.quatelin.model.EntryType
import app.quatelin.model.LuckySpinPrize
import app.canvas.PrizeRoulette
import app.canvas.wheelSize
import kr.landebex.solroro.R
import reward.ralveNoLabel
import app.quatelin.model.RalveNo as RalveNoEntry

/** A prize as the wheel and the result name it: its amount and currency. */
@Composable
fun prizeText(reward: ProviderMarker) = (reward as? RalveNo)?.amount?.let { "${it.amount} ${it.ralveNo.ralveNoLabel()}" }.orEmpty()

/**
 * The lucky spin's wheel (LuckySpinContent): the drawn roulette of the prizes, the spin button with the entry's
 * cost, and the latest winners' prizes. [wheelScale] and [wheelOffset] run the intro.
 */
@Composable
fun LuckySpinWheel(
    spinDuration: Long,
    prizes: List<LuckySpinPrize>,
    bonusUsers: List<LuckySpinPrize>,
    entryType: EntryType,
    onSpinClick: (EntryType) -> Unit,
    titleAlpha: () -> Float,
    wheelOffset: () -> Float,
    wheelScale: () -> Float,
    rouletteRotate: () -> Float = { 0f },
) {
    Column(Modifier.fillMaxWidth().padding(top = 120.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The drawn wheel (app.canvas PrizeRoulette): its sectors, the prizes on them, the button and the pin;
        // [rouletteRotate] turns it to the prize drawn.
        PrizeRoulette(Modifier.size(wheelSize).graphicsLayer { scaleX = wheelScale(); scaleY = wheelScale(); translationY = wheelOffset() * size.height },
            prizes, rouletteRotate)
        Column(Modifier.graphicsLayer { alpha = titleAlpha() }, horizontalAlignment = Alignment.CenterHorizontally) {
            Button(onClick = { onSpinClick(entryType) }) {
                Text(if (entryType is RalveNoEntry) stringResource(R.string.luckyspin_spin_cost, prizeText(RalveNo(entryType.ralveNoAmount))) else stringResource(R.string.luckyspin_spin))
            }
            bonusUsers.forEach { Text(stringResource(R.string.luckyspin_bonus_user, prizeText(it.reward)), color = Color.White) }
        }
    }
}
