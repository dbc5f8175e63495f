package app.repository

internal suspend fun popupByIdFetchJob(
    dataSource: EventPassRepository,
    popupId: Long
): Any? {
    // Reads from the network source, not the local one, for popupId.
    return dataSource.eventPassNetworkDataSource.fetchEventPassResponse(popupId)
}
