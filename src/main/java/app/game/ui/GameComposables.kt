@file:JvmName("GameComposablesKt")

package app.game.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The game's time line (its compiled restart lambda is app.ad.banner.DelegatedAction): the time left, greyed when over. */
@Composable
fun GameContent(modifier: Modifier = Modifier, duration: Long, enabled: Boolean = true) {
    val seconds = duration / 1000
    Text("%02d:%02d".format(seconds / 60, seconds % 60), modifier.padding(8.dp), color = if (enabled) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color.Gray)
}
