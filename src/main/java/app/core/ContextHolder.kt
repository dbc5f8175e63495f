package app.core

import android.content.Context

/** The application context that appContext stores and hands back. */
object ContextHolder {
    lateinit var value: Context
}
