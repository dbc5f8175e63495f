/*
 * Packs many unrelated one-argument lambdas into a single Function1 class whose integer mode picks
 * the branch. Callers build it with a mode and invoke it with an argument of the type that branch
 * casts to.
 */
package app.device

import com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor

import community.CommunityItem

import honor.HonorItem

import app.model.Inquiry

import java.lang.reflect.Field

import kotlin.time.Duration.Companion.seconds

import app.home.ActionState
import app.home.CompleteState
import app.home.StartToken

// Several single-argument callbacks, selected by mode.
class MappingLambda(@JvmField val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // A wrong argument type throws ClassCastException at the cast, and any mode above 28 falls to
    // the Inquiry id branch.
    return when (mode) {
      0 -> {
        val validator = p1 as km.q_2
        validator.a.add { response: rm.b_2 -> app.device.NetworkErrorValidator() }
        Unit
      }
      1 -> {
        val request = p1 as km.f_2
        mv.d_2.i(request.a, "Content-Type", "application/json; charset=utf-8")
        Unit
      }
      2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> Unit
      // Modes 12, 14 and 16 build a key by prefixing the item id, and the odd mode after each
      // returns a fixed type name, so mode 14 with id 7 gives popular7.
      12 -> "myArtist" + (p1 as CommunityItem).id
      13 -> "CommunityItem"
      14 -> "popular" + (p1 as CommunityItem).id
      15 -> "CommunityItem"
      16 -> "searched" + (p1 as CommunityItem).id
      17 -> "CommunityItem"
      18 -> when (p1 as ActionState) {
        CompleteState -> 0.seconds
        is StartToken -> 0.4.seconds
      }
      19, 20 -> Unit
      21 -> (p1 as z0.r2_2) != z0.r2_2.Hidden
      // Only the item at index 0 gets the Top1 key.
      22 -> if ((p1 as HonorItem).index == 0) "Top1HonorItem" else "HonorItem"
      23 -> MintegralInterceptor.a(p1 as Field)
      24, 25, 26, 27, 28 -> Unit
      else -> (p1 as Inquiry).id
    }
  }
}
