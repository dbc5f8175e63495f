package app.galnenor.open2

import android.os.Bundle
import app.model.EventBanner
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.MainActivity

/**
 * Click handler that acts only while the back stack entry passes its lifecycle check:
 * kind 0 opens an event banner's link, any other kind navigates to the galnenor with the given id.
 */
class SlideEventHandler(val navState: e4.p_2, val fragment: QualaNiaFragment, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val banner = p1 as EventBanner
        if (!mb.c1_2.K(navState)) return
        val activity = fragment.requireActivity()
        (activity as MainActivity).handleLink(banner.eventLink)
      }
      else -> {
        val galnenorId = p1 as Number
        val id = galnenorId.toLong()
        if (!mb.c1_2.K(navState)) return
        runCatching {
          val navController = bh.b0_2.p(fragment)
          val args = Bundle().apply { putLong("id", id) }
          navController.p(2131361933, args, null)
        }
      }
    }
  }
}
