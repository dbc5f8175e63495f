/*
 * Wraps network calls in Result values, passing any caught exception to failureOf, and keeps
 * footer terms in a DataStore taken from the InfoFlowHolder. fetchFooterTerms writes that store,
 * and mapper reads the holder's dataFlow back as AppTerms.
 */
package app.repository

import androidx.datastore.core.DataStore
import app.data3.UsersRepository
import app.model.AppTerms
import app.user.AppTermsList
import app.user.ItemListBuilder
import app.user.ThemeLinkProto
import app.ui.toDomainModel
import corporation.InfoFlowHolder
import app.network.EtcNetworkDataSource
import errors.failureOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EtcUsersRepository(
    private val etcNetworkDataSource: EtcNetworkDataSource,
    private val usersNetworkDataSource: UsersRepository,
    flow: InfoFlowHolder,
) {
    /**
     * Only the DataStore part of this cast is checked at runtime, so a store holding another type
     * fails later, when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val termsStore = flow.dataSource as DataStore<AppTermsList>

    /** The stored footer terms (app_terms.pb), in the server's order. */
    @Suppress("UNCHECKED_CAST")
    val mapper: Flow<List<AppTerms>> = (flow.dataFlow as Flow<AppTermsList>).map { stored ->
        (stored.appTermsList as List<ThemeLinkProto>).map { AppTerms(it.id.toString(), it.name, it.link) }
    }

    /** Fetches the footer terms (etc/terms/footer) and stores them in place of the stored ones. */
    suspend fun fetchFooterTerms(): Result<Unit> = runCatching {
        val terms = etcNetworkDataSource.fetchFaqs().map { ThemeLinkProto.newBuilder().setId(it.id).setName(it.name).setLink(it.link).build() }
        // The new list is built from scratch rather than from the current data, so items absent
        // from this response drop out of the store.
        termsStore.updateData { ItemListBuilder().addAllItems(ArrayList(terms)).build() }
        Unit
    }.recoverCatching { failureOf(it) }


    suspend fun fetchUserInfo(id: String): Result<Unit> = runCatching {
        usersNetworkDataSource.unblockUser(id)
    }.recoverCatching { failureOf(it) }

    /**
     * Each category becomes a domain model in list order. An exception from the fetch or from any
     * conversion fails the whole Result.
     */
    suspend fun fetchEtcItems() = runCatching {
        etcNetworkDataSource.fetchCategories().map { it.toDomainModel() }
    }.recoverCatching { failureOf(it) }
}
