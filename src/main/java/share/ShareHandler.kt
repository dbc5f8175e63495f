package share

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * The share of the other version's screens (the vote detail's share button): [text] (the vote's share link) goes out
 * through the system's share sheet (TextShareManager), with its [image] where it has one (a live certificate's picture),
 * and each share started is told on [shared] by its kind.
 */
class ShareHandler(private val manager: TextShareManager = TextShareManager()) {
    val shared = MutableSharedFlow<ShareType>(extraBufferCapacity = 8)

    suspend fun share(activity: Activity, type: ShareType, text: String, image: Uri? = null) {
        manager.share(activity, text, image)
        shared.emit(type)
    }
}

val LocalShareHandler = staticCompositionLocalOf { ShareHandler() }

/** Calls [onShared] for each share of [type] that [handler] starts while the screen shows. */
@Composable
fun ShareResultEffect(handler: ShareHandler, type: ShareType, onShared: () -> Unit) {
    LaunchedEffect(handler, type) {
        handler.shared.filter { it == type }.collect { onShared() }
    }
}
