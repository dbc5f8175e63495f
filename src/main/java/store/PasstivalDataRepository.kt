package store

import kotlinx.coroutines.flow.Flow

/** The billing connection's events, on each of which CatalogViewModel reloads the user's pass (actions.BillingRepository2). */
interface PasstivalDataRepository {
    val changes: Flow<Any?>
}
