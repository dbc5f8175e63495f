/*
 * Picks a URI from the current intent and resolves it on the view model's scope. The intent's data
 * is taken first. Otherwise the link extra is used, unless it is empty or the literal text null.
 */
package app.ads4

import android.content.Intent
import androidx.compose.runtime.State
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun intentLinkHandler(
    intentState: State<Intent>,
    viewModel: AppViewModel,
) {
    // The intent data wins; otherwise fall back to the "link" extra.
    (
        intentState.value
            .data?.takeIf {
                it.toString().startsWith("")
            }
            ?: intentState.value
                .getStringExtra("link")
                ?.takeIf { it.isNotEmpty() && it != "null" }
                ?.toUri()
        )
        ?.let { uri ->
            val eventId = intentState.value.getStringExtra("alarmId").orEmpty()
            // The alarmId extra, or an empty string if it is missing, goes with the URI. The
            // launch is asynchronous, so this function returns before the resolution finishes.
            viewModel
                .viewModelScope
                .launch {
                    viewModel.resolveUriAction(
                        uri, eventId,
                    )
                }
        }
}
