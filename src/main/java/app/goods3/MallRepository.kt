/*
 * Adapts the remote mall source to GoodsMainSource. Each suspend method makes one fetch call, maps
 * its payload to a domain type and returns a Result. Every method shares the same
 * runCatching-then-translate error step. The methods keep no state beyond the injected source, so
 * they can be called in any order.
 */
package app.goods3

import app.bank.Bank
import app.domain.GoodsMainSource
import errors.failureOf as rethrowTranslated
import app.goods.GoodsERCDestination
import app.goods.ObriTecMain
import app.goods.GoodsOrderCancelReason
import app.goodsreturn.ExchangeReturnReasonItem as ReturnItemDto
import app.shop.MallRepository as RemoteRequestSource

// Each call is wrapped in a Result; a failure is handed to rethrowTranslated and its exception captured instead.
class MallRepository(val mallNetworkDataSource: RemoteRequestSource) :
    GoodsMainSource {

    override suspend fun getMallHome() =
        kotlin.runCatching { mallNetworkDataSource.fetchMallInfo().url }
            .let { result ->
                val error = result.exceptionOrNull()
                // Whatever rethrowTranslated throws becomes the returned failure, because it runs
                // inside a second runCatching.
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }

    override suspend fun getMallGoods() =
        kotlin.runCatching {
            // Each banner becomes a Bank from its name, stringified id and image, in list order.
            // An empty banner list gives a successful empty list.
            mallNetworkDataSource.fetchMallBanners()
                .map { Bank(it.name, it.id.toString(), it.image) }
        }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }

    override suspend fun getMallDetail() =
        kotlin.runCatching {
            // The section payload supplies the address, name and phone of the GoodsERCDestination.
            mallNetworkDataSource.fetchMallSection().let {
                GoodsERCDestination(it.address, it.name, it.phone)
            }
        }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }

    override suspend fun getMallPromotions() =
        kotlin.runCatching { mallNetworkDataSource.fetchMallDetail().url }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }

    override suspend fun getMallCoupons() =
        kotlin.runCatching {
            // Only the category's image is kept, wrapped in ObriTecMain.
            mallNetworkDataSource.fetchMallCategory().let { ObriTecMain(it.image) }
        }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }

    override suspend fun getMallBrands() =
        kotlin.runCatching {
            // Each item's numeric reasonId is turned into a String and paired with its reason
            // text, with order preserved.
            mallNetworkDataSource.fetchMallItems()
                .map { GoodsOrderCancelReason(it.reasonId.toString(), it.reason) }
        }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }

    override suspend fun getMallShops() =
        kotlin.runCatching {
            // Each review keeps its isSellerReason flag alongside its stringified id and reason.
            mallNetworkDataSource.fetchMallReviews()
                .map { ReturnItemDto(it.id.toString(), it.reason, it.isSellerReason) }
        }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }
}
