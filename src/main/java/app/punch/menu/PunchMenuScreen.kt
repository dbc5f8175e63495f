package app.punch.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/**
 * The crowdfunding menu (PunchMenuNavRoute, ListViewModel; ProjectSideMenu and
 * ProjectSideMenuContent): the close icon and the user's nickname; the service section with the project list and the
 * order history rows (ProjectAndOrderMenuItems), the latter marked with the count of orders to confirm when above zero;
 * the etc section (EtcMenuItems: the coupon box, the default delivery info, the inquiries, the notices); the affiliate
 * inquiry's e-mail help row (EmailHelpMenuItem: its tap does nothing).
 */
@Composable
fun PunchMenuScreen(
    viewModel: ListViewModel,
    onProjectListClick: () -> Unit,
    onOrderHistoryClick: () -> Unit,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onCouponBoxClick: () -> Unit = {},
    onDeliveryInfoClick: () -> Unit = {},
    onInquiriesClick: () -> Unit = {},
    onNoticesClick: () -> Unit = {},
) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        Row {
            Text(state.nickname, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            IconButton(onClick = onCloseClick) { Icon(painterResource(R.drawable.ic_close_large_normal), stringResource(R.string.close)) }
        }
        MenuSection(R.string.project_sidemenu_service)
        MenuRow(R.string.punch_home_project_list, onProjectListClick)
        Row(Modifier.fillMaxWidth().clickable(onClick = onOrderHistoryClick).padding(vertical = 12.dp)) {
            Text(stringResource(R.string.order_completed_order_history), Modifier.padding(end = 8.dp))
            if (state.newUpdateOrderCount > 0L) Badge { Text(state.newUpdateOrderCount.toString()) }
        }
        MenuSection(R.string.project_sidemenu_etc)
        MenuRow(R.string.farm_coupon_box, onCouponBoxClick)
        MenuRow(R.string.project_sidemenu_delivery_destination_management, onDeliveryInfoClick)
        MenuRow(R.string.project_sidemenu_inquiry, onInquiriesClick)
        MenuRow(R.string.project_sidemenu_notice, onNoticesClick)
        MenuSection(R.string.project_sidemenu_affiliate_inquiry)
        MenuRow(R.string.corp_information_email_help) {}
    }
}

@Composable
private fun MenuSection(title: Int) =
    Text(stringResource(title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleSmall)

@Composable
private fun MenuRow(label: Int, onClick: () -> Unit) =
    Text(stringResource(label), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
