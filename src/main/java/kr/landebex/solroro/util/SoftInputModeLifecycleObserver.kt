package kr.landebex.solroro.util

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Switches the window to pan mode while the owner is resumed and puts the previous mode back on
 * stop.
 */
class SoftInputModeLifecycleObserver(private val window: Window) : LifecycleEventObserver {
    private var originalSoftInputMode = 0
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Reads the mode at every resume so stop restores whatever was set before pan was
                // applied.
                originalSoftInputMode = window.attributes.softInputMode
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            Lifecycle.Event.ON_STOP -> {
                window.setSoftInputMode(originalSoftInputMode)
            }
            else -> Unit
        }
    }
}
