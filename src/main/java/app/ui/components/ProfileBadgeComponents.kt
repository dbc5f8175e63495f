package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.badge.BadgeViewModel
import app.model3.ProfileBadgeItem
import app.ui.theme.AppTheme
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel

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

/** The picked badge: seen once opened; Wear puts it on the profile, Take off (the worn one) takes it off; then [onBadgeChanged]. */
@Composable
fun ProfileBadgeBottomSheet(
    currentBadge: ProfileBadgeItem?,
    selectedBadge: ProfileBadgeItem,
    onInfoClick: (String, String) -> Unit,
    onBadgeChanged: () -> Unit,
    handleError: (Throwable) -> Unit,
    onDismissRequest: () -> Unit,
    viewModel: BadgeViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(selectedBadge.id) { if (selectedBadge.isNew) viewModel.applyBadge(selectedBadge.id) }
    LaunchedEffect(state.events) {
        if (state.events.isNotEmpty()) {
            viewModel.popPendingItem()
            onBadgeChanged()
            onDismissRequest()
        }
    }
    LaunchedEffect(state.errors) { state.errors.lastOrNull()?.let(handleError) }
    Dialog(onDismissRequest) {
        Column(Modifier.background(AppTheme.colors.background).padding(16.dp)) {
            Text(selectedBadge.name, Modifier.clickable { onInfoClick(selectedBadge.name, selectedBadge.description) })
            val worn = selectedBadge.id == currentBadge?.id
            TextButton({ if (worn) viewModel.removeBadge(selectedBadge.id) else viewModel.requestBadge(selectedBadge.id) }, enabled = !state.isAdding && !state.isRemoving) {
                Text(stringResource(if (worn) R.string.mybadge_badge_sheet_clear else R.string.mybadge_badge_sheet_wear))
            }
        }
    }
}
