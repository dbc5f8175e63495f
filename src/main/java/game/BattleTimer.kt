package game

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ad.banner.Bar

/** Battle seven's choice timer: the bar of the seconds left of the total. */
@Composable
fun BattleTimer(remainingSeconds: Long, totalSeconds: Long) {
    Bar(Modifier, if (totalSeconds > 0) (remainingSeconds.toFloat() / totalSeconds).coerceIn(0f, 1f) else 0f)
}
