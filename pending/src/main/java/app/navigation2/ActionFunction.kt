/*
 * Runs one of many small one-argument callback bodies, chosen by the integer mode fixed at
 * construction, so a single class can stand in for many different lambdas. Each branch casts its
 * argument to the type that branch expects, so passing the wrong type for a mode throws
 * ClassCastException. Some branches read navigation destinations or change navigation option
 * builders in place and return Unit. Others forward the argument to static helpers and return
 * their result, and the fallback turns a transition state into a duration.
 */
package app.navigation2

import androidx.fragment.app.g0_2
import com.fyber.fairbid.ft_2
import com.fyber.fairbid.hc_2
import com.fyber.fairbid.hi_2
import com.fyber.fairbid.lr
import com.fyber.fairbid.lu_2
import com.fyber.fairbid.mb_2
import com.fyber.fairbid.or
import com.fyber.fairbid.sa_2
import com.fyber.fairbid.xa_2
import com.fyber.fairbid.xu_2
import com.fyber.fairbid.zt_2
import com.unity3d.ads.UnityAds
import comment.CommentItem
import community.CommunityRoute
import communitypost.CommunityPostRoute
import events.EventItem
import routing.NavDestination
import routing.NavOptionsBuilder
import transition.Animated
import transition.Immediate
import transition.TransitionState
import java.lang.reflect.Field
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Shared stateless one-argument callback; [mode] selects which body runs. */
class ActionFunction(
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Any mode outside 0 to 28, including a negative one, reaches the else branch, which treats
     * the argument as a TransitionState.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val destination = p1 as NavDestination
            val parent = destination.parent
            // The parent graph is returned only when this destination is its start destination.
            if (parent == null || parent.graphImpl.startDestinationId != destination.impl.id) null else parent
        }
        1 -> {
            val options = p1 as NavOptionsBuilder
            // The builder is changed in place, and the Unit returned carries no result.
            options.launchSingleTop = true
            Unit
        }
        // Gives the same destination id that mode 0 compares with the parent's start destination
        // id.
        2 -> (p1 as NavDestination).impl.id
        3 -> com.fyber.fairbid.a_2.a(p1 as String)
        4 -> com.fyber.fairbid.a_2.b(p1 as String)
        5 -> hc_2.b(p1 as Field)
        6 -> hc_2.d(p1 as Field)
        7 -> hc_2.e(p1 as Field)
        8 -> hc_2.c(p1 as Field)
        9 -> hc_2.a(p1 as Field)
        10 -> hi_2.a(p1 as Int)
        11 -> lr.a(p1 as Class<*>)
        12 -> lr.a(p1 as Field)
        13 -> lr.b(p1 as Field)
        14 -> lu_2.a(p1 as UnityAds.UnityAdsShowCompletionState)
        15 -> mb_2.a(p1 as Int)
        16 -> or.a(p1 as Int)
        17 -> or.b(p1 as Int?)
        18 -> or.c(p1 as Int?)
        19 -> xa_2.a(p1 as ft_2)
        20 -> xu_2.a(p1 as Int)
        21 -> xu_2.b(p1 as Int?)
        22 -> zt_2.a(p1 as sa_2)
        23 -> {
            val options = p1 as NavOptionsBuilder
            // Pops back to the community route with popUpToId reset to -1. The helper's flag is
            // set to false and copied into inclusive, so the community route itself stays, and
            // saveState is false, so popped state is not kept.
            options.popUpToRoute = CommunityRoute::class
            options.popUpToId = -1
            options.inclusive = false
            val popUpTo = com.moloco.sdk.internal.a_2()
            popUpTo.a = false
            options.inclusive = popUpTo.a
            options.saveState = false
            Unit
        }
        24 -> {
            val options = p1 as NavOptionsBuilder
            // Same as mode 23 but aimed at the post route, with the flag set to true, so inclusive
            // ends true and the post route is popped as well.
            options.popUpToRoute = CommunityPostRoute::class
            options.popUpToId = -1
            options.inclusive = false
            val popUpTo = com.moloco.sdk.internal.a_2()
            popUpTo.a = true
            options.inclusive = popUpTo.a
            options.saveState = false
            Unit
        }
        25 -> (p1 as CommentItem).label
        26 -> {
            // The item is only type-checked, and the result is the fixed text "Reply" whichever
            // comment is passed.
            p1 as CommentItem
            "Reply"
        }
        27 -> {
            // Modes 27 and 28 both only check that the argument is an event item and then return
            // Unit.
            p1 as EventItem
            Unit
        }
        28 -> {
            p1 as EventItem
            Unit
        }
        else -> {
            val state = p1 as TransitionState
            // Immediate gives zero seconds and Animated gives 0.4 seconds, while any other state
            // throws g0_2 built with 0.
            if (state == Immediate) {
                0.toDuration(DurationUnit.SECONDS)
            } else {
                if (state !is Animated) {
                    throw g0_2(0)
                }
                0.4.toDuration(DurationUnit.SECONDS)
            }
        }
    }
}
