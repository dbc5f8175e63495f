package app.punch.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/**
 * The crowdfunding menu (PunchMenuNavRoute, ListViewModel) in source form: the user's nickname, then the project list
 * and the order history rows (ProjectAndOrderMenuItems), the latter marked with the count of orders to confirm when above zero.
 */
@Composable
fun PunchMenuScreen(viewModel: ListViewModel, onProjectListClick: () -> Unit, onOrderHistoryClick: () -> Unit, modifier: Modifier = Modifier) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(state.nickname, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.punch_home_project_list), Modifier.fillMaxWidth().clickable(onClick = onProjectListClick).padding(vertical = 12.dp))
        Row(Modifier.fillMaxWidth().clickable(onClick = onOrderHistoryClick).padding(vertical = 12.dp)) {
            Text(stringResource(R.string.order_completed_order_history), Modifier.padding(end = 8.dp))
            if (state.newUpdateOrderCount > 0L) Badge { Text(state.newUpdateOrderCount.toString()) }
        }
    }
}
