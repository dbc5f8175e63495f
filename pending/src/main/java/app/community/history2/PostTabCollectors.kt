/*
 * Three suspending extensions on the post-tab fragment each pass one view-model flow to a
 * PostTabCollector tagged 0, 1 or 2. Each call suspends until the view is destroyed, so it needs
 * its own coroutine, and collection restarts whenever the view is started again.
 */
package app.community.history2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kr.landebex.solroro.feature.community.home.mine.postTab.MyValriTraPostTabFragment

// Each of these collects one of the view model's flows while the view is at least started.

suspend fun MyValriTraPostTabFragment.collectPostList() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Inside the block, this is the coroutine scope, so the labelled this passes the fragment
        // itself.
        viewModel.postList.collect(PostTabCollector(this@collectPostList, 0))
    }
}

suspend fun MyValriTraPostTabFragment.collectPostEvent() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.postEvent.collect(PostTabCollector(this@collectPostEvent, 1))
    }
}

suspend fun MyValriTraPostTabFragment.collectErrorMessage() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.errorMessage.collect(PostTabCollector(this@collectErrorMessage, 2))
    }
}
