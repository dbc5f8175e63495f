/*
 * Runs an ExpiredItemsPoller for the fragment's HomeViewModel through
 * CoroutineLauncher.withContext, passing the view model's repository as the context.
 */
package app.home

import app.obritec.ui2.CoroutineLauncher
import app.payment.ui.CoroutineScope

internal suspend fun CoroutineScope.loadProfileState(fragment: HomePopularPostsFragment) {
    val viewModel = fragment.getViewModel() as HomeViewModel
    CoroutineLauncher.withContext(viewModel.getRepository(), ExpiredItemsPoller(viewModel, null))
}
