/*
 * Sends text, an optional title and an optional thumbnail to another app through the system
 * chooser, and reports which kind of share was picked. shareContent puts the ShareHelper name into
 * a broadcast PendingIntent, and the chooser fires it once a target is chosen. When thumbnailState
 * is collected, ShareReceiverCollector registers a receiver for the same action and emits that
 * ShareHelper. The flow is cold, so a share reaches it only while something collects
 * thumbnailState.
 */
package app.image

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.queue.AppScopeDispatcher
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

class ShareManager(
    activityContext: Activity,
    private val scope: AppScopeDispatcher,
) : ContentSharer {
    val context: Context = activityContext
    private val fileProviderAuthority =
        "example.app.fileprovider"

    private val sharedImagesDir =
        "shared_images"

    private val thumbnailFileName =
        "thumbnail.png"

    /**
     * Each collector registers its own receiver, so two active collectors each get every report.
     */
    val thumbnailState = callbackFlow<ShareHelper>(ShareReceiverCollector(this))

    suspend fun shareContent(
        text: String,
        videoTitle: String?,
        thumbnailUri: Uri?,
        type: ShareHelper,
    ) {
        val shareIntent =
            Intent(Intent.ACTION_SEND).apply {
                this.type = "text/plain"

                putExtra(Intent.EXTRA_TEXT, text)

                videoTitle?.let {
                    putExtra(Intent.EXTRA_TITLE, it)
                }

                thumbnailUri?.let { uri ->
                    val exportedUri =
                        withContext(scope) { uri.exportTemporaryUri() }

                    if (exportedUri != null) {
                        clipData =
                            ClipData.newUri(
                                context.applicationContext.contentResolver,
                                null,
                                exportedUri,
                            )

                        flags =
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                }
            }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each share replaces
        // the type extra of the previous one.
        val receiverIntentSender =
            PendingIntent
                .getBroadcast(
                    context,
                    0,
                    Intent("shareBroadcastReceiverAction")
                        .putExtra("type", type.name),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                ).intentSender

        context.startActivity(
            Intent.createChooser(
                shareIntent,
                null,
                receiverIntentSender,
            ),
        )
    }
}
