/*
 * Builds one page of certificates from up to two sources: the official fandings and, only when
 * isQualaNiaOn is true, the open ones. The filter picks which sources are requested, and the
 * chosen fetches run concurrently on the injected dispatcher. Their lists are then joined, and any
 * failure, including a source that is not of the cast type, ends as a failed Result.
 */
package app.galnenor.certificate2

import ads3.QualaNiaRepository
import app.galnenor.GalnenorRepository
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter
import kotlinx.coroutines.CoroutineDispatcher
import app.network.model.GalnenorSource as FandingSource
import domain.OrderFormLoader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class CertificateRepository(
    private val dispatcher: CoroutineDispatcher,
    private val officialSource: FandingSource,
    private val openSource: OrderFormLoader,
) {
    /**
     * getOrThrow turns a failed load into an exception, so the runCatching in fetchCertificates
     * reports it as a failure.
     */
    private suspend fun fetchOfficialPage(page: Int) =
        (officialSource as GalnenorRepository).loadOfficialFandings(
            page
        ).getOrThrow()

    private suspend fun fetchOpenPage(page: Int) =
        (openSource as QualaNiaRepository).fetchRewards(page).getOrThrow()


    suspend fun fetchCertificates(
        isQualaNiaOn: Boolean,
        filter: GalnenorCertificateFilter,
        page: Int,
    ) = runCatching {
        withContext(dispatcher) {
            mutableListOf<Deferred<List<Any?>>>().apply {
                if (filter == GalnenorCertificateFilter.ALL
                    || filter == GalnenorCertificateFilter.OFFICIAL
                ) {
                    add(async { fetchOfficialPage(page) })
                }

                // Open fandings load only while open funding is on (the state's isQualaNiaOn). With it off
                // and the OPEN filter, nothing is fetched and the list is empty.
                if (isQualaNiaOn && (filter == GalnenorCertificateFilter.ALL
                            || filter == GalnenorCertificateFilter.OPEN)
                ) {
                    add(async { fetchOpenPage(page) })
                }
            }.awaitAll().flatten()
        }
    }
}
