/*
 * Builds a paging source over the module's api and picks its kind by index.
 */
package app.goods3

import app.coroutine2.ItemPagingSource
import app.coroutine2.ListPagingSource
import app.coroutine2.RawItemPagingSource
import app.flow.NetworkHasNew

class ServiceFactory(
    val module: GoodsPagingModule,
    val index: Int
) : () -> NetworkHasNew {

    fun create(): NetworkHasNew {
        // Index 0 gives RawItemPagingSource and 1 gives ItemPagingSource; any other value,
        // negatives included, falls through to ListPagingSource.
        return when (index) {
            0 -> RawItemPagingSource(module.api)
            1 -> ItemPagingSource(module.api)
            else -> ListPagingSource(module.api)
        }
    }

    override fun invoke(): NetworkHasNew {
        return create()
    }
}
