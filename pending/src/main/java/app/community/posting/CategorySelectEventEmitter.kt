/*
 * Emits Event.CLOSE on selectedCategoryChannel from a viewModelScope coroutine, so the call
 * returns without waiting for the emit.
 */
package app.community.posting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel

fun PostCategorySelectViewModel.requestClose() {
    viewModelScope.launch {
        selectedCategoryChannel.emit(Event.CLOSE)
    }
}
