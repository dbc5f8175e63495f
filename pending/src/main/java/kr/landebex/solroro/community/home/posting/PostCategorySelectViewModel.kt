/*
 * Holds the picker's fixed list of four categories and two one-shot event streams: one closes the
 * dialog, the other carries a chosen category.
 */
package kr.landebex.solroro.community.home.posting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import model.PostCategory

class PostCategorySelectViewModel : ViewModel() {
    val categories: StateFlow<List<PostCategory>> = MutableStateFlow(
        listOf(
            PostCategory.Chat,
            PostCategory.Info,
            PostCategory.Review,
            PostCategory.Attendance
        )
    ).asStateFlow()

    val navigationChannel = MutableSharedFlow<Unit>()
    val navigationFlow = navigationChannel.asSharedFlow()
    /**
     * No replay or buffer: emit waits for active collectors, and a value sent while none is
     * collecting is lost.
     */
    val eventChannel = MutableSharedFlow<PostCategory>()
    val eventFlow = eventChannel.asSharedFlow()
}
