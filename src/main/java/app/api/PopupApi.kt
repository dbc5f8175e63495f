package app.api

import network2.NetworkPopup

/** The theme popups (/v1/popups) as PopupRemoteSource serves them. */
interface PopupApi {
    suspend fun popupsPath(): String
    suspend fun fetchThemePopups(themeIds: List<Long>): List<NetworkPopup>
}
