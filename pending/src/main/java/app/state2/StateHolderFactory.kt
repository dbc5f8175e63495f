/*
 * Builds a default load-state envelope and a composable that turns a flow into a remembered
 * NavPrefetchHelper, with two coroutines per helper: one observing state and one running its
 * request loop.
 */
package app.state2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.paging2.Envelope
import app.paging2.LoadStateLoading
import app.paging2.LoadStateNotLoading
import kotlinx.coroutines.flow.Flow

object StateHolderFactory {
    /**
     * The loading state goes in the first slot, and one shared not-loading value with flag false
     * fills the other two.
     */
    val defaultConfig = LoadStateNotLoading(false).let { notLoading ->
        Envelope(LoadStateLoading, notLoading, notLoading)
    }

    @Composable
    fun Flow<*>.rememberStateHolder(): NavPrefetchHelper {
        // Keyed on the flow, so a new flow instance creates a new helper, and both effects, keyed
        // on the helper, are cancelled and restarted.
        val holder = remember(this) { NavPrefetchHelper(this) }

        LaunchedEffect(holder) {
            holder.observeState()
        }

        LaunchedEffect(holder) {
            holder.requestLoop()
        }

        return holder
    }
}
