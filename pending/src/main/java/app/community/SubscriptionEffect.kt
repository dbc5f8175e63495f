/*
 * Handles one pending community UI event by mapping it to a toast, a callback, a subscription
 * launch, a list refresh or a join view model call. Only the first event in uiState's list is read
 * on each call. After its action, each branch calls viewModel.dismissMessage so the handled
 * message is cleared. The caller supplies every side effect as a lambda or collaborator, so this
 * function holds no state of its own.
 */
package app.community

import android.content.Context
import androidx.compose.runtime.State
import app.community.join.CommunityJoinViewModel
import app.state2.PagingItems
import app.subscription.SubscriptionLauncher
import app.util.showStringToast
import kr.landebex.solroro.R

suspend fun SubscriptionEffect(
    context: Context,
    viewModel: PostDetailViewModel,
    onCancel: () -> Unit,
    onSubscriptionRequired: (String, String) -> Unit,
    onSubscriptionPending: (String) -> Unit,
    subscriptionLauncher: SubscriptionLauncher,
    onLaunchResult: (String, String) -> Unit,
    onShowBenefitDialog: (String, String, String) -> Unit,
    pagingItems: PagingItems,
    joinViewModel: CommunityJoinViewModel,
    uiState: State<CommunityUiState>,
    onSubscriptionResult: (String, String, String) -> Unit
) {
    // Events behind the first one wait for a later call to this function.
    when (val event = uiState.value.events.first()) {
        ToastMessage.SubscribeCancelled -> {
            showStringToast(context, R.string.subscription_application_cancelled)
            // This is the only branch that clears the message before invoking its callback.
            viewModel.dismissMessage()
            onCancel()
        }
        is ToastMessage.SubscriptionRequired -> {
            onSubscriptionRequired(event.key, event.providerName)
            viewModel.dismissMessage()
        }
        is ToastMessage.SubscriptionPending -> {
            onSubscriptionPending(event.key)
            viewModel.dismissMessage()
        }
        is ToastMessage.SubscriptionSuccess -> {
            val key = event.key
            // The launcher result is forwarded together with the original event key, so the caller
            // gets the requested key, the result key and the result name.
            subscriptionLauncher.launch(key, event.providerName) { resultKey, resultName ->
                onSubscriptionResult(event.key, resultKey, resultName)
            }
            viewModel.dismissMessage()
        }
        is ToastMessage.SubscribeFailed -> {
            // On failure the launcher is started again, with its result passed straight to
            // onLaunchResult.
            subscriptionLauncher.launch(event.key, event.providerName, onLaunchResult)
            viewModel.dismissMessage()
        }
        is ToastMessage.ShowSubscriptionBenefitDialog -> {
            onShowBenefitDialog(event.key, event.providerName, event.productId)
            viewModel.dismissMessage()
        }
        ToastMessage.AttendanceResult -> {
            showStringToast(context, R.string.toast_attendance_complete)
            // A completed attendance shows a toast and then reloads the paged list.
            pagingItems.refresh()
            viewModel.dismissMessage()
        }
        ToastMessage.AttendanceProcessing -> {
            // While attendance is still processing, the list is reloaded but no toast is shown.
            pagingItems.refresh()
            viewModel.dismissMessage()
        }
        ToastMessage.AttendanceFailed -> {
            // Attendance failures are handed to the join view model.
            joinViewModel.onAttendanceFailed()
            viewModel.dismissMessage()
        }
        ToastMessage.PostCreated -> {
            joinViewModel.onPostCreated()
            viewModel.dismissMessage()
        }
    }
}
