package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.quatelin.model.DicePrize
import app.ui.rewards.showGameStatus
import app.ui.support.prizeSummaryText

/** The prizes in a dialog: one line each, or shrunk into one summary line. */
@Composable
fun Item(modifier: Modifier?, prizes: List<DicePrize>, shrink: Boolean) = Column(modifier ?: Modifier) {
    if (shrink) Text(prizeSummaryText(prizes)) else prizes.forEach { showGameStatus(null, it) }
}
