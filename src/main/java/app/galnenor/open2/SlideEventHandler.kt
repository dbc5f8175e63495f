package app.galnenor.open2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.R

/**
 * Click handler that acts only while the back stack entry passes its lifecycle check:
 * it navigates to the galnenor with the given id (kind 0, an event banner's link, has no branch of its own).
 */
class SlideEventHandler(val navState: NavBackStackEntry, val fragment: QualaNiaFragment, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      else -> {
        val galnenorId = p1 as Number
        val id = galnenorId.toLong()
        if (navState.lifecycle.currentState != Lifecycle.State.RESUMED) return
        runCatching {
          val navController = fragment.findNavController()
          val args = Bundle().apply { putLong("id", id) }
          navController.navigate(R.id.actionToQualaNiaDetail, args, null)
        }
      }
    }
  }
}
