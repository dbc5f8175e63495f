/*
 * Draws a member's ranking entry as one tappable row: rank text, profile image, nickname with an
 * optional badge image above a description, and grade and date aligned to the end. All values come
 * from the caller, and the row only reports taps through onClick.
 */
@file:JvmName("RankComposablesKt")

package app.ui.compose2

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.ProfileBadge
import coil.compose.AsyncImage
import community.Grade
import kotlinx.datetime.Instant

/** A member's rank row (its compiled restart lambda is app.community3.LoadPageAction): picture, name and badge, grade and the date. */
@Composable
fun UserRankItem(
    modifier: Modifier, rank: String, nickname: String, badge: ProfileBadge?, profileImageUrl: String, description: String,
    grade: Grade, date: Instant, highlighted: Boolean, onClick: () -> Unit,
) {
    // The background comes before clickable and padding in the chain, so both the highlight tint
    // and the touch area cover the padding.
    Row(modifier.fillMaxWidth().background(if (highlighted) Color(0xFFE8F0FE) else Color.Transparent).clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(rank, Modifier.padding(end = 8.dp))
        AsyncImage(model = profileImageUrl, contentDescription = null, modifier = Modifier.size(40.dp))
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(nickname)
                // A null badge adds nothing, leaving the nickname alone on its line.
                if (badge != null) AsyncImage(model = badge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            }
            Text(description)
        }
        // Shows the grade's enum name as it stands, and the first ten characters of the Instant's
        // ISO text, which is its UTC date.
        Column(horizontalAlignment = Alignment.End) { Text(grade.name); Text(date.toString().take(10)) }
    }
}
