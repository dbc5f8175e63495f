/*
 * Builds the orderer-info form from Material3 parts: a title that also acts as the back button,
 * four single-line fields and a submit button. Three effects follow the form. Cart form events
 * apply region data, a Replaced event submits the new info and navigates back, and errors go one
 * at a time to the error handler.
 */
package app.ui.util2

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orderform.ApplyServerRegion
import app.orderform.OrderDetailViewModel
import app.orderform.Replaced
import app.ordering.CartViewModel
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R

/**
 * The payment's orderer info form (PunchProjectPaymentOrdererInfoFormNavRoute): filled from the payment's info (ApplyServerRegion), "Change" hands the new info to
 * [ordererInfoViewModel] and returns (RegisterSuccessLambda); an error goes to [handleError] (ErrorHandlerLambda).
 */
@Composable
fun OrdererInfoScreen(
    modifier: Modifier = Modifier,
    ordererInfoViewModel: CartViewModel,
    viewModel: OrderDetailViewModel = org.koin.androidx.compose.koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // collectAsState keeps collecting while the screen is in composition, whatever the lifecycle
    // state.
    val uiState = viewModel.uiStateFlow.collectAsState()
    val loginUiState = ordererInfoViewModel.uiStateFlow.collectAsState()
    // Taking one snapshot makes every widget in this pass read the same state.
    val state = uiState.value
    Column(modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.change_order_information), style = MaterialTheme.typography.titleLarge) }
        // The list always has four entries, so the remember calls inside the loop stay in the same
        // positions on every recomposition.
        for ((label, value, onChange) in listOf(
            Triple(R.string.punch_last_name, state.lastName, remember(viewModel) { viewModel::onLastNameChange }),
            Triple(R.string.punch_first_name, state.firstName, remember(viewModel) { viewModel::onFirstNameChange }),
            Triple(R.string.punch_phone_number, state.phoneNumber, remember(viewModel) { viewModel::onPhoneNumberChange }),
            Triple(R.string.punch_email, state.email, remember(viewModel) { viewModel::onEmailChange }),
        )) {
            OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, singleLine = true)
        }
        // The submit button is disabled while the state is loading, instead of showing an overlay.
        Button(onClick = remember(viewModel) { viewModel::onReplaceClick }, enabled = state.isInit && state.isSubmittable && !state.isLoading,
            modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.payment_order_change)) }
    }
    if (loginUiState.value.formEvents.isNotEmpty()) {
        LaunchedEffect(loginUiState.value.formEvents) { ApplyServerRegion(viewModel, ordererInfoViewModel, loginUiState).applyRegion() }
    }
    val context = LocalContext.current
    if (state.events.isNotEmpty()) {
        LaunchedEffect(state.events) {
            // Only the last event is used, and it is cast to Replaced, so an event of any other
            // type throws ClassCastException.
            ordererInfoViewModel.submitInfo((state.events.last() as Replaced).info)
            Toast.makeText(context, R.string.regist_toast_change, Toast.LENGTH_SHORT).show()
            // Dropping the last event changes the events list, so if other events remain, the
            // effect restarts for the new last one.
            viewModel.uiState.update { it.copy(events = it.events.dropLast(1)) }
            onNavigationClick()
        }
    }
    if (state.errors.isNotEmpty()) {
        val t = state.errors.first()
        LaunchedEffect(t) {
            handleError(t)
            // Removing the handled head puts the next error, if any, at the front and triggers a
            // new run.
            viewModel.uiState.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}
