/*
 * Fetches popups for the given ids, returning an empty list when data is null.
 */
package app.data3

import app.api4.PopupApi

class PopupsRepository(
    private val popupsApi: PopupApi
) {
    suspend fun fetchPopups(
        popupIds: ArrayList<Long>
    ) = popupsApi.getPopups(popupIds).data ?: emptyList()
}
