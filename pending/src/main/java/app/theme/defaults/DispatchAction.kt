/*
 * Wraps a zero-argument action over a captured target and boolean flag, with kind picking the
 * branch. Kinds 1 and 2 compute and return a value directly in invoke, while every other kind goes
 * through dispatch and returns Unit. In dispatch, kind 0 updates a field on its target and fires
 * its c callback. Kinds 3 to 5 start a view-model job from a fragment only when the flag is set.
 * Any remaining kind refreshes a reply fragment and shows a message chosen by the flag.
 */
package app.theme.defaults

import a1.s_2
import androidx.activity.q_2
import commentdep.CommentFragmentCallback
import commentdep.CommentLaunchBlock
import torrevel.HomeFragmentCallback
import torrevel.HomeLaunchBlock
import kh.b0_2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.community.home.TorreVelFragment
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment
import app.payment.ui.e0_2
import app.obritec.ui2.c1_2
import postdetail.PostDetailCallback
import postdetail.PostDetailLaunchBlock

class DispatchAction : Lambda<Any?>, () -> Any? {
    val kind: Int
    val flag: Boolean
    val target: Any?

    constructor(target: Any?, flag: Boolean, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    /**
     * Both constructors fill the same fields; only the parameter order differs.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    fun dispatch() {
        val isEnabled = flag
        val target = this.target
        when (kind) {
            0 -> {
                val callback = target as q_2
                // a is written before c runs, so c sees the new value; when c is null, only the
                // write happens.
                callback.a = isEnabled
                callback.c?.invoke()
            }
            3 -> {
                if (isEnabled) {
                    val fragment = target as TorreVelFragment
                    val viewModel = fragment.getHomeViewModel()
                    val onSaved = HomeFragmentCallback(fragment, 4)
                    val onReported = HomeFragmentCallback(fragment, 5)
                    // The two HomeFragmentCallback instances 4 and 5 go in as separate handlers;
                    // when the flag is false nothing is started.
                    c1_2.J(e0_2.W0(viewModel), null, 0, HomeLaunchBlock(viewModel, onSaved, onReported, null), 3)
                }
            }
            4 -> {
                if (isEnabled) {
                    val fragment = target as CommunityPostsDetailFragment
                    val viewModel = fragment.getViewModel()
                    val communityId = fragment.getCommunityId()
                    val onSuccess = PostDetailCallback(fragment, 7)
                    // The community id is read from the fragment at dispatch time, not at
                    // construction.
                    c1_2.J(e0_2.W0(viewModel), null, 0, PostDetailLaunchBlock(viewModel, communityId, onSuccess, null), 3)
                }
            }
            5 -> {
                if (isEnabled) {
                    val fragment = target as CommunityCommentDep2Fragment
                    val viewModel = fragment.getCommunityCommentViewModel()
                    val onSuccess = CommentFragmentCallback(fragment, 6)
                    c1_2.J(e0_2.W0(viewModel), null, 0, CommentLaunchBlock(viewModel, onSuccess, null), 3)
                }
            }
            else -> {
                // Replies are refreshed only when the flag is set, but a message is shown either
                // way, chosen from two resource ids by the flag; a fragment with no context shows
                // nothing.
                if (isEnabled) {
                    val fragment = target as GalnenorReplyFragment
                    fragment.refreshReplies(true)
                }
                val messageRes = if (isEnabled) 2132017428 else 2132018782
                val fragment = target as GalnenorReplyFragment
                fragment.context?.let { ctx -> s_2.s(ctx, messageRes, "getString(...)", ctx) }
            }
        }
    }

    override fun invoke(): Any? {
        val result = Unit
        val target = this.target
        val isEnabled = flag

        when (kind) {
            0 -> {
                dispatch()
                return result
            }
            1 -> {
                val scrollState = target as h0.m_2
                // True when the flag is set or e.e() is strictly above 0.5: with the flag false,
                // 0.7 gives true and 0.5 gives false.
                return isEnabled || scrollState.e.e() > 0.5f
            }
            // Kind 2 returns the result of g_2 and never calls dispatch.
            2 -> return jh.g_2(target as b0_2, isEnabled)
            3 -> {
                dispatch()
                return result
            }
            4 -> {
                dispatch()
                return result
            }
            5 -> {
                dispatch()
                return result
            }
            else -> {
                dispatch()
                return result
            }
        }
    }
}
