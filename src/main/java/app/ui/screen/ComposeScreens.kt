@file:JvmName("ComposeScreens")

package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A challenge's entries (its compiled restart lambda is app.ad.banner.ListActionLambda, kind 0). */
@Composable
fun showChallengeEntries(modifier: Modifier, entries: List<*>) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) { entries.forEach { Text(it.toString()) } }
}
