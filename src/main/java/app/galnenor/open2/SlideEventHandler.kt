package app.galnenor.open2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.model.EventBanner
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import model.toLink

/**
 * Click handler that acts only while the back stack entry passes its lifecycle check:
 * kind 0 opens an event banner's link, any other kind navigates to the galnenor with the given id.
 */
class SlideEventHandler(val navState: NavBackStackEntry, val fragment: QualaNiaFragment, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val banner = p1 as EventBanner
        if (navState.lifecycle.currentState != Lifecycle.State.RESUMED) return
        val activity = fragment.requireActivity()
        (activity as MainActivity).handleLink(banner.eventLink.toLink())
      }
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
