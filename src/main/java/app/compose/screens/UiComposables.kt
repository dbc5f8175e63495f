/*
 * Draws a writer row that can be tapped as a whole. It shows the profile picture, then the
 * nickname with optional level and badge icons and a label, and under them the date and the view
 * count.
 */
@file:JvmName("UiComposables")

package app.compose.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProfileBadge
import coil.compose.AsyncImage
import kotlinx.datetime.Instant

/** A post writer's row (its compiled restart lambda is app.community.ParamsComposeLambda): picture, name and badge, level, the date and the views. */
@Composable
fun showWriterInfoRow(
    modifier: Modifier, nickname: String, profileImageUrl: String, badge: ProfileBadge?, levelImageUrl: String, date: Instant,
    label: String, viewCount: Long, isWriter: Boolean, isAdmin: Boolean, onClick: () -> Unit,
) {
    // The whole row is one tap target, so every part of it calls onClick.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = profileImageUrl, contentDescription = null, modifier = Modifier.size(36.dp))
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(nickname)
                // An empty levelImageUrl leaves out the level icon.
                if (levelImageUrl.isNotEmpty()) AsyncImage(model = levelImageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
                if (badge != null) AsyncImage(model = badge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
                // label appears only for a writer or an admin; otherwise it is not shown, whatever
                // its text.
                if (isWriter || isAdmin) Text(label, Modifier.padding(start = 4.dp))
            }
            // Takes the first ten characters of the Instant's ISO-8601 text, which is its UTC
            // year-month-day, then two spaces and viewCount with grouping, for example 12345 as
            // 12,345.
            Text("${date.toString().take(10)}  %,d".format(viewCount))
        }
    }
}
