/*
 * Syncs links through gameInfoManager, passing a failed Result to handleError.
 */
package app.giftbox

suspend fun PageViewModel.loadGifts(): Unit = gameInfoManager.syncLinks()
    .exceptionOrNull()?.let(::handleError) ?: Unit
