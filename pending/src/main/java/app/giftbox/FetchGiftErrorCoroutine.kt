package app.giftbox

/**
 * A successful result is ignored; only a failure reaches handleError.
 */
suspend fun PageViewModel.fetchGiftError(): Unit = giftBadgeRepository.clearAmountsAll()
    .exceptionOrNull()?.let(::handleError) ?: Unit
