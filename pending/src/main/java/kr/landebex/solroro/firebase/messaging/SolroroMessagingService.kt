/*
 * Hands each incoming Firebase message and each new token to launchGlobal, wrapped in an
 * OnMessageReceivedTask or OnNewTokenTask, so neither callback does the work itself. On Android O
 * and later, onCreate registers the "solroro_fcm" channel that showNotification posts into.
 * showNotification turns a message's notification payload into a notification that opens
 * MainActivity when tapped.
 */
package kr.landebex.solroro.firebase.messaging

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
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.coroutines.launchGlobal
import app.localization.localizedString
import timber.log.Timber
import app.messaging.OnMessageReceivedTask
import app.messaging.OnNewTokenTask
import app.messaging.ServiceLazyInitializer
import app.theme3.ColorPalette
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.datetime.Clock
import kr.landebex.solroro.BuildConfig
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import punch.navroute.loadBitmap

class SolroroMessagingService : FirebaseMessagingService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Timber.d("onMessageReceived")
    launchGlobal(OnMessageReceivedTask(this, remoteMessage, null))
  }

  override fun onNewToken(token: String) {
    Timber.d("onNewToken: $token")
    launchGlobal(OnNewTokenTask(this, token, null))
  }

  /**
   * Each property is built on its first read under SYNCHRONIZED lazy, so threads racing on that
   * read share one instance. ServiceLazyInitializer receives this service and the index 0, 1 or 2.
   */
  val firstDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyInitializer(this, 0))
  val secondDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyInitializer(this, 1))
  val thirdDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyInitializer(this, 2))

  override fun onCreate() {
    super.onCreate()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val name = applicationContext.getString(R.string.app_name) +
        if (BuildConfig.FLAVOR.equals("live", ignoreCase = false)) "" else "live"
      val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT).let { notiChannel ->
        notiChannel.description = applicationContext.getString(R.string.app_name)
        notiChannel.enableVibration(true)
        notiChannel.lightColor = ColorPalette.accent.toArgb()
        notiChannel.setShowBadge(true)

        notificationManager.createNotificationChannel(notiChannel)
      }
    }
  }

  /**
   * This is set during construction, before the system calls onCreate, so onCreate can use it even
   * though it is declared below. The companion reads it as service.channelId.
   */
  private val channelId = "solroro_fcm"

  companion object {

    /**
     * Returns without posting when the message has no notification payload or POST_NOTIFICATIONS
     * is not granted. service supplies strings and the PendingIntent, while context builds and
     * posts the notification.
     */
    suspend fun showNotification(
      service: SolroroMessagingService,
      message: RemoteMessage,
      context: Context,
    ) {
      val msgNotification = message.notification ?: return
      // Localization keys take precedence over the plain title and body
      val titleKey = msgNotification.titleLocalizationKey ?: ""
      val titleArgs = msgNotification.titleLocalizationArgs ?: emptyArray()
      // A null key and an empty key both fall back to the plain title, which may itself be null.
      // The body follows the same rule.
      val title =
        if (titleKey.isEmpty()) msgNotification.title else localizedString(service, titleKey, titleArgs)
      val bodyKey = msgNotification.bodyLocalizationKey ?: ""
      val bodyArgs = msgNotification.bodyLocalizationArgs ?: emptyArray()
      val body =
        if (bodyKey.isEmpty()) msgNotification.body else localizedString(service, bodyKey, bodyArgs)
      val imageUrl = msgNotification.imageUrl
      val bitmap: Bitmap? = if (imageUrl == null) null else loadBitmap(context, imageUrl.toString())

      val appLink = message.data["link"]
      // The value is read from the "alarmID" data key but put on the intent as "alarmId". It is
      // null when the key is missing.
      val solroroNotificationId = message.data["alarmID"]

      Timber.d("appLink from Message: $appLink, solroroNotificationId: $solroroNotificationId")

      val intent = Intent(service, MainActivity::class.java)
      intent.putExtra("link", appLink)
      intent.putExtra("alarmId", solroroNotificationId)
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

      // A PendingIntent that matches on component and request code is reused with its old extras.
      // Varying the code by hashCode keeps each notification's link and alarm id separate.
      val activity =
        PendingIntent.getActivity(
          service,
          intent.hashCode(),
          intent,
          PendingIntent.FLAG_IMMUTABLE,
        )
      val noti =
        NotificationCompat.Builder(context, service.channelId).apply {
          setSmallIcon(R.drawable.notification_icon)
          color = ColorPalette.accent.toArgb()
          setColorized(true)
          setContentTitle(title)
          setContentText(body)
          if (bitmap != null) {
            setLargeIcon(bitmap)
            // The cast selects the Bitmap overload. Passing null hides the large icon in the
            // expanded view, so only the picture shows there.
            setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
          }
          setContentIntent(activity)
          priority = NotificationCompat.PRIORITY_DEFAULT
          setAutoCancel(true)
        }
      with(NotificationManagerCompat.from(context)) {
        if (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
          ) != PackageManager.PERMISSION_GRANTED
        ) {
          return
        }
        // Epoch milliseconds cut to an Int give each post a new id, so notifications stack. Two
        // posts in the same millisecond share an id, and the later one replaces the earlier.
        notify(Clock.System.now().toEpochMilliseconds().toInt(), noti.build())
      }
    }
  }
}
