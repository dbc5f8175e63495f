/*
 * A catch handler for the fan test entrance's ad flow. When the flow fails it logs the cause and
 * clears isEnterRequesting, which lets a later tap on the enter button start a new request.
 */
package app.lanratro.lambdas

import ads.AdEvent
import app.lanratro.enter.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel
import timber.log.Timber

/** The entrance's ad flow failed (MelvoDexStateCoroutine's catch, kind 9): the enter button takes taps again. */
@Suppress("UNUSED_PARAMETER")
class AdFlowAction(
    private val model: LanraTroMelvoDexEnterViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<AdEvent>, Throwable) -> Unit {
    /**
     * The collector argument is not used; only the cause and the model matter.
     */
    override suspend fun invoke(collector: FlowCollector<AdEvent>, cause: Throwable) {
        // The failure is only logged. It is not added to the state's error field.
        Timber.d(cause)
        // The other fields are kept through the Kotlin copy extension, and the remaining time
        // stays in whole milliseconds.
        model.mutableState.update { it.copy(isEnterRequesting = false) }
    }
}
