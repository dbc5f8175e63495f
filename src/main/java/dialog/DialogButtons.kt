package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.game.GameScreenLambda

/** A dialog's two buttons side by side under a divider (GameScreenLambda's block 4). */
@Composable
fun DialogButtons(
    startLabel: @Composable RowScope.() -> Unit,
    endLabel: @Composable RowScope.() -> Unit,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
) {
    GameScreenLambda(first = onStartClick, second = onEndClick, third = startLabel, fourth = endLabel, type = 4)()
}
