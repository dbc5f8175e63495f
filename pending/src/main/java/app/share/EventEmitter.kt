/*
 * Turns a flag and an auth state into one event: PostRef whenever the flag is true, otherwise
 * InvitationStatus2 for signed in, GroupInfo for signed out and nothing for AuthNone.
 */
package app.share

import app.auth2.AuthNone
import app.auth2.AuthSignedIn
import app.auth2.AuthSignedOut
import app.auth2.AuthState

class EventEmitter : suspend (ro.m_2<Any?>, Boolean, AuthState) -> Unit {
    override suspend fun invoke(
        flow: ro.m_2<Any?>,
        enabled: Boolean,
        event: AuthState,
    ) {
        if (enabled) {
            flow.emit(PostRef)
        } else {
            when (event) {
                AuthNone -> {}
                AuthSignedIn -> flow.emit(InvitationStatus2)
                AuthSignedOut -> flow.emit(GroupInfo)
            }
        }
    }
}
