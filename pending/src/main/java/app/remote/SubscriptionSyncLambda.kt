/*
 * Fetches footer terms from mediaApi, copies each DTO's info, expiryTime and isChecked into
 * AppTermsItemData, and publishes the list through logStore.dataSource.
 */
package app.remote

import app.flow5.AppTermsItemData

class SubscriptionSyncLambda(private val repository: SyncRepository) {
    suspend fun invoke() {
        val list = repository.mediaApi.fetchFooterTerms()
        val items = list.map { dto ->
            AppTermsItemData(
                info = dto.info,
                expiryTime = dto.expiryTime,
                isChecked = dto.isChecked
            )
        }
        // The lambda ignores the current value, so the stored list is replaced wholesale rather
        // than merged.
        repository.logStore.dataSource.update { items }
    }
}
