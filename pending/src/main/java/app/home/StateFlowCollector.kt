/*
 * Collects HomeViewModel's tabStateFlow into a StateEmitter that has this fragment downstream and
 * tag 5; ViewLifecycleCollector passes it to collectWhenStarted.
 */
package app.home

import app.flow.StateEmitter
import kotlinx.coroutines.CoroutineScope

class StateFlowCollector(
    private val fragment: HomePopularPostsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = this.fragment.getViewModel() as HomeViewModel
        viewModel.tabStateFlow.collect(
            StateEmitter(
                downstream = this.fragment,
                tag = 5
            )
        )
    }
}
