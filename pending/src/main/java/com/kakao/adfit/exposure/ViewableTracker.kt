/*
 * Measures how much of targetView is viewable. It polls on the main thread every checkInterval ms
 * while enabled is true and at least one observer is subscribed, and pushes each reading to every
 * observer. Subscribing returns a ViewableDisposable whose dispose unregisters it. The first
 * subscriber while enabled schedules the first poll. The last one leaving, or enabled turning
 * false, cancels polling and sends 0 to any remaining observers. A reading is 0 when the screen is
 * off and locked or the view's window lacks focus; otherwise ViewableInspector supplies it.
 */
package com.kakao.adfit.exposure

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

internal class ViewableTracker(
    private val name: String,
    private val targetView: View,
    private val minRatio: Float = 0.5f,
    private val overlayMaxAlpha: Float = ViewabilityTracker.DEFAULTS.defaultRatio(targetView.context),
    private val checkInterval: Long = 500L
) {

    class ViewableDisposable(
        private val parent: ViewableTracker,
        private val downStream: (viewableRatio: Float) -> Unit,
    ) : Disposable {

        /**
         * Once true, onNext drops every value, even one from a forEach snapshot taken before this
         * observer was removed.
         */
        var isDisposed: Boolean = false
            private set

        override fun dispose() {
            if (isDisposed) {
                return
            }

            isDisposed = true
            parent.removeObserver(this)
        }

        fun onNext(viewableRatio: Float) {
            if (isDisposed) {
                return
            }

            downStream.invoke(viewableRatio)
        }
    }

    /**
     * Bound to the main looper, so polls run there. cancelUpdate clears every pending callback on
     * it by passing a null token.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write, so updateViewable can iterate while an observer's callback disposes itself.
     */
    private val observers = CopyOnWriteArrayList<ViewableDisposable>()

    // -1 의 경우 초기 값 (update 여부 확인에 사용)
    private var viewableRatio: Float = -1f

    /**
     * Changes act only while observers exist: true starts polling at once, and false cancels it
     * and pushes 0.
     */
    var enabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (observers.isNotEmpty()) {
                    if (value) {
                        updateViewable()
                    } else {
                        cancelUpdate()
                    }
                }
            }
        }

    fun observeViewableRatio(onNext: (viewableRatio: Float) -> Unit): Disposable {
        val observer = ViewableDisposable(this, onNext)
        addObserver(observer)
        return observer
    }

    private fun addObserver(observer: ViewableDisposable) {
        // Only the first observer while enabled starts the loop. Resetting to -1 makes the next
        // reading count as a change, so it is logged. Posting, rather than polling directly, lets
        // the add below finish first.
        if (enabled && observers.isEmpty()) {
            viewableRatio = -1f // 업데이트 상태 최기화
            handler.post {
                if (enabled && observers.isNotEmpty()) {
                    updateViewable()
                }
            }
        }
        observers.add(observer)
    }

    private fun removeObserver(observer: ViewableDisposable) {
        if (observers.isEmpty()) {
            return
        }
        observers.remove(observer)
        // When disabled or with no observers left, no loop should run, and any remaining observers
        // receive 0.
        if (!enabled || observers.isEmpty()) {
            cancelUpdate()
        }
    }

    private fun updateViewable() {
        val ratio = getViewableRatio()
        // -1 never equals a real ratio, so the first reading after a reset always logs. Example:
        // 0.734 logs "73.40%".
        if (viewableRatio != ratio) {
            viewableRatio = ratio
            // viewableRatio 의 값에 변화가 있을때만 로깅
            if (ratio > 0) {
                AdLog.verbose("$name is exposed: ratio = ${"%.2f%%".format(ratio * 100)}")
            } else {
                AdLog.verbose("$name is not exposed")
            }

        }
        // Observers get every reading, whether or not it changed.
        observers.forEach { it.onNext(ratio) }
        if (enabled && observers.isNotEmpty()) {
            // The loop stops here when enabled is false or observers is empty at this point.
            handler.postDelayed({ updateViewable() }, checkInterval)
        }
    }

    private fun cancelUpdate() {
        observers.forEach { it.onNext(0f) }
        handler.removeCallbacksAndMessages(null)
    }

    private fun getViewableRatio(): Float {
        // a. 디바이스 화면이 꺼져 있고 잠금 상태인 경우, 0을 반환합니다.
        if (!DeviceUtils.isScreenOn(targetView.context) && DeviceUtils.isLocked(targetView.context)) {
            return 0f
        }

        // b. 대상 뷰의 상태가 Focused 상태가 아닌 경우 viewableRatio 를 0으로 처리합니다.
        if (!targetView.hasWindowFocus()) {
            return 0f
        }

        // c. 대상 뷰의 가시 영역 및 가려짐(Overlay) 여부를 고려한 비율을 반환합니다.
        return ViewableInspector.getViewableRatio(targetView, overlayMaxAlpha)
    }

}
