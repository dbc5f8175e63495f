/*
 * Turns FCM pushes into system notifications on the app's own channel, and hands new tokens to
 * runFcmTokenUpload. onCreate registers the channel. onMessageReceived blocks on
 * buildNotification, which picks the title and body, loads an optional image, and packs the link
 * and alarm id into a tap intent for MainActivity. The notification is posted only when
 * POST_NOTIFICATIONS is granted.
 */
package kr.landebex.solroro

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import app.ui2.InjectableFcmService
import app.ui.theme.ColorTokens
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import app.repository.AlarmRepository
import app.repository.FavoriteArtistRepository
import app.ui2.runFcmTokenUpload
import kr.landebex.solroro.util.getLocText
import kr.landebex.solroro.util.loadBitmap
import timber.log.Timber

class SolroroFCMService : InjectableFcmService() {
    /**
     * These must be set before anything reads them, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: FavoriteArtistRepository
    lateinit var dataSource: AlarmRepository

    /**
     * The same id is used to create the channel and to build each notification. On Android 8+ a
     * notification on a channel that does not exist is not shown.
     */
    private val channelId = "solroro_fcm"
    private val channelName = "포도알 알림"
    private val channelDescription = "포도알 알림"

    override fun onCreate() {
        super.onCreate()
        // Channels exist only from API 26. Creating one again with the same id does not make a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = channelDescription
                enableLights(true)
                lightColor = ColorTokens.NotificationLight.toArgb()
                enableVibration(true)
            }
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("onMessageReceived")

        // The callback thread waits until the notification is posted, including any image
        // download, so the work finishes inside the callback.
        runBlocking {
            buildNotification(message, this@SolroroFCMService)
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("onNewToken")
        runBlocking {
            runFcmTokenUpload(token)
        }
    }

    suspend fun buildNotification(message: RemoteMessage, context: Context): Unit {
        // A data-only message has no notification part, so it returns here and nothing is shown.
        val notification = message.notification ?: return

        // 로컬라이즈 키가 있으면 리소스 문자열을 우선 사용
        val titleLocKey = notification.titleLocalizationKey ?: ""
        val titleLocArgs = notification.titleLocalizationArgs ?: arrayOf()
        // If the payload has a title localization key, the text comes from getLocText with that
        // key and its args. With an empty key the plain title is used, which may be null.
        val title = if (titleLocKey.isEmpty()) {
            notification.title
        } else {
            getLocText(titleLocKey, titleLocArgs)
        }

        val bodyLocKey = notification.bodyLocalizationKey ?: ""
        val bodyLocArgs = notification.bodyLocalizationArgs ?: arrayOf()
        val body = if (bodyLocKey.isEmpty()) {
            notification.body
        } else {
            getLocText(bodyLocKey, bodyLocArgs)
        }

        // When there is no image URL or loadBitmap returns null, the notification is text only.
        val bitmap: Bitmap? = notification.imageUrl?.let { loadBitmap(context, it.toString()) }

        // The data key is read as "alarmID", but the extra is written under KEY_ALARM_ID
        // ("alarmId"). Code that reads the intent must use the second spelling.
        val appLink = message.data["link"]
        val alarmId = message.data["alarmID"]
        Timber.d("appLink from FCM: $appLink, alarmID: $alarmId")

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(KEY_LINK, appLink)
            putExtra(KEY_ALARM_ID, alarmId)
            // If MainActivity is already running, this brings that instance to the front instead
            // of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        // The request code comes from this Intent object's hash, so it usually differs for each
        // message. Without FLAG_UPDATE_CURRENT, a matching earlier PendingIntent would keep its
        // old extras. FLAG_IMMUTABLE meets the Android 12+ rule that a mutability flag be set.
        val pendingIntent = PendingIntent.getActivity(
            this@SolroroFCMService,
            intent.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(title)
            .setContentText(body)
        // Passing null to bigLargeIcon hides the large icon in the expanded view, so the picture
        // does not show twice.
        if (bitmap != null) {
            notificationBuilder
                .setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
        }
        notificationBuilder
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)

        // Without the permission, the message is dropped without a sound after the image has
        // already been loaded.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // 알림마다 다른 ID를 쓰기 위해 현재 시각을 사용
        val notificationId = Clock.System.now().toEpochMilliseconds().toInt()
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        /**
         * This matches the FCM data key read in buildNotification.
         */
        private const val KEY_LINK = "link"
        private const val KEY_ALARM_ID = "alarmId"
    }
}
