/*
 * Loads one notice through NoticeRepository by its id and maps it into a DrariVikDetail, giving
 * ProductSource callers a Result rather than a thrown exception.
 */
package app.goods3

import app.domain.ProductSource
import app.error.rethrowTranslated
import app.goods.DrariVikDetail
import app.ui4.toCategoryType
import notices.NoticeRepository

class ProductRepository(val api: NoticeRepository) :
    ProductSource {

    // A failure is handed to rethrowTranslated and its exception captured instead.
    override suspend fun searchProduct(noticeId: String) =
        kotlin.runCatching {
            api.fetchNotice(noticeId)
                .let {
                    // The numeric id is turned into a String and the category is converted with
                    // toCategoryType, while title, publishTime and content pass through as they
                    // are.
                    DrariVikDetail(
                        it.id.toString(),
                        it.category.toCategoryType(),
                        it.title,
                        it.publishTime,
                        it.content
                    )
                }
        }
            .let { result ->
                val error = result.exceptionOrNull()
                if (error != null) kotlin.runCatching { rethrowTranslated(error) } else result
            }
}
