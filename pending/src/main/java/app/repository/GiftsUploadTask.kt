package app.repository

import app.data3.EtcRepository
import app.terms.AppTermItem
import app.terms.AppTermsPayload

/** Fetches FAQ entries and saves them to the local store. */
class GiftsUploadTask(private val repository: FavoriteArtistRepository) {
    suspend fun upload() {
        val faqs = (repository.etcDataSource as EtcRepository).fetchFaqs()
        // Nothing is saved if fetching throws; an empty FAQ list still saves a payload with no
        // items.
        repository.analyticsStore.dataSource.save(
            AppTermsPayload(faqs.map { AppTermItem(it.title, it.content, it.id) }, null)
        )
    }
}
