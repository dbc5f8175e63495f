@file:JvmName("UiHelpers")

package app.ui.components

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

/** A reported user's row (its compiled restart lambda is app.community3.ReportContent): picture, name and badge, message, date and grade, and its two actions. */
@Composable
fun showUserProfileItem(
    modifier: Modifier, title: String, nickname: String, badge: ProfileBadge?, message: String, tag: String, date: Instant, grade: Grade,
    selectable: Boolean, verified: Boolean, isNew: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title); Text(nickname, Modifier.padding(start = 4.dp))
            if (badge != null) AsyncImage(model = badge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            if (verified) Text("\u2713", Modifier.padding(start = 4.dp))
            if (isNew) Text("N", Modifier.padding(start = 4.dp))
        }
        Text(message); Text("$tag ${grade.name} ${date.toString().take(10)}")
        if (selectable) Row {
            TextButton(onClick = onPrimary) { Text(stringResource(R.string.confirm)) }
            TextButton(onClick = onSecondary) { Text(stringResource(R.string.close)) }
        }
    }
}
