package app.util

import android.content.Context
import kr.landebex.solroro.util.showToast

/** Context helpers that the compiled lambdas call (DispatchLambda's callers). */
object ContextActions {
    /** Reads the string [resId] from [context] ([check] is the read's non-null check message) and shows it in a toast on [toastContext]. */
    @JvmStatic
    fun showString(context: Context, resId: Int, check: String, toastContext: Context) {
        val text = checkNotNull(context.getString(resId)) { check }
        toastContext.showToast(text)
    }
}
