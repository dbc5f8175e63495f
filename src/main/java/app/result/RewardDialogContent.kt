/*
 * Draws a reward dialog: a box sized to eight tenths of the screen width holds a rounded surface
 * with the dialog body, and on top of that the reward's image is pinned to the top center. The
 * surface's 80 dp vertical inset pushes it down, so the image overlaps the surface's top area.
 */
package app.result

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.reward.RewardItem
import theme.LocalAppColors

internal class RewardDialogContent(
    private val configuration: Configuration,
    private val reward: RewardItem,
    private val onClick: () -> Unit,
    private val count: Int,
    private val amount: Long
) {

    @Composable
    fun render() {
        // Width example: on a 400 dp wide screen, 400 × 0.8 = 320 dp, and the start and end
        // padding are then taken off inside that width; propagateMinConstraints passes the box's
        // minimum size on to its children.
        Box(
            modifier = Modifier
                .width((configuration.screenWidthDp * 0.8f).dp)
                .padding(start = RewardDialogDimens.startPadding, end = RewardDialogDimens.endPadding),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true
        ) {
            Surface(
                modifier = Modifier.padding(vertical = 80.dp),
                shape = RoundedCornerShape(RewardDialogDimens.cornerRadius),
                color = LocalAppColors.current.dialogBackground
            ) {
                // Gets the click callback, count, reward and amount; this is the only place in
                // this class where count and amount are used.
                RewardDialogBody(onClick, count, reward, amount)
            }
            // Declared after the surface, so it is drawn on top of the surface.
            Image(
                painter = painterResource(reward.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(220.dp, 160.dp)
                    .align(Alignment.TopCenter)
            )
        }
    }
}
