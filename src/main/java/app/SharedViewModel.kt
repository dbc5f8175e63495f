package app

import callback.CallbackRegistry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import model.Link

/** Activity-wide state injected into MainActivity: the links to open and the callback registry. */
class SharedViewModel(val callbackRegistry: CallbackRegistry) {
    private val _events = MutableSharedFlow<Link>()
    val events: SharedFlow<Link> = _events.asSharedFlow()
    /** A change to the friends, announced to the screens that list them. */
    val friendUpdate = MutableSharedFlow<Unit>()
}
