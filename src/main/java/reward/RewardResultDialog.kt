/*
 * Draws a full-screen dim layer with the prize text and a confirm button centred on it. The caller
 * decides when the dialog shows and what confirm does.
 */
package reward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.quatelin.model.LuckySpinPrize
import kr.landebex.solroro.R
import wheel.prizeText

/** The lucky spin's result over the wheel: the prize won and the confirm button. */
@Composable
fun RewardResultDialog(modifier: Modifier, prize: LuckySpinPrize, onConfirm: () -> Unit) {
    // fillMaxSize with the translucent black background covers whatever lies beneath it within the
    // parent, and the 0xCC alpha makes it mostly opaque.
    Column(modifier.fillMaxSize().background(Color(0xCC000000)), Arrangement.Center, Alignment.CenterHorizontally) {
        // prizeText of the prize's reward fills the string's placeholder.
        Text(stringResource(R.string.luckyspin_reward, prizeText(prize.reward)), color = Color.White)
        Button(onClick = onConfirm) { Text(stringResource(R.string.confirm)) }
    }
}
