/*
 * Routes every upstream value through one step chosen by the integer operatorId, so a single
 * collector class serves many separate flow pipelines. Each step casts the value to the type its
 * pipeline produces, then maps it to a field, filters it out, or expands it into two emissions.
 * Emissions reach downstream in the written order, and each one suspends until downstream accepts
 * it. A value of the wrong type for the chosen id fails with ClassCastException, and any id not
 * matched by an earlier branch falls to the last one.
 */
package app.dispatch4

import kotlinx.coroutines.flow.FlowCollector
import app.community.CommunityMainUiState
import app.community3.BannedMemberUiState
import app.community3.CommunityMemberUiState
import app.community3.InvitedMemberUiState
import app.community3.JoinCommunityUiState
import app.community3.EmptyQuery
import app.community3.Complete as DispatchComplete
import app.punch.PunchProjectsUiState
import app.user.SettingsKeys
import app.board.ui.CommunitySearchPostUiState
import app.board.ui.InitialScreenState
import app.board.ui.Complete

/**
 * Collector that transforms or filters each value before passing it on to [downstream];
 * [operatorId] selects the transformation.
 */
class SwitchingCollector(val downstream: FlowCollector<Any?>, val operatorId: Int) :
    FlowCollector<Any?> {

    /**
     * Called once per upstream value, but a branch may emit zero, one or two values, so downstream
     * counts need not match upstream counts.
     */
    override suspend fun emit(value: Any?) {
        when (operatorId) {
            0 -> {
                downstream.emit((value as CommentArgs).text)
            }

            1 -> {
                val query = value as String
                // AnimationData goes out before CompleteState, so a collector that keeps only the
                // latest value ends on the state carrying the query; swapping the two would leave
                // the placeholder as the final value.
                downstream.emit(AnimationData)
                downstream.emit(CompleteState(query))
            }

            2 -> {
                val state = value as CommunityMainUiState
                // Blocked states are dropped, so downstream keeps whatever it last received until
                // an unblocked state arrives.
                if (!state.isContentBlocked) {
                    downstream.emit(state)
                }
            }

            3 -> {
                val state = value as CommunityMainUiState
                if (!state.isContentBlocked) {
                    downstream.emit(state)
                }
            }

            4 -> {
                downstream.emit((value as CommunityMainUiState).selectedCategoryTab)
            }

            5 -> {
                downstream.emit((value as CommunityMainUiState).selectedCategoryTab)
            }

            6 -> {
                downstream.emit((value as CommunitySearchPostUiState).keyword)
            }

            7 -> {
                val query = value as String
                downstream.emit(InitialScreenState)
                downstream.emit(Complete(query))
            }

            8 -> {
                downstream.emit((value as PunchProjectsUiState).selectedArtist)
            }

            9 -> {
                // The cast accepts null, but null and every subtype other than the checked one
                // fail the is test and are dropped.
                val state = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e0_2?
                if (state is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.d0_2) {
                    downstream.emit(state)
                }
            }

            10 -> {
                // The test uses the truncated Int: a Double of 0.7 becomes 0 and is dropped, while
                // 1.7 passes and the original 1.7 is forwarded, not the Int.
                val count = (value as Number).toInt()
                if (count > 0) {
                    downstream.emit(value)
                }
            }

            11 -> {
                val state = value as mn.u_2
                // Only values whose field a equals zero pass, and they are forwarded unchanged.
                if (state.a == 0) {
                    downstream.emit(value)
                }
            }

            12 -> {
                // Because the when is used as an expression it must be exhaustive over the cast
                // type plus null; null and the two grouped cases yield false.
                val flag = when (val state = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c0_2?) {
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2 -> state.a.a
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0_2 -> state.a.o
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2,
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0_2,
                    null -> false
                }
                downstream.emit(flag)
            }

            13 -> {
                // Zero maps to the shared object and any other number is wrapped, so 3 becomes
                // d_2(3).
                val number = (value as mn.u_2).a
                downstream.emit(
                    if (number == 0) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2.a
                    } else {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2(number)
                    }
                )
            }

            14 -> {
                // A null input is passed on as null rather than filtered.
                downstream.emit((value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t_2?)?.a)
            }

            15 -> {
                downstream.emit((value as BannedMemberUiState).keyword)
            }

            16 -> {
                val query = value as String
                // Same two-step expansion: EmptyQuery first, then the completed query, so the last
                // value seen downstream carries the query.
                downstream.emit(EmptyQuery)
                downstream.emit(DispatchComplete(query))
            }

            17 -> {
                downstream.emit((value as CommunityMemberUiState).managers)
            }

            18 -> {
                downstream.emit((value as CommunityMemberUiState).keyword)
            }

            19 -> {
                val query = value as String
                downstream.emit(EmptyQuery)
                downstream.emit(DispatchComplete(query))
            }

            20 -> {
                downstream.emit((value as InvitedMemberUiState).keyword)
            }

            21 -> {
                val query = value as String
                downstream.emit(EmptyQuery)
                downstream.emit(DispatchComplete(query))
            }

            22 -> {
                downstream.emit((value as JoinCommunityUiState).keyword)
            }

            23 -> {
                val query = value as String
                downstream.emit(EmptyQuery)
                downstream.emit(DispatchComplete(query))
            }

            24 -> {
                val cached = value as e6.l0_2
                val pageFlow = ro.z_2(
                    ro.b0_2(e6.j0_2(cached, null), cached.b.f),
                    e6.k0_2(cached, null, 0)
                )
                val parent = cached.a
                downstream.emit(e6.p2_2(pageFlow, parent.b, parent.c, b0.j0_2(cached, 26)))
            }

            25 -> {
                // Null items are skipped, so downstream only ever receives non-null values.
                val item = (value as mn.k_2).b
                if (item != null) {
                    downstream.emit(item)
                }
            }

            26 -> {
                val packed = (value as v1.e_2).a
                // both dimensions NaN: unspecified
                val size = if (packed == 9205357640488583168L) {
                    p8.h_2.c
                } else if (v1.e_2.e(packed) >= 0.5f && v1.e_2.c(packed) >= 0.5f) {
                    val width = v1.e_2.e(packed)
                    val height = v1.e_2.c(packed)
                    p8.h_2(
                        if (!width.isInfinite() && !width.isNaN()) p8.a_2(fo.a_2.q(width)) else p8.b_2.a,
                        if (!height.isInfinite() && !height.isNaN()) p8.a_2(fo.a_2.q(height)) else p8.b_2.a
                    )
                } else {
                    null
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }

            27 -> {
                val packed = (value as n3.a_2).a
                // When l is true nothing is emitted; otherwise each axis is mapped on its own,
                // using p8.b_2.a wherever that axis's test is false.
                if (!n3.a_2.l(packed)) {
                    downstream.emit(
                        p8.h_2(
                            if (n3.a_2.e(packed)) p8.a_2(n3.a_2.i(packed)) else p8.b_2.a,
                            if (n3.a_2.d(packed)) p8.a_2(n3.a_2.h(packed)) else p8.b_2.a
                        )
                    )
                }
            }

            28 -> {
                val preferences = value as j5.b_2
                // When c returns null, 0 is emitted, so downstream always gets an Int for this id.
                val number = preferences.c(SettingsKeys.intValueKey) as Int?
                downstream.emit(number ?: 0)
            }

            else -> {
                // No default is applied here, so a null from c is passed through unchanged.
                downstream.emit(
                    (value as j5.b_2).c(SettingsKeys.valueKey)
                )
            }
        }
    }
}
