package app.community.quit

import app.community3.CommunityRepositoryImpl

/**
 * Sends the leave request and marks the quit state on success, or reports the error.
 */
private suspend fun QuitCommunityLeaveRequest(
  viewModel: QuitCommunityViewModel,
  timeout: Long,
): Unit {
  val res = (viewModel.communityRepository as CommunityRepositoryImpl).fetchFollowers(timeout)
  // On failure the error is reported and the quit state stays unchanged. Only a success sets Quit.
  res.exceptionOrNull()?.let { reason ->
    viewModel.reportError(reason)
    return@QuitCommunityLeaveRequest
  }
  if (res.isSuccess) {
    val data = res.getOrThrow()
    viewModel.mutableQuitState.k(QuitAction.Quit)
  }
}
