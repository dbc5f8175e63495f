/*
 * Suspends collecting the dialog view model's selectedCategoryFlow, passing every value to a
 * DelegatingCollector built with the dialog and the id 20.
 */
package app.community.posting

import app.compose.DelegatingCollector
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectDialog

class CategoryDialogCollector(val dialog: PostCategorySelectDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedCategoryFlow = dialog.getViewModel().selectedCategoryFlow
        selectedCategoryFlow.collect(DelegatingCollector(dialog, 20))
    }
}
