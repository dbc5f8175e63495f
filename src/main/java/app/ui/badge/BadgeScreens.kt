@file:JvmName("BadgeScreens")

package app.ui.badge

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

/** How many one holds (its compiled restart lambda is app.badge.BadgeIconRenderer, kind 0), as the first commit's (pending BadgeScreens.kt): its label and the count. */
@Composable
fun showPossessionCount(modifier: Modifier, count: Long) {
    androidx.compose.foundation.layout.Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.mybadge_badge_tap_possession))
        Text("%,d".format(count), Modifier.padding(start = 4.dp), color = androidx.compose.ui.graphics.Color(0xFF3D7BF7))
    }
}
