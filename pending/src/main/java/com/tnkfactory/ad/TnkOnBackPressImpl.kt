/*
 * Keeps a stack of back-press listeners and hands each back press to the most recently added one,
 * whose integer result decides whether the key is consumed and whether that listener is dropped.
 */
package com.tnkfactory.ad

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class TnkOnBackPressImpl: TnkAdBackObserver {

    val arrBackPressListener = ArrayList<TnkOnBackPressListener>()

    override fun addObserver(backPressListener: TnkOnBackPressListener) {
        // Duplicates are ignored, so a listener is in the list at most once and one remove clears
        // it.
        if (!arrBackPressListener.contains(backPressListener)) {
            arrBackPressListener.add(backPressListener)
        }
    }

    override fun removeObserver(backPressListener: TnkOnBackPressListener) {
        arrBackPressListener.remove(backPressListener)
    }

    override fun tnkOnBackPressed(): Boolean {
        if (arrBackPressListener.isEmpty()) {
            return false
        }

        // Only the newest listener is asked, and older ones wait until it is removed.
        val listener = arrBackPressListener.last()

        return try {
            val result = listener.onBackPressed()

            when (result) {
                // return false 인 경우 앱이 backkey를 사용하도록 함
                0 -> false

                // listener 제거 하지 않음
                1 -> {
                    true
                }

                // backkey를 block 하고 listener 제거함
                -1 -> {
                    arrBackPressListener.remove(listener)
                    true
                }

                // listener 제거
                else -> {
                    arrBackPressListener.remove(listener)
                    true
                }
            }
        } catch (e: Exception) {
            // A listener that throws is dropped, and the key still counts as consumed.
            arrBackPressListener.remove(listener)
            true
        }
    }
}
