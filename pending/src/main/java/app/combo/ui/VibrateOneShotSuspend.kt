/*
 * Vibrates the device once for a duration built from one second, choosing the API by platform
 * level: VibratorManager with a combined vibration from Android 12, a Vibrator effect from Android
 * 8, and the millisecond overload before that. It then sets vibratedOnce to true; every branch
 * uses the same millisecond length.
 */
package app.combo.ui

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.Vibrator
import android.os.VibratorManager
import app.webview.SubscriptionUiUtils
import compose.runtime.internal.MutableState
import haptics.VibrationHelpers
import kotlin.time.DurationUnit

suspend fun vibrateOneShotSuspend(
    context: Context,
    vibratedOnce: MutableState<Boolean>
) {
    val durationRaw =
        SubscriptionUiUtils.toDuration(1, DurationUnit.SECONDS)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

        val manager =
            context.getSystemService("vibrator_manager") as VibratorManager

        val combou =
            CombinedVibration.createParallel(VibrationHelpers.oneShot(durationRaw.inWholeMilliseconds))

        manager.vibrate(combou)

    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val vibrator =
            context.getSystemService("vibrator") as Vibrator

        val effect =
            VibrationHelpers.oneShot(durationRaw.inWholeMilliseconds)

        vibrator.vibrate(effect)

    } else {

        val vibrator =
            context.getSystemService("vibrator") as Vibrator

        vibrator.vibrate(durationRaw.inWholeMilliseconds)
    }

    // This is set right after the request is issued, because the vibrate calls return without
    // waiting for the vibration to finish.
    vibratedOnce.value = true
}
