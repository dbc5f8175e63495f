/*
 * Clears the new-gift flag; runCatching passes any thrown exception to handleError.
 */
package app.giftbox

suspend fun PageViewModel.fetchGiftError(): Unit = runCatching { giftBadgeRepository.setHasNewGift(false) }
    .exceptionOrNull()?.let(::handleError) ?: Unit
