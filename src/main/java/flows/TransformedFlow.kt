package flows

import account.AccountInfo
import app.model2.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import share.AppShareImpl
import share.ShareType

/**
 * An R8-merged Flow.map: each value of [upstream] is turned into the value of [kind]. Kind 15 is
 * the profile's account part (its phone number and country); kind 19 passes on only the shares of a vote
 * (AppShareImpl.events of kind Galnenor).
 */
class TransformedFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                15 -> (value as UserProfile).let { collector.emit(AccountInfo(it.phoneNumber, it.country)) }
                19 -> if ((value as AppShareImpl.Share).type == ShareType.Galnenor) collector.emit(value)
                else -> throw IllegalArgumentException("kind $kind")
            }
        }
    }
}
