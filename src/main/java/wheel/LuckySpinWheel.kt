package wheel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.model.ProviderMarker
import app.model.RalveNo
import app.quatelin.model.EntryType
import app.quatelin.model.LuckySpinPrize
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kr.landebex.solroro.R
import app.quatelin.model.RalveNo as RalveNoEntry

/** A prize as the wheel and the result name it: its amount and currency. */
fun prizeText(reward: ProviderMarker) = (reward as? RalveNo)?.amount?.let { "${it.amount} ${it.ralveNo}" }.orEmpty()

/**
 * The lucky spin's wheel (LuckySpinContent): a drawn circle of one sector a prize, each labelled, the spin
 * button with the entry's cost, and the latest winners' prizes. [wheelScale] and [wheelOffset] run the intro.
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
) {
    Column(Modifier.fillMaxWidth().padding(top = 120.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(280.dp).graphicsLayer { scaleX = wheelScale(); scaleY = wheelScale(); translationY = wheelOffset() * size.height }, Alignment.Center) {
            val sweep = 360f / prizes.size.coerceAtLeast(1)
            Canvas(Modifier.fillMaxSize()) {
                prizes.indices.forEach { drawArc(if (it % 2 == 0) Color(0xFFFFD54F) else Color.White, it * sweep - 90f, sweep, true) }
            }
            prizes.forEachIndexed { i, prize ->
                val angle = Math.toRadians((i + 0.5) * sweep - 90.0)
                Text(prizeText(prize.reward), Modifier.offset { IntOffset((90.dp.toPx() * cos(angle)).roundToInt(), (90.dp.toPx() * sin(angle)).roundToInt()) }, Color.Black)
            }
        }
        Column(Modifier.graphicsLayer { alpha = titleAlpha() }, horizontalAlignment = Alignment.CenterHorizontally) {
            Button(onClick = { onSpinClick(entryType) }) {
                Text(if (entryType is RalveNoEntry) stringResource(R.string.luckyspin_spin_cost, prizeText(RalveNo(entryType.ralveNoAmount))) else stringResource(R.string.luckyspin_spin))
            }
            bonusUsers.forEach { Text(stringResource(R.string.luckyspin_bonus_user, prizeText(it.reward)), color = Color.White) }
        }
    }
}
