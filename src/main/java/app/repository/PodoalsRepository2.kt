/*
 * Wraps two PodoalsNetworkDataSource calls in Result values and passes any caught exception to
 * failureOf. syncPodoals reports only success or failure, while fetchPodoals returns the converted
 * config.
 */
package app.repository

import app.ui5.toDomainModel
import datasource.PodoalsNetworkDataSource
import errors.failureOf
import notices.NoticeRepository

class PodoalsRepository2(
    private val podoalsNetworkDataSource: PodoalsNetworkDataSource,
    private val dispatcher: NoticeRepository,
) {
    suspend fun syncPodoals(): Result<Unit> = runCatching {
        podoalsNetworkDataSource.refreshPodcasts()
    }.recoverCatching { failureOf(it) }

    suspend fun fetchPodoals() = runCatching {
        podoalsNetworkDataSource.fetchConfig().toDomainModel()
    }.recoverCatching { failureOf(it) }
}
