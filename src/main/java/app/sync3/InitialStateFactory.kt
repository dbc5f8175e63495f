/*
 * Creates a new LazyListState at the first item with zero offset on every call.
 */
package app.sync3

import androidx.compose.foundation.lazy.LazyListState as ListState

class InitialStateFactory : Function0<ListState?> {
    override fun invoke(): ListState {
        return ListState(0, 0)
    }
}
