/*
 * Updates the enabled flag, passing a failed Result to handleError.
 */
package app.giftbox

suspend fun PageViewModel.loadUserRewards(): Unit = giftRepository.updateEnabledFlag()
    .exceptionOrNull()?.let(::handleError) ?: Unit
