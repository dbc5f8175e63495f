package app.community.quit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch


/**
 * Sends the leave request and marks the quit state on success, or reports the error.
 */
internal suspend fun QuitCommunityLeaveRequest(
  viewModel: QuitCommunityViewModel,
  timeout: Long,
): Unit {
  val res = viewModel.communityRepository.quitCommunity(timeout)
  // On failure the error is reported and the quit state stays unchanged. Only a success sets Quit.
  res.exceptionOrNull()?.let { reason ->
    viewModel.reportError(reason)
    return@QuitCommunityLeaveRequest
  }
  if (res.isSuccess) {
    viewModel.mutableQuitState.postValue(QuitAction.Quit)
  }
}

/** The confirm button's launch of the request in the view model's scope (QuitCommunityClickListener's default code). */
fun launchQuitCommunityLeaveRequest(viewModel: QuitCommunityViewModel, communityId: Long) {
  viewModel.viewModelScope.launch { QuitCommunityLeaveRequest(viewModel, communityId) }
}
