/*
 * Emits postable as the opposite of the notice flag, resets the category to All for a notice, then
 * marks the link valid.
 */
package app.community.posting

import app.community2.PostCategory

class NoticeUpdateCoroutine(
    private val viewModel: WritePostViewModel,
    private val notice: Boolean
) {
    suspend fun update() {
        viewModel.mutableIsPostable.emit(!notice)
        if (notice) {
            viewModel.mutableLoadState.emit(PostCategory.All)
        }
        viewModel.mutableLinkValid.value = true
    }
}
