/*
 * When the first value of themesFlow is true, passes the token to store.removeArtist; otherwise it
 * does nothing.
 */
package app.ui2

import kotlinx.coroutines.flow.first
import kr.landebex.solroro.SolroroFCMService

internal suspend fun SolroroFCMService.runFcmTokenUpload(token: String) {
    val isEnabled = store.themesFlow.first()
    if (!isEnabled) return

    store.removeArtist(token)
}
