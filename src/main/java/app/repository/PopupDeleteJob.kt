/*
 * Fetches the network event pass mission info for popupId and returns it unchanged.
 */
package app.repository

internal suspend fun popupDeleteJob(
    dataSource: EventPassRepository,
    popupId: Long
): network2.NetworkEventPassMissionInfo {
    val fetch = dataSource.eventPassNetworkDataSource.fetchEventPassInfo(popupId)
    return fetch
}
