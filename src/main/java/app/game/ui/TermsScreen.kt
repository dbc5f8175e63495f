/*
 * Shows the screen that asks the user to accept updated terms. TermsScreen reads TermsViewModel's
 * state, works out whether confirming is allowed, and renders the stateless ReadyContent with the
 * view model's check and confirm handlers. Around it, the screen shows a loading indicator while
 * loading, turns the back gesture into quitting the app, calls onConfirmed once the state reports
 * confirmation, and hands errors to handleError one at a time. ReadyContent puts a scrolling
 * header and checklist between a blank top bar and a confirm button that stays at the bottom.
 */
package app.game.ui

import agreement.TermsItem
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.terms.TermsViewModel
import button.BottomButton
import checklist.TermsCheckList
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import theme.LocalAppTypography as LocalTypography

// The other version's new-terms screen (TermsNavRoute/NewTermsNavRoute) over its Koin TermsViewModel.

@Composable
fun TermsScreen(
    viewModel: TermsViewModel = koinViewModel(),
    navigateToTermsWeb: (String, String) -> Unit,
    onAppQuit: () -> Unit,
    onConfirmed: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    // collectAsState keeps collecting for as long as this composable is in composition, whatever
    // the lifecycle state.
    val uiState by viewModel.uiState.collectAsState()
    // Confirming is allowed once every required item is checked.
    val confirmEnabled = uiState.terms.filter { it.isRequired }.all { it.isChecked }
    // When no item is required, all on the empty list is true, so confirming is enabled; optional
    // items never block it.
    ReadyContent(
        items = uiState.terms,
        checked = uiState.isAllChecked,
        onCheck = viewModel::onCheckClick,
        navigate = navigateToTermsWeb,
        onAllCheck = viewModel::onAllCheckClick,
        confirmEnabled = confirmEnabled,
        onConfirm = viewModel::onConfirm,
    )
    // The content stays composed while loading; the indicator is added next to it only while
    // isLoading is true.
    if (uiState.isLoading) {
        LoadingIndicator()
    }
    // Always enabled, so back never leaves this screen through normal navigation; it calls
    // onAppQuit instead.
    BackHandler { onAppQuit() }
    // Keyed on isConfirmed, so onConfirmed runs when the value changes to true, not on every
    // recomposition; values other than true do nothing.
    LaunchedEffect(uiState.isConfirmed) {
        if (uiState.isConfirmed == true) {
            onConfirmed()
        }
    }
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Keyed on the error, so after consumeError drops it, the next head of the list starts a
        // fresh effect.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError(error)
        }
    }
}

@Composable
fun ReadyContent(
    items: List<TermsItem>,
    checked: Boolean,
    onCheck: (String) -> Unit,
    navigate: (String, String) -> Unit,
    onAllCheck: () -> Unit,
    confirmEnabled: Boolean,
    onConfirm: () -> Unit
) {
    Column {
        SolroroTopAppBar(
            title = {},
            navigationIcon = {},
        )
        // weight(1f) gives the scroll area the height left between the top bar and the bottom
        // button, which keeps the button fixed while the list scrolls.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Inside the vertical scroll the height is unbounded, so this column's height follows
            // its content and only the width is filled.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 20.dp)
                    .padding(horizontal = 15.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 3.dp, end = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the text take the width left after the 20dp spacer and the
                    // 56dp image, so long text wraps instead of pushing the image out.
                    Text(
                        text = stringResource(id = R.string.new_terms_is_ready),
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp,
                        style = LocalTypography.current.titleMedium
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_podo),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp, 74.dp)
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The two strings from navigate are passed straight on to navigateToTermsWeb, and
                // the check taps go to the view model.
                TermsCheckList(
                    items = items,
                    allChecked = checked,
                    guide = stringResource(id = R.string.new_terms_guide),
                    onCheck = onCheck,
                    navigate = navigate,
                    onAllCheck = onAllCheck,
                )
            }
        }
        // Placed outside the scroll area so it is always visible, and disabled until every
        // required item is checked.
        BottomButton(
            text = stringResource(id = R.string.confirm),
            enabled = confirmEnabled,
            onClick = onConfirm,
        )
    }
}
