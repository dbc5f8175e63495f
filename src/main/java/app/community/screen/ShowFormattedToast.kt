package app.community.screen

import android.content.Context

/** The string [resId] in a short toast: the extension form its callers use (JoinResultEffect). */
fun Context.showFormattedToast(resId: Int) = toast.showFormattedToast(this, resId)
