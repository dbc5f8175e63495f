/*
 * Fetches batch settings, maps them with toDisplayList and saves them through eventSink.
 */
package app.remote

import app.profile.ui.toDisplayList

suspend fun RemoteService.processContinuation() {
    val settings = batchApi.fetchSettings()
    val artistThemes = settings.toDisplayList()
    eventSink.saveThemes(artistThemes)
}
