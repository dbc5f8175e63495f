/*
 * Returns the network event pass detail info fetched for popupId.
 */
package app.repository

internal suspend fun popupByIdFetchJob(
    dataSource: EventPassRepository,
    popupId: Long
): network2.NetworkEventPassDetailInfo {
    return dataSource.eventPassNetworkDataSource.fetchEventPassList(popupId)
}
