/*
 * Supplies one shared accessibility delegate that reports clickable host views as a Button class
 * and keeps the default node info otherwise.
 */
package com.kakao.adfit.exposure

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

internal object AccessibilityButtonDelegate {
    val delegate: View.AccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (info.isClickable) {
                info.className = Button::class.java.name
            }
        }
    }
}
