package app.community.quit


/**
 * Loads the community for the quit screen and publishes it, or reports the error.
 */
internal suspend fun LoadQuitCommunity(
  viewModel: QuitCommunityViewModel,
  timeout: Long,
): Unit {
  val res = viewModel.communityRepository.fetchCommunityDetail(timeout)
  // The error is reported without returning. The isSuccess check below keeps a failed result from
  // being published.
  res.exceptionOrNull()?.let {
    viewModel.reportError(it)
  }
  if (res.isSuccess) {
    val data = res.getOrThrow()
    viewModel.mutableQuitEvent.postValue(data)
  }
}
