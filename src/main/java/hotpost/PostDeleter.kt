/*
 * Callback that passes a post id on to the view model's removePost.
 */
package hotpost

class PostDeleter(private val viewModel: HotPostViewModel) : (Long) -> Unit {
    override fun invoke(postId: Long) {
        viewModel.removePost(postId)
    }
}
