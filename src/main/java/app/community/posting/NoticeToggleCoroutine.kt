/*
 * Emits postable as the opposite of the notice flag and, for a notice, resets the category to All.
 */
package app.community.posting

import app.community2.PostCategory

class NoticeToggleCoroutine(
    private val viewModel: ModifyPostViewModel,
    private val notice: Boolean
) {
    suspend fun toggle() {
        viewModel.mutableIsPostable.emit(!notice)
        if (notice) {
            viewModel.mutableLoadState.emit(PostCategory.All)
        }
    }
}
