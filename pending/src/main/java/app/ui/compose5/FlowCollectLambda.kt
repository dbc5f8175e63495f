/*
 * Suspend lambda that ignores its scope and calls a(null) on the owner's requester.
 */
package app.ui.compose5

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(val owner: InquiryState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.requester.a(null)
    }

}
