/*
 * Opens the system share chooser for a link, an image or both, and reports back the share type
 * passed to handle() once the user picks a target. handle() attaches a broadcast PendingIntent to
 * the chooser. The callbackFlow behind getFlow() holds a non-exported receiver for that broadcast
 * and turns its "type" extra into a ShareType.
 */
package app.share

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import app.deeplink.DeepLinkHandler
import app.sharing.ShareType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

class ShareSender(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
) : DeepLinkHandler {

    // Share types reported back by the chooser through the broadcast set up in handle()
    private val shareFlow: SharedFlow<ShareType> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // An intent without the extra is ignored, but a name that is not a ShareType
                // constant makes valueOf throw IllegalArgumentException.
                intent.getStringExtra("type")?.let { trySend(ShareType.valueOf(it)) }
            }
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter("shareBroadcastReceiverAction"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        // With SharingStarted.Lazily the receiver is registered at the first subscription and
        // stays registered until the scope is cancelled, which is when awaitClose unregisters it.
        awaitClose { context.unregisterReceiver(receiver) }
    }.shareIn(scope, SharingStarted.Lazily)

    override fun getFlow() = shareFlow
    override suspend fun handle(
        viewContext: Context,
        url: String?,
        imageUrl: Uri?,
        shareType: ShareType,
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            // If there is no URL and no usable image, the intent goes out with no extras and no
            // MIME type.
            if (url != null) {
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }
        }
        if (imageUrl != null) {
            // getType queries the content resolver, so it runs on the given dispatcher; a URI
            // whose type resolves to null is dropped and the image is not shared.
            val imageUri: Uri? = withContext(dispatcher) {
                imageUrl.takeIf { context.contentResolver.getType(it) != null }
            }
            if (imageUri != null) {
                shareIntent.apply {
                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    clipData = ClipData.newUri(context.contentResolver, null, imageUri)
                    // When both a URL and an image are present, the image type replaces text/plain
                    // while the text extra stays.
                    type = "image/*"
                    // The read grant applies to the URI in clipData, which is why clipData is set
                    // as well as EXTRA_STREAM; assigning flags replaces any flags already on the
                    // intent.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
            }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means each share overwrites the extras of the
        // previous PendingIntent, so the broadcast carries the latest shareType; setPackage keeps
        // it inside this app.
        viewContext.startActivity(
            Intent.createChooser(
                shareIntent,
                null,
                PendingIntent.getBroadcast(
                    viewContext,
                    0,
                    Intent("shareBroadcastReceiverAction")
                        .setPackage(context.packageName)
                        .putExtra("type", shareType.name),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ).intentSender,
            )
        )
    }
}
