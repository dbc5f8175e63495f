/*
 * Passes the dialog's view lifecycle owner and a new CategoryDialogCollector for the same dialog
 * to k_2.R0, which receives both.
 */
package app.community.posting

import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectDialog

class CategoryDialogViewStarter(val dialog: PostCategorySelectDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        k_2.R0(dialog.viewLifecycleOwner, CategoryDialogCollector(dialog))
    }
}
