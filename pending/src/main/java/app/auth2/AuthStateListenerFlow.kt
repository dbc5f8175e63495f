package app.auth2

import app.community.post.getFirebaseAuth
import app.serial.ScreenHelpers.awaitChannelClose
import kotlinx.coroutines.channels.ProducerScope

// Keeps an auth state listener registered for as long as the producer stays open.
suspend fun ProducerScope<Boolean>.authStateListenerFlow() {
    val listener = AuthStateFlowListener(this)
    val auth = getFirebaseAuth()
    auth.d.add(listener)
    auth.u.execute { listener.onAuthStateChanged(auth) }
    // Suspends until the channel closes, and only then removes the listener, so it stays
    // registered exactly as long as the flow.
    return awaitChannelClose {
        getFirebaseAuth().d.remove(listener)
    }
}
