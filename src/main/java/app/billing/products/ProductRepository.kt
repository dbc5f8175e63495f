/*
 * Serves event pass detail by building it with ProductStateBuilder on the injected dispatcher and
 * wrapping the outcome in a Result.
 */
package app.billing.products

import actions.BillingRepository
import app.repository.EventPassRepository as EventPassDataSource
import app.model2.EventPassDetailInfo
import errors.failureOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProductRepository(
    private val dispatcher: CoroutineDispatcher,
    val productApi: EventPassDataSource,
    val billingRepository: BillingRepository,
) : source.PasstivalProductSource {
    override suspend fun getPasstivalProductDetail2(passtivalId: String) = loadProducts(passtivalId)

    /**
     * Any exception from the build, including a failed event fetch, is caught by runCatching and
     * then mapped through failureOf inside recoverCatching.
     */
    suspend fun loadProducts(productId: String): Result<EventPassDetailInfo> =
        runCatching {
            withContext(dispatcher) {
                ProductStateBuilder(this@ProductRepository, productId).build()
            }
        }.recoverCatching { failureOf(it) }
}
