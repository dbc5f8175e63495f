/*
 * Wraps a click listener so it fires at most once per interval: a click clears the flag, and a
 * runnable posted on the view sets it again after intervalMs.
 */
package kr.landebex.solroro.util

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnClickListener(
        private val clickListener: View.OnClickListener,
        private val intervalMs: Long = 1000L
) : View.OnClickListener {
    private var canClick = AtomicBoolean(true)
    override fun onClick(v: View?) {
        if (canClick.getAndSet(false) && v != null) {
            v.postDelayed({
                canClick.set(true)
            }, intervalMs)
            clickListener.onClick(v)
        }
    }

}
