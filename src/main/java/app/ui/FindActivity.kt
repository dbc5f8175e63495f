/*
 * Resolves the Activity behind LocalContext from within a CompositionLocalAccessorScope and
 * returns null when the unwrapped context is not an Activity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext

object FindActivity : Function1<CompositionLocalAccessorScope, Activity?> {
  override fun invoke(value: CompositionLocalAccessorScope): Activity? {
    var context: Context? = with(value) { LocalContext.currentValue }
    // Walk the ContextWrapper chain of the current context up to an Activity.
    while (context is ContextWrapper && context !is Activity) {
      context = context.baseContext
    }
    // For example, an application context ends the walk and yields null.
    return context as? Activity
  }
}
