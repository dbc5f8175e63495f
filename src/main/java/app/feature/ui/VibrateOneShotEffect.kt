/*
 * Vibrates the device once for one second with the API each Android version supports, then waits
 * that second and marks the vibration as finished in the given Compose state.
 */
package app.feature.ui

import android.content.Context
import android.content.Context.VIBRATOR_MANAGER_SERVICE
import android.content.Context.VIBRATOR_SERVICE
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.os.Build.VERSION_CODES.S
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

suspend fun Context.vibrateOneShot(vibrationFinished: MutableState<Boolean>) {
    // 진동 실행 (1초 진동)
    1.seconds.run {
        // On Android 12 and later the vibration goes to the VibratorManager as one combined effect
        // for its vibrators; on Android 8 to 11 a single Vibrator gets a one-shot effect at
        // default amplitude; older versions use the plain millisecond vibrate call.
        if (SDK_INT >= S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).vibrate(
                CombinedVibration.createParallel(
                    VibrationEffect.createOneShot(
                        inWholeMilliseconds,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            )
        } else if (SDK_INT >= O) {
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createOneShot(
                    inWholeMilliseconds,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(
                inWholeMilliseconds
            )
        }
    }

    // vibrate() returns without waiting, so wait out the one-second vibration before setting
    // this flag.
    delay(1.seconds)
    // If the coroutine is cancelled during the delay, this line is never reached and the flag
    // keeps its previous value.
    vibrationFinished.value = true
}
