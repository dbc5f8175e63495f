/*
 * Same flow as ImageReadyDelayJob: with the busy flag held, the card's URI goes to onUriReady, or
 * onFallback runs.
 */
package app.popup

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class ImageReadyRetryJob(
    private val busyFlag: Ref.BooleanRef,
    private val onUriReady: (Uri?) -> Unit,
    private val onFallback: () -> Unit,
    private val infoState: MutableState<ShareCardView?>,
) {
    suspend fun run() {
        busyFlag.element = true
        // A null state or failed capture yields null here.
        val uri = infoState.value?.toShareUri()
        if (uri != null) {
            onUriReady(uri)
        } else {
            onFallback()
        }
        delay(1.seconds)
        // The flag is cleared only after one second.
        busyFlag.element = false
    }
}
