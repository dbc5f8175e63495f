package app.compose.prize

import androidx.compose.runtime.Composable
import app.quatelin.model.DicePrize
import app.ui.rewards.showGameStatus

/** Each prize's view, laid out by the caller's wrapping row. */
@Composable
fun PrizeFlowRowContent(items: List<DicePrize>) = items.forEach { showGameStatus(null, it) }
