/*
 * Finds the back-press dispatcher owner for the current composition. It tries a composition local
 * first, then owners tagged on the view and its parents, then the context wrapper chain, and it
 * returns null when all three come up empty.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.invite.model.ViewTreeHelpers
import compose.runtime.internal.y_2
import kr.landebex.solroro.R

object BackDispatcherLocator {
  /**
   * Its default comes from NULL_SUPPLIER_B, which returns null, so the fallbacks run when no value
   * is provided.
   */
  private val BackDispatcherLocal = y_2(UuidSupplier.NULL_SUPPLIER_B)

  /**
   * Resolves the OnBackPressedDispatcherOwner, preferring:
   *   1) the CompositionLocal value,
   *   2) the view-tree tag walk-up from [LocalView],
   *   3) the [LocalContext] ContextWrapper chain.
   */
  @Composable
  fun findBackDispatcher(): OnBackPressedDispatcherOwner? {
    var owner = BackDispatcherLocal.current as OnBackPressedDispatcherOwner?
    if (owner == null) {
      var view: View? = LocalView.current
      while (view != null) {
        val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        owner = tag as? OnBackPressedDispatcherOwner
        if (owner != null) break
        // A parent that is not a View ends the walk.
        view = ViewTreeHelpers.findViewTreeParent(view) as? View
      }
    }
    if (owner == null) {
      var context: Context? = LocalContext.current
      // Only ContextWrapper instances are checked; the walk stops at the first context that is not
      // one.
      while (context != null && context is ContextWrapper) {
        if (context is OnBackPressedDispatcherOwner) {
          owner = context
          break
        }
        context = context.baseContext
      }
    }
    return owner
  }
}
