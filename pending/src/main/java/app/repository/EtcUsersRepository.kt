package app.repository

import app.data3.UsersRepository
import app.datastore.DataMapper
import app.ui.toDomainModel
import corporation.InfoFlowHolder
import errors.rethrow
import source.EtcNetworkDataSource

class EtcUsersRepository(
    private val etcNetworkDataSource: EtcNetworkDataSource,
    private val usersNetworkDataSource: UsersRepository,
    flow: InfoFlowHolder,
) {

    private val mapper = DataMapper(flow.dataFlow, 24)

    suspend fun fetchUserInfo(id: String): Result<Unit> = runCatching {
        usersNetworkDataSource.unblockUser(id)
    }.recoverCatching { rethrow(it) }

    /**
     * Categories keep the data source's order, and an empty list gives an empty success.
     */
    suspend fun fetchEtcItems() = runCatching {
        etcNetworkDataSource.fetchCategories().map { it.toDomainModel() }
    }.recoverCatching { rethrow(it) }
}
