/*
 * Wraps a FlowCollector: each upstream value is cast to a list of CurrencyEntry, each entry's
 * currency id is looked up with remoteStore.getProportionInfo and passed through e_2.h, and the
 * mapped list goes to downstream.
 */
package app.repository

import app.entity.CurrencyEntry
import app.model2.UserCurrency
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted list of [CurrencyEntry] to [UserCurrency] items and passes it downstream. */
class GiftsMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: FavoriteArtistRepository,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a List makes this cast throw ClassCastException, which leaves emit
        // before anything reaches downstream.
        val mapped = (value as List<CurrencyEntry>).map { event ->
            val currency =
                e_2.h(repository.remoteStore.getProportionInfo(event.currencyId))
            UserCurrency(
                currency = currency,
                image = event.image,
                price = event.price,
            )
        }
        // Emits once per upstream value, after all entries are mapped; an empty list is passed on
        // empty.
        downstream.emit(mapped)
    }
}
