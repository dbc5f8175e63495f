package app.repository

import app.data3.UsersRepository
import app.ui.toDomainModel
import corporation.InfoFlowHolder
import app.network.EtcNetworkDataSource
import errors.failureOf

class EtcUsersRepository(
    private val etcNetworkDataSource: EtcNetworkDataSource,
    private val usersNetworkDataSource: UsersRepository,
    flow: InfoFlowHolder,
) {

    suspend fun fetchUserInfo(id: String): Result<Unit> = runCatching {
        usersNetworkDataSource.unblockUser(id)
    }.recoverCatching { failureOf(it) }

    /**
     * Categories keep the data source's order, and an empty list gives an empty success.
     */
    suspend fun fetchEtcItems() = runCatching {
        etcNetworkDataSource.fetchCategories().map { it.toDomainModel() }
    }.recoverCatching { failureOf(it) }
}
