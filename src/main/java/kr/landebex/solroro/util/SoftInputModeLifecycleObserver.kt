/*
 * Switches a window to adjust-pan keyboard handling while its lifecycle owner is resumed, and puts
 * the earlier mode back when the owner stops. It is meant to be added as an observer to that
 * owner's lifecycle.
 */
package kr.landebex.solroro.util

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SoftInputModeLifecycleObserver(private val window: Window) : LifecycleEventObserver {
    /**
     * Holds the mode saved before pan was applied. It stays 0 until the first ON_RESUME.
     */
    private var originalSoftInputMode = 0
    /**
     * Pairs each save with one restore. Repeated resumes without a stop keep the first saved mode
     * instead of overwriting it with pan, and a stop that comes before any resume changes nothing.
     */
    private var panApplied = false
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Reads the mode at the first resume after a stop so stop restores whatever was set
                // before pan was applied.
                if (!panApplied) {
                    originalSoftInputMode = window.attributes.softInputMode
                    panApplied = true
                }
                // Applied on every resume, not only the first.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            Lifecycle.Event.ON_STOP -> {
                if (panApplied) {
                    window.setSoftInputMode(originalSoftInputMode)
                    panApplied = false
                }
            }
            else -> Unit
        }
    }
}
