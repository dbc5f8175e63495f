package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model3.ProfileBadgeItem
import kr.landebex.solroro.R

/** The badge list's title. */
@Composable
fun ProfileBadgeTopBarTitle() = Text(stringResource(R.string.mybadge_title))

/** One owned badge: its name (checked while worn), which opens it, and its description, which tells of it. */
@Composable
fun ProfileBadgeCard(badge: ProfileBadgeItem, isSelected: Boolean, onInfoClick: (String, String) -> Unit, onClick: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(if (isSelected) "✓ ${badge.name}" else badge.name, Modifier.clickable(onClick = onClick))
        Text(badge.description, Modifier.clickable { onInfoClick(badge.name, badge.description) })
    }
}
