package app.repository

import app.ui5.toDomainModel
import errors.rethrow
import notices.NoticeRepository
import source.PodoalsNetworkDataSource

class PodoalsRepository2(
    private val podoalsNetworkDataSource: PodoalsNetworkDataSource,
    private val dispatcher: NoticeRepository,
) {
    /**
     * Exceptions from the data source are caught into the Result, and each failure passes through
     * rethrow before being returned.
     */
    suspend fun syncPodoals(): Result<Unit> = runCatching {
        podoalsNetworkDataSource.refreshPodcasts()
    }.recoverCatching { rethrow(it) }

    suspend fun fetchPodoals() = runCatching {
        podoalsNetworkDataSource.fetchConfig().toDomainModel()
    }.recoverCatching { rethrow(it) }
}
