/*
 * Packs many unrelated two-argument callbacks into one function object: the branch given at
 * construction picks the body, and capturedFirst and capturedSecond are cast to whatever that body
 * needs. invoke is the only entry point. It converts the two arguments for the chosen branch and
 * either handles them itself or passes them to updateValues, onAttachmentSelected, submitReport,
 * submitComment or renderContent, each of which switches on branch again to pick its body. Every
 * value from 0 to 28 has a case in invoke, and most return Unit; branch 3 returns the captured
 * function's result and branch 14 returns a Boolean. State carries between calls through the Ref
 * holders that branches 0, 1 and 6 write and through the argument fields that branch 13 sets.
 */
package app.ui.lambda2

import android.net.Uri
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.m3_2
import androidx.compose.ui.platform.ComposeView
import app.sets.j3_2
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.feature.community.CommunityFragment
import kr.landebex.solroro.feature.galnenor.card.CardGalnenorViewModel
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel
import app.ui.lambda2.m1_2

/**
 * Two-argument lambda shared by several call sites; [branch] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(val branch: Int, val capturedFirst: Any?, val capturedSecond: Any?) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Called by invoke for branches 1 and 6, with both arguments already converted to Float.
     * Branch 1 ignores velocity and writes its result back into the captured FloatRef, so the next
     * call treats that result as its previous value. Branch 6 reaches the else body, which stores
     * value and velocity into the captured m3_2 and mirrors value into the FloatRef.
     */
    fun updateValues(value: Float, velocity: Float) {
        when (branch) {
            1 -> {
                // In branch 1, capturedFirst holds the running value and must be a Ref.FloatRef,
                // or the cast throws ClassCastException.
                val previous = capturedFirst as Ref.FloatRef
                val previousValue = previous.element
                // Only the difference from the stored value goes through m1_2.a, and the stored
                // value is then added back. For example, with 10 stored and 14 incoming, the new
                // element is a(4) + 10, and a later call with 14 passes 14 minus that result.
                previous.element = (capturedSecond as m1_2).a(value - previousValue) + previousValue
            }
            else -> {
                // value goes to i first, then into the FloatRef, and velocity goes to j last.
                // capturedFirst must be an m3_2 and capturedSecond a FloatRef.
                val state = capturedFirst as m3_2
                state.i.setValue(value)
                (capturedSecond as Ref.FloatRef).element = value
                state.j.setValue(velocity)
            }
        }
    }

    /**
     * Called by invoke for branches 20 and 21 after the first argument is converted to Int. Both
     * bodies pass the captured QualaNiaDetailFragment and the index to its static c0. They differ
     * only in which view model's state is read.
     */
    fun onAttachmentSelected(uri: Uri, index: Int) {
        when (branch) {
            20 -> {
                // Branch 20 reads the edit-notice view model's h, casts it to do_.i0_2 and passes
                // it through mb.j0_2.l0 before it reaches c0. A value of any other type throws
                // here.
                QualaNiaDetailFragment.c0(capturedFirst as QualaNiaDetailFragment, index,
                    mb.j0_2.l0((capturedSecond as QualaNiaEditNoticeViewModel).h
                        .getValue() as do_.i0_2))
            }
            else -> {
                // Branch 21, and any other value, takes the same path but reads the write-notice
                // view model's g instead.
                QualaNiaDetailFragment.c0(capturedFirst as QualaNiaDetailFragment, index,
                    mb.j0_2.l0((capturedSecond as QualaNiaWriteNoticeViewModel).g
                        .getValue() as do_.i0_2))
            }
        }
    }

    /**
     * Reached from invoke for branches 17 and 18. The reason type comes first and the reason text
     * second, which is the reverse of submitComment's order.
     */
    fun submitReport(reportReasonType: hm.c1_2, reason: String) {
        when (branch) {
            // Branch 17 builds both callbacks from the comment fragment before the launch. The
            // else path, branch 18, does the same with GalnenorReplyFragment, mq.k0_2 and rp.p_2.
            17 -> {
                val fragment = capturedFirst as GalnenorCommentFragment
                // The view model is taken from the fragment's c0 rather than from the captured
                // values, so only the fragment and the km.i_2 target are captured.
                val viewModel: GalnenorCommentViewModel = fragment.c0()
                val target = capturedSecond as km.i_2
                val onReportSuccess = mq.j_2(fragment, 3)
                val onReportFailed = mq.w_2(fragment, target, 1)
                // The result of lj.e0_2.W0 on the view model goes to mb.c1_2.J together with null,
                // 0 and 3. The block receives the target, the reason, the type, then the failure
                // callback before the success callback.
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0,
                    mq.h0_2(viewModel, target, reason, reportReasonType, onReportFailed, onReportSuccess, null), 3)
            }
            else -> {
                val fragment = capturedFirst as GalnenorReplyFragment
                val viewModel: GalnenorReplyViewModel = fragment.c0()
                val target = capturedSecond as km.i_2
                val onReportSuccess = mq.k0_2(fragment, 5)
                val onReportFailed = rp.p_2(12, fragment, target)
                // Same call shape as branch 17, with mq.j1_2 as the block. Here too, the failure
                // callback comes before the success callback.
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0,
                    mq.j1_2(viewModel, target, reason, reportReasonType, onReportFailed, onReportSuccess, null), 3)
            }
        }
    }

    /**
     * Reached from invoke for branches 22 through 25 and for every value with no case of its own
     * in invoke. Branch 22 calls a captured function and then dismisses a dialog. Each of the
     * other bodies launches a block through mb.c1_2.J on its view model's W0 result. They differ
     * only in the captured view model, the captured item type and the block built.
     */
    fun submitComment(reason: String, reasonType: hm.c1_2) {
        when (branch) {
            // Branch 22 passes both arguments unchanged to the captured function and then
            // dismisses the CommunityReportDialog. dismiss runs only if that call returns without
            // throwing.
            22 -> {
                (capturedFirst as Function2<String, hm.c1_2, Any?>)(reason, reasonType)
                (capturedSecond as CommunityReportDialog).dismiss()
            }
            23 -> {
                val viewModel = capturedFirst as QualaNiaCommentsViewModel
                val comment = capturedSecond as lm.p_2
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, ar.o0_2(comment, viewModel, reason, reasonType, null), 3)
            }
            // Branches 24 and 25 share QualaNiaRepliesViewModel but capture different items:
            // branch 24 captures an lm.p_2 and passes it to ar.o1_2, and branch 25 captures an
            // lm.b0_2 and passes it to ar.p1_2.
            24 -> {
                val viewModel = capturedFirst as QualaNiaRepliesViewModel
                val comment = capturedSecond as lm.p_2
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, ar.o1_2(comment, viewModel, reason, reasonType, null), 3)
            }
            25 -> {
                val viewModel = capturedFirst as QualaNiaRepliesViewModel
                val reply = capturedSecond as lm.b0_2
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, ar.p1_2(reply, viewModel, reason, reasonType, null), 3)
            }
            else -> {
                // Unlike branches 23 to 25, this body builds its block with hr.l1_2 instead of an
                // ar factory.
                val viewModel = capturedFirst as QualaNiaNoticeRepliesViewModel
                val comment = capturedSecond as lm.p_2
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, hr.l1_2(comment, viewModel, reason, reasonType, null), 3)
            }
        }
    }

    /**
     * Reached from invoke for branches 2, 5, 7 to 12, 15, 16, 19, 26 and 28, with changed
     * converted from a Number to Int. Branch 28 has no case here, so it runs the else body. Every
     * body begins with the same early exit: if changed and 0xb equals 2 and the composer's H() is
     * true, it calls c0() and returns without emitting anything.
     */
    fun renderContent(composer: k0.j_2, changed: Int) {
        // defaultAlignment is used by branches 5 and 16. modifier is used by branches 5, 10, 16,
        // 26 and the else body. Both are read once, before the switch.
        val defaultAlignment = s6.d_2.h
        val modifier = v0.j_2.c
        when (branch) {
            2 -> {
                // How the mask works: with changed 2 or 6, changed and 11 gives 2, so H() is
                // consulted. With changed 3 or 10, the result is 3 or 10, so the body always runs.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                val itemProvider = capturedFirst as y.u_2
                // itemProvider.b is invoked on every pass, so latestItems is current, while item.c
                // still holds an index saved on an earlier pass.
                val latestItems = itemProvider.b.invoke() as y.w_2
                val item = capturedSecond as y.t_2
                var index = item.c
                val itemCount = latestItems.getItemCount()
                val key = item.a
                // The cached index may be stale; look the key up again if it no longer matches.
                if (index >= itemCount || latestItems.b(index) != key) {
                    // For example, a cached index of 5 with only 4 items, or an item at 5 whose
                    // key differs, triggers a lookup through a(key). A result of -1 leaves item.c
                    // as it was.
                    index = latestItems.a(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                val found = index != -1
                val impl = composer as k0.y_2
                // found is passed to k0 and g before the branch. When found is false, p receives
                // g's result in place of the item. z is called in both cases, so every k0 here is
                // followed by z.
                impl.k0(found)
                val groupChanged = impl.g(found)
                if (found) {
                    // The item is drawn at the re-resolved index, but always with item.a as its
                    // key.
                    androidx.compose.foundation.lazy.layout.b_2.e(latestItems, itemProvider.a, index, item.a, composer, 0)
                } else {
                    impl.p(groupChanged)
                }
                impl.z()
                // hu.c_2.l runs after z whether or not the key was found. It receives the key and
                // a p.w_2 built from the item with 13.
                hu.c_2.l(key, p.w_2(item, 13), composer)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                // The modifier is wrapped by t1.l_2.a with false and b2_2.g, then by v.w1_2.b with
                // the captured v.u1_2, then by a_2.o. If capturedFirst is not a v.u1_2, this line
                // throws.
                val boxModifier = androidx.compose.foundation.layout.a_2.o(v.w1_2.b(t1.l_2.a(modifier, false,
                    androidx.compose.material3.b2_2.g), capturedFirst as v.u1_2))
                val content = capturedSecond as j3_2
                val impl = composer as k0.y_2
                impl.i0(733328855)
                val measurePolicy = v.s_2.c(defaultAlignment, false, composer)
                impl.i0(-1323940314)
                val localDensity = impl.l(androidx.compose.ui.platform.e1_2.e) as h2.b_2
                val localLayoutDirection = impl.l(androidx.compose.ui.platform.e1_2.k) as h2.j_2
                val localViewConfiguration = impl.l(androidx.compose.ui.platform.e1_2.p) as androidx.compose.ui.platform.n2_2
                val constructor = p1.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                // glide.c_2.T is called only when impl.a is not a k0.d_2. Branches 10, 16 and 26
                // and the else body repeat this check before l0.
                if (impl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                }
                impl.l0()
                // After l0, n(constructor) runs when impl.M is true and w0 runs otherwise. The O
                // calls that follow write values against p1.h_2 entries.
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.w0()
                }
                // Only this branch clears impl.x. It also writes density, layout direction and
                // view configuration as three separate O calls. Branches 10, 16 and 26 and the
                // else body instead write the single o() map and then the composite key hash.
                impl.x = false
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, localDensity, p1.h_2.d)
                com.bumptech.glide.d_2.O(composer, localLayoutDirection, p1.h_2.g)
                com.bumptech.glide.d_2.O(composer, localViewConfiguration, p1.h_2.h)
                impl.t()
                skippableContent.invoke(k0.m2_2(composer), composer, 0)
                // content is a j3_2 read with getValue and invoked with composer and 0. The cast
                // to Function2 fails if the stored value has any other type.
                impl.i0(2058660585)
                (content.getValue() as Function2<k0.j_2, Int, Any?>).invoke(composer, 0)
                // D is called with false, true, false, false here. Branch 16 passes false, false,
                // true, false instead and then also calls u(false).
                k1.k_2.D(impl, false, true, false, false)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                val content = capturedFirst as ug.p_2
                val state = capturedSecond as e1.n0_2
                // content.t receives the g and h fields of state.i as they are on this pass.
                content.t(state.i.g, state.i.h, composer, 0)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                // Because of type erasure, the Map cast checks only that capturedSecond is a Map;
                // its key and value types are not checked. 64 and 0 are passed as the trailing
                // integers.
                nu.b_2.k(capturedFirst as e1.j0_2, capturedSecond as Map<Any?, Any?>, composer, 64, 0)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                // isVisible is read through getValue on every pass, so a change in e switches
                // between running content and calling p. The k0, g, p and z sequence matches
                // branch 2.
                val isVisible = (capturedFirst as n1.z_2).e.getValue() as Boolean
                val content = capturedSecond as Function2<k0.j_2, Int, Any?>
                val impl = composer as k0.y_2
                impl.k0(isVisible)
                val groupChanged = impl.g(isVisible)
                if (isVisible) {
                    content.invoke(composer, 0)
                } else {
                    impl.p(groupChanged)
                }
                impl.z()
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                val positionState = capturedFirst as j2.o_2
                // Keep the content invisible until its position can be calculated.
                val layoutModifier = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.n(t1.l_2.a(modifier, false,
                    j2.f_2.i), j2.e_2(positionState, 1)), if (!positionState.getCanCalculatePosition()) 0.0f else 1.0f)
                // The captured j3_2 is wrapped in j2.b_2 with 2, then passed to f_2.l with
                // 606497925. The resulting content is invoked with 6 below, not 0.
                val content = kr.landebex.solroro.extension.ui.f_2.l(composer, 606497925, j2.b_2(2, capturedSecond as j3_2))
                val impl = composer as k0.y_2
                impl.i0(1406149896)
                val measurePolicy = r.k1_2.g
                impl.i0(-1323940314)
                // compositeKeyHash is read before the node is started.
                val compositeKeyHash = impl.N
                val localMap = impl.o()
                val constructor = p1.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.l(layoutModifier)
                if (impl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.w0()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                // A is called only when M is true or K() differs from the hash read earlier, so an
                // unchanged hash skips the write.
                if (impl.M || impl.K() != compositeKeyHash) {
                    k1.k_2.A(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent.invoke(k0.m2_2(composer), composer, 0)
                impl.i0(2058660585)
                content.invoke(composer, 6)
                impl.u(false)
                p.k0_2.z(impl, true, false, false)
            }
            // Branch 11 calls the n of the captured navigation object with the e4.p_2 entry, the
            // composer and 8.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                (capturedFirst as androidx.navigation.compose.k_2).n.invoke(capturedSecond as e4.p_2, composer, 8)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                val entry = capturedFirst as e4.p_2
                // The entry's d must be an androidx.navigation.compose.g_2. Its m receives the
                // captured scope, the entry and 72.
                val destination = entry.d as androidx.navigation.compose.g_2
                val scope = capturedSecond as p.r_2
                destination.m.t(scope, entry, composer, 72)
            }
            // Branch 19 builds the same dialog, with GalnenorFragment and rp.p_2 in place of
            // CommunityFragment and th.b_2. The state is read through getValue once per field.
            15 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                val dialogState = capturedFirst as j3_2
                // th.b_2 receives the fragment and the j3_2 itself, not the three values read
                // here, so it sees the state as it is when it runs.
                ju.a_2.j(null, (dialogState.getValue() as ek.t_2).a, (dialogState.getValue() as ek.t_2).b,
                    (dialogState.getValue() as ek.t_2).c, false, th.b_2(26, capturedSecond as CommunityFragment, dialogState),
                    composer, 24576, 1)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                (capturedFirst as ComposeView).setViewCompositionStrategy(gw.d_2.i)
                // setViewCompositionStrategy is called on the captured ComposeView on every pass
                // that is not skipped, before eu.a_2.K0 turns the view model's d into uiState.
                val uiState = eu.a_2.K0(((capturedSecond as gq.a_2).p.getValue() as CardGalnenorViewModel).d, composer)
                val boxModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifier,
                    androidx.compose.ui.platform.m2_2.I(composer), null)
                val impl = composer as k0.y_2
                // p.k0_2.s takes both i0 keys and the alignment in one call. Branch 5 instead
                // calls i0 twice itself and then v.s_2.c.
                val measurePolicy = p.k0_2.s(impl, 733328855, defaultAlignment, false, impl, -1323940314)
                val compositeKeyHash = impl.N
                val localMap = impl.o()
                val constructor = p1.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.l(boxModifier)
                if (impl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.w0()
                }
                com.bumptech.glide.d_2.O(impl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(impl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                if (impl.M || impl.K() != compositeKeyHash) {
                    k1.k_2.A(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                k1.k_2.C(impl, skippableContent, impl, 0, 2058660585)
                val state = uiState.getValue() as hm.l_2
                impl.i0(-611508141)
                // Only hm.j_2 draws anything, passing state.a through c9.t_2.d. hm.k_2 draws
                // nothing but still reaches the closing D and u calls.
                when (state) {
                    is hm.j_2 -> {
                        hu.c_2.Y(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.s(modifier,
                            androidx.compose.foundation.a_2.q(impl))), c9.t_2.d(state.a, impl), false, null,
                            null, impl, 0, 28)
                    }
                    is hm.k_2 -> { }
                }
                k1.k_2.D(impl, false, false, true, false)
                impl.u(false)
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                val dialogState = capturedFirst as j3_2
                ju.a_2.j(null, (dialogState.getValue() as ek.t_2).a, (dialogState.getValue() as ek.t_2).b,
                    (dialogState.getValue() as ek.t_2).c, false, rp.p_2(18, capturedSecond as GalnenorFragment, dialogState),
                    composer, 24576, 1)
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                // When the captured xq.i1_2's d is false, none of the l0, O, A or D calls happen,
                // because the whole box sits inside this if.
                if ((capturedFirst as xq.i1_2).d) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, 0.0f, 15f, 0.0f, 11)
                    val alignment = s6.d_2.l
                    val clickAction = capturedSecond as Function0<Unit>
                    val impl = composer as k0.y_2
                    val measurePolicy = p.k0_2.s(impl, 733328855, alignment, false, impl, -1323940314)
                    val compositeKeyHash = impl.N
                    val localMap = impl.o()
                    val constructor = p1.h_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.l(boxModifier)
                    if (impl.a !is k0.d_2) {
                        com.bumptech.glide.c_2.T()
                    }
                    impl.l0()
                    if (impl.M) {
                        impl.n(constructor)
                    } else {
                        impl.w0()
                    }
                    com.bumptech.glide.d_2.O(impl, measurePolicy, p1.h_2.f)
                    com.bumptech.glide.d_2.O(impl, localMap, p1.h_2.e)
                    val setCompositeKeyHash = p1.h_2.i
                    if (impl.M || impl.K() != compositeKeyHash) {
                        k1.k_2.A(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.k_2.C(impl, skippableContent, impl, 0, 2058660585)
                    // The captured Function0 is used as the click action. Because of type erasure,
                    // the cast checks only that it is a Function0, not its return type.
                    val textModifier = androidx.compose.foundation.a_2.m(modifier, false, clickAction, 7)
                    val text = nu.a_2.U1(2132018230, impl)
                    // The text comes from nu.a_2.U1 with a fixed integer. The style is the m field
                    // of the h4_2 read from i4_2.a on this pass.
                    val textStyle = (impl.l(i4_2.a) as h4_2).m
                    c4_2.b(text, textModifier, 0L, 0L, null, null, null, 0L, g2.m_2.c, null, 0L, 0, false, 0, 0, null, textStyle, impl,
                        100663296, 0, 65276)
                    k1.k_2.D(impl, false, true, false, false)
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as k0.y_2
                    if (skipComposer.H()) {
                        skipComposer.c0()
                        return
                    }
                }
                // Runs for branch 28 and for any other value routed here. It nests four layouts:
                // an outer column, a row, an inner column and a title row. Each is opened with i0,
                // l0, n or w0, and O calls, and each is closed further down. capturedFirst must be
                // a Function1 and capturedSecond an lm.o_2.
                val onItemClick = capturedFirst as Function1<Any?, Any?>
                val bannerData = capturedSecond as lm.o_2
                val clickModifier = androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                    false, dr.r_2(1, onItemClick, bannerData), 7)
                val colorSchemeLocal = androidx.compose.material3.u_2.a
                val impl = composer as k0.y_2
                // The background colour is b() of the colour scheme read from u_2.a on this pass.
                val columnModifier = androidx.compose.foundation.a_2.f(clickModifier,
                    (impl.l(colorSchemeLocal) as androidx.compose.material3.t_2).b())
                impl.i0(-483455358)
                val verticalArrangement = v.k_2.c
                val horizontalAlignment = s6.d_2.t
                val columnPolicy = v.y_2.a(verticalArrangement, horizontalAlignment, composer)
                impl.i0(-1323940314)
                val columnKeyHash = impl.N
                val columnLocals = impl.o()
                val constructor = p1.h_2.b
                val columnContent = androidx.compose.ui.layout.a_2.l(columnModifier)
                // validApplier is computed once here and reused by the three nested checks below,
                // so impl.a is not read again for them.
                val validApplier = impl.a is k0.d_2
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.w0()
                }
                // setMeasurePolicy, setLocals and setCompositeKeyHash are held in locals and
                // reused for every nested node.
                val setMeasurePolicy = p1.h_2.f
                com.bumptech.glide.d_2.O(composer, columnPolicy, setMeasurePolicy)
                val setLocals = p1.h_2.e
                com.bumptech.glide.d_2.O(composer, columnLocals, setLocals)
                val setCompositeKeyHash = p1.h_2.i
                if (impl.M || impl.K() != columnKeyHash) {
                    k1.k_2.A(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                }
                columnContent.invoke(k0.m2_2(composer), composer, 0)
                impl.i0(2058660585)
                // The row modifier fills the width through c_2.f with 1.0f and is then passed
                // through c_2.r.
                val rowModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.f(modifier,
                    1.0f))
                val verticalAlignment = s6.d_2.r
                impl.i0(693286680)
                val horizontalArrangement = v.k_2.a
                val rowPolicy = v.k1_2.a(horizontalArrangement, verticalAlignment, composer)
                impl.i0(-1323940314)
                val rowKeyHash = impl.N
                val rowLocals = impl.o()
                val rowContent = androidx.compose.ui.layout.a_2.l(rowModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.w0()
                }
                com.bumptech.glide.d_2.O(composer, rowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, rowLocals, setLocals)
                if (impl.M || impl.K() != rowKeyHash) {
                    k1.k_2.A(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
                }
                rowContent.invoke(k0.m2_2(composer), composer, 0)
                impl.i0(2058660585)
                val rowScope = v.m1_2.a
                val padding = 16f
                // hu.c_2.c0 gets a modifier passed through a_2.v with 16 and then c_2.l with 96,
                // plus the banner's b, d and e_4.
                hu.c_2.c0(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.v(modifier, padding),
                    96f), bannerData.b, bannerData.d, bannerData.e_4, composer, 70)
                // infoModifier starts from p.k0_2.H on the row scope with 1.0f. a_2.y is then
                // applied with 0, 20, 16, 15 and 1.
                val infoModifier = androidx.compose.foundation.layout.a_2.y(p.k0_2.H(rowScope,
                    androidx.compose.foundation.layout.c_2.r(modifier), 1.0f), 0.0f, 20f, padding, 15f, 1)
                impl.i0(-483455358)
                val infoPolicy = v.y_2.a(verticalArrangement, horizontalAlignment, composer)
                impl.i0(-1323940314)
                val infoKeyHash = impl.N
                val infoLocals = impl.o()
                val infoContent = androidx.compose.ui.layout.a_2.l(infoModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.w0()
                }
                com.bumptech.glide.d_2.O(composer, infoPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, infoLocals, setLocals)
                if (impl.M || impl.K() != infoKeyHash) {
                    k1.k_2.A(infoKeyHash, impl, infoKeyHash, setCompositeKeyHash)
                }
                infoContent.invoke(k0.m2_2(composer), composer, 0)
                impl.i0(2058660585)
                impl.i0(693286680)
                val titleRowPolicy = v.k1_2.a(horizontalArrangement, verticalAlignment, composer)
                impl.i0(-1323940314)
                val titleRowKeyHash = impl.N
                val titleRowLocals = impl.o()
                val titleRowContent = androidx.compose.ui.layout.a_2.l(modifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                }
                impl.l0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.w0()
                }
                com.bumptech.glide.d_2.O(composer, titleRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, titleRowLocals, setLocals)
                if (impl.M || impl.K() != titleRowKeyHash) {
                    k1.k_2.A(titleRowKeyHash, impl, titleRowKeyHash, setCompositeKeyHash)
                }
                titleRowContent.invoke(k0.m2_2(composer), composer, 0)
                impl.i0(2058660585)
                // The title row draws d, a spacer built from H with 1.0f, and then d0 with b.
                // bannerInfo is read once and reused by d0 and a0.
                hu.c_2.G(bannerData.d, composer, 0)
                androidx.compose.foundation.layout.a_2.d(p.k0_2.H(rowScope, modifier, 1.0f), composer, 0)
                val bannerInfo = bannerData.b
                hu.c_2.d0(bannerInfo, composer, 8)
                // These four u calls, false, true, false, false, close the title row before the
                // inner column continues.
                impl.u(false)
                impl.u(true)
                impl.u(false)
                impl.u(false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 8f), composer, 6)
                // bannerData.c is drawn in the k style of i4_2.a. It sits between spacers of 8 and
                // 4 built with c_2.h.
                c4_2.b(bannerData.c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    (impl.l(i4_2.a) as h4_2).k, composer, 0, 3120, 55294)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 4f), composer, 6)
                hu.c_2.a0(bannerInfo, composer, 8)
                impl.u(false)
                impl.u(true)
                impl.u(false)
                impl.u(false)
                // The first D follows the four u calls that end the inner column. b0 is called
                // between this D and the final one.
                k1.k_2.D(impl, false, true, false, false)
                // b0 gets a full-width modifier passed through c_2.b with 41, plus the banner's b,
                // i, h, g and j.
                hu.c_2.b0(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)), 0.0f, 41f, 1), bannerData.b, bannerData.i,
                    bannerData.h, bannerData.g, bannerData.j, composer, 70, 0)
                k1.k_2.D(impl, false, true, false, false)
            }
        }
    }

    /**
     * Dispatches on branch. Several branch values share one helper, and any value not listed here
     * falls through to submitComment, whose else path expects an QualaNiaNoticeRepliesViewModel
     * and an lm.p_2. None of the casts are checked until they run, so a branch paired with the
     * wrong captured values fails only here, with a ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (branch) {
            0 -> {
                // Branch 0 passes the change to lj.e0_2.j0 with the captured l1.c_2, calls
                // change.a(), and then stores the position's a into the captured LongRef.
                val change = first as k1.u_2
                val position = (second as z0.c_2).a
                lj.e0_2.j0(capturedFirst as l1.c_2, change)
                change.a()
                (capturedSecond as Ref.LongRef).element = position
                return Unit
            }
            // Branches 1 and 6 share this case, and updateValues chooses between them. toFloat
            // accepts any Number, so Int or Double arguments also work.
            1, 6 -> {
                updateValues((first as Number).toFloat(), (second as Number).toFloat())
                return Unit
            }
            // Every rendering branch converts its arguments the same way. renderContent then does
            // the second switch.
            2 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            5 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            // Branch 3 is one of the two that return a value. capturedSecond is called with a
            // y.a0_2 wrapping the provider and the scope, and with a fresh h2.a_2 rebuilt from the
            // unwrapped constraints. Its result must be an n1.j0_2, or the cast throws.
            3 -> {
                val measureScope = first as n1.f1_2
                val constraints = (second as h2.a_2).a
                val scope = y.a0_2(capturedFirst as y.u_2, measureScope)
                return (capturedSecond as Function2<Any?, Any?, Any?>).invoke(scope, h2.a_2(constraints)) as n1.j0_2
            }
            4 -> {
                val target = first as androidx.compose.material3.w2_2
                val targetValue = (second as Number).toFloat()
                // Branch 4 passes the captured lj.d0_2 to mb.c1_2.J with a u1_2 block that holds
                // the v2_2, the target and the float. invoke then returns Unit.
                mb.c1_2.J(capturedFirst as lj.d0_2, null, 0,
                    androidx.compose.material3.u1_2(capturedSecond as androidx.compose.material3.v2_2, target, targetValue,
                        null), 3)
                return Unit
            }
            7 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            8 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            9 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            10 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            11 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            12 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            13 -> {
                val prependHint = first as h4.g0_2
                val appendHint = second as h4.g0_2
                // Only the holder matching the captured h4.n0_2 is updated: PREPEND writes
                // prependHint, and any other value writes appendHint. a is set even when the hint
                // is null, but b.a is called only for a non-null hint.
                if (capturedFirst as h4.n0_2 == h4.n0_2.PREPEND) {
                    val hint = capturedSecond as h4.c4_2?
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.a(hint)
                    }
                } else {
                    val hint = capturedSecond as h4.c4_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.a(hint)
                    }
                }
                return Unit
            }
            14 -> {
                val left = first as kh.l_2
                val right = second as kh.l_2
                // Branch 14 returns true only when left equals capturedFirst and right equals
                // capturedSecond, compared with equals. Either mismatch gives false.
                return left == capturedFirst as kh.b_2 && right == capturedSecond as kh.b_2
            }
            15 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            16 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            17 -> {
                // Branches 17 and 18 apply the same casts; submitReport then picks the fragment
                // type.
                submitReport(first as hm.c1_2, second as String)
                return Unit
            }
            18 -> {
                submitReport(first as hm.c1_2, second as String)
                return Unit
            }
            19 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            20 -> {
                // Branches 20 and 21 receive the index first and the Uri second, then swap them
                // into the order onAttachmentSelected expects.
                val index = (first as Number).toInt()
                onAttachmentSelected(second as Uri, index)
                return Unit
            }
            21 -> {
                val index = (first as Number).toInt()
                onAttachmentSelected(second as Uri, index)
                return Unit
            }
            22, 23, 24, 25 -> {
                // Branches 22 to 25 keep the argument order, text first and then type. invoke's
                // else makes the same call.
                submitComment(first as String, second as hm.c1_2)
                return Unit
            }
            26 -> {
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            27 -> {
                val position = (first as Number).toInt()
                val optionItem = second as cr.b_2
                (capturedFirst as Function3<Any?, Int, cr.b_2, Any?>).invoke((capturedSecond as cr.a_2).a, position, optionItem)
                return Unit
            }
            28 -> {
                // Branch 28 has no case in renderContent, so it draws the else body.
                renderContent(first as k0.j_2, (second as Number).toInt())
                return Unit
            }
            else -> {
                submitComment(first as String, second as hm.c1_2)
                return Unit
            }
        }
    }
}
