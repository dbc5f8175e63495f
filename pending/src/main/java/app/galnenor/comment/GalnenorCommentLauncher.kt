package app.galnenor.comment

import app.util.collectWhenStarted
import kotlinx.coroutines.CoroutineScope
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment

/**
 * Both launchers take the same shape. The scope parameter is ignored; the collector runs in the
 * block's own scope.
 */
internal class GalnenorCommentLauncher(
    private val fragment: GalnenorCommentFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the comment collector bound to the fragment's view lifecycle
        fragment.viewLifecycleOwner.collectWhenStarted {
            CommentUpdateCollector(fragment)(this)
        }
    }
}
