/*
 * Emits the chosen category on navigationChannel from a viewModelScope coroutine, so callers that
 * are not suspending can trigger it.
 */
package app.community.posting

import androidx.lifecycle.viewModelScope
import app.community2.PostCategory
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel

fun PostCategorySelectViewModel.selectCategory(category: PostCategory) {
    viewModelScope.launch {
        navigationChannel.emit(category)
    }
}
