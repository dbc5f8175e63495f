/*
 * Draws one member row out of plain Compose and image-loading pieces: a tappable profile block
 * with picture, level icon, badge, name, keyword, grade and date, and a text menu button at the
 * end. @file:JvmName makes the JVM class holding this file's top-level functions UiHelpers.
 */
@file:JvmName("UiHelpers")

package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ProfileBadge
import coil.compose.AsyncImage
import community.Grade
import kotlinx.datetime.Instant
import kr.landebex.solroro.R

/**
 * A member's row (its compiled restart lambda is app.community3.ReportContent): picture, level, badge, name, keyword, grade and date (a tap opens the user), and the menu on
 * one's own row unless blocked.
 */
@Composable
fun showUserProfileItem(
    modifier: Modifier, userImageUrl: String, levelImageUrl: String, profileBadge: ProfileBadge?, nickname: String, keyword: String,
    latestDateTime: Instant, grade: Grade, isMine: Boolean, isBlocked: Boolean, isOnline: Boolean, onUserClick: () -> Unit, onMenuClick: () -> Unit,
) {
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // Only this inner block is clickable, so taps on the menu button never reach onUserClick.
        Row(Modifier.weight(1f, fill = false).clickable(onClick = onUserClick), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = userImageUrl, contentDescription = null, modifier = Modifier.size(40.dp))
            // The level icon and badge each appear only when there is something to show: a
            // non-empty URL, or a non-null badge.
            if (levelImageUrl.isNotEmpty()) AsyncImage(model = levelImageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            if (profileBadge != null) AsyncImage(model = profileBadge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            Column(Modifier.padding(start = 8.dp)) {
                // Online members get a filled-circle mark after their nickname.
                Text(nickname + if (isOnline) " \u25CF" else "")
                // Instant's ISO-8601 text starts with the UTC calendar date, so taking ten
                // characters leaves only that date, without the time.
                Text("$keyword ${grade.name} ${latestDateTime.toString().take(10)}")
            }
        }
        // Same rule as the menu icon elsewhere: shown only on one's own row when not blocked,
        // drawn here as a vertical-ellipsis glyph.
        if (isMine && !isBlocked) TextButton(onClick = onMenuClick) { Text("\u22EE") }
    }
}
