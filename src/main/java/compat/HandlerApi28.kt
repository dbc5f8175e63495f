package compat

import android.os.Handler
import android.os.Looper

/** Handler.createAsync, which API 28 added. */
object HandlerApi28 {
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
