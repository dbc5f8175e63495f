/*
 * Emits the chosen category as the load state, then marks the link valid.
 */
package app.community.posting

import app.community2.PostCategory

class PostCategorySaveCoroutine(
    private val viewModel: ModifyPostViewModel,
    private val postCategory: PostCategory
) {
    suspend fun save() {
        viewModel.mutableLoadState.emit(postCategory)
        viewModel.mutableLinkValid.value = true
    }
}
