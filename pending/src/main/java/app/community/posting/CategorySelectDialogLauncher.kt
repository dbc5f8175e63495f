/*
 * Hands each navigationFlow value of the dialog's view model to a CategorySelectCollector with
 * code 4, inside k_2.R0 called with viewLifecycleOwner.
 */
package app.community.posting

import app.flow.CategorySelectCollector
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectDialog

suspend fun PostCategorySelectDialog.launchCollector() {
    k_2.R0(viewLifecycleOwner) {
        val model = getViewModel()
        model.navigationFlow.collect(CategorySelectCollector(this@launchCollector, 4))
    }
}
