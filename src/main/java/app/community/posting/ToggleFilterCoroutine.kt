/*
 * Emits the given category as the load state, since both branches emit the same value, then marks
 * the link valid.
 */
package app.community.posting

import app.community2.PostCategory

class ToggleFilterCoroutine(
    private val category: PostCategory,
    private val viewModel: WritePostViewModel
) {
    suspend fun toggle() {
        if (category == PostCategory.All) {
            viewModel.mutableLoadState.emit(PostCategory.All)
        } else {
            viewModel.mutableLoadState.emit(category)
        }
        viewModel.mutableLinkValid.value = true
    }
}
