/*
 * Packs several unrelated callbacks into one one-argument function object: kind picks which branch
 * invoke runs, and first through fifth hold the values that branch captured. Kinds 0 and 2 build a
 * disposable effect that returns a DisposeAction over the object it set up: kind 0 stores a
 * launcher in a ResultLauncherHolder, and kind 2 attaches a popup view and configures it. Kind 1
 * draws a dot placed from a badge rectangle, kind 3 forwards navigation entries in list order, and
 * kind 4 picks a content transition while keeping a per-entry counter. Kind 5 registers list
 * items, and any other kind handles an image picker's activity result.
 */
package app.theme.defaults

import a1.q_2
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.g_2
import androidx.compose.material3.v2_2
import androidx.recyclerview.widget.w0_2
import app.imageload.d0_2
import app.imageload.p_2
import completion.CompletionLambda
import app.ui.j1_2
import app.ui.y1_2
import itemcontent.ItemContentLambda
import itemkeys.IndexedItemLambda
import itemselectors.ItemSelectors
import app.preview.o_2
import app.preview.r_2
import java.io.File
import app.sets.j3_2
import app.sets.r0_2
import app.sets.s0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.extension.ui.composableLambdaInstance
import kr.landebex.solroro.extension.ui.togetherWith
import app.payment.ui.e0_2
import app.obritec.ui2.c1_2
import app.compose.s_2
import app.compose.v0_2
import app.functions2.f0_2
import sheet.SheetStateCoroutine
import v1.y_2
import app.ui.compose7.w_2

class ActionHandler : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Any value outside 0 to 5 sends invoke to the activity-result branch; the slots are untyped
     * and each branch casts them, so a kind paired with the wrong slot values fails with
     * ClassCastException.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(popup: o_2, callback: Function0<*>, properties: r_2, tag: String, direction: h2.j_2) : super(1) {
        // Fixed to kind 2; tag goes in third and properties in fourth because the popup branch of
        // disposableEffect reads them from those slots.
        this.kind = 2
        this.first = popup
        this.second = callback
        this.fourth = properties
        this.third = tag
        this.fifth = direction
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    fun disposableEffect(scope: s0_2): r0_2 {
        when (kind) {
            0 -> {
                val handler = first as ResultLauncherHolder
                handler.launcher = (second as g_2).d(third as String, fourth as d.b_2, w0_2(fifth as j3_2, 0))
                return DisposeAction(handler, 0)
            }
            else -> {
                val wrapper = first as o_2
                val params: WindowManager.LayoutParams = wrapper.q
                // The view is added with its own q layout params before l receives the callback,
                // properties, tag and direction, so l runs on a view already in the window.
                wrapper.p.addView(wrapper, params)
                wrapper.l(
                    second as Function0<*>,
                    fourth as r_2,
                    third as String,
                    fifth as h2.j_2
                )
                return DisposeAction(wrapper, 12)
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Kinds 0 and 2 share disposableEffect, which tells them apart by kind again.
            0 -> return disposableEffect(p1 as s0_2)
            1 -> {
                val scope = p1 as f0_2
                // a() runs before the progress check, so it happens even when nothing is drawn.
                scope.a()
                val progress = ju.a_2.D1(((first as q.d_2).c() as Number).toFloat(), 0f, 1f)
                // A progress of exactly 0 skips all drawing; the call still returns Unit.
                if (progress != 0f) {
                    val painter = second as p_2
                    val px = (third as d0_2).b
                    val iconColor = y_2.c
                    // shr 32 takes the high 32 bits of the packed Long in b; s0 turns them into
                    // the value passed to c.
                    val strokeW = painter.s0((px shr 32).toInt())
                    val badgeRect = (fourth as y1_2).c()?.a?.c(strokeW)
                        ?: z0.d_2(0f, 0f, 0f, 0f)
                    val dotR = scope.Z(j1_2.b)
                    val halfD = dotR / 2
                    val maxX = z0.f_2.d(scope.g()) - halfD
                    // Example: a = 90, dotR = 20 and maxX = 95 give 90 + 10 = 100, capped to 95.
                    val centerX = (badgeRect.a + halfD).coerceAtMost(maxX)
                    val centerY = badgeRect.b
                    // Both offsets share centerX and run from the rectangle's b edge to its d
                    // edge; f receives them with dotR and progress.
                    val offset = e0_2.A(centerX, centerY)
                    val offset2 = e0_2.A(centerX, badgeRect.d)
                    c1.e_2.f(scope, fifth as q_2, offset, offset2, dotR, 0, progress, 432)
                }
                return Unit
            }
            2 -> return disposableEffect(p1 as s0_2)
            3 -> {
                val entry = p1 as e4.p_2
                (first as Ref.BooleanRef).element = true
                val entries = second as List<*>
                val index = entries.indexOf(entry)
                // Slices continue from where the last call stopped: for [A, B, C, D] with the ref
                // at 0, C gives [A, B, C] and moves the ref to 3, then D gives [D]. An entry
                // earlier than the ref would make start exceed the end and subList throws.
                val entriesToPop = if (index != -1) {
                    val ref = third as Ref.IntRef
                    val start = ref.element
                    ref.element = index + 1
                    entries.subList(start, ref.element)
                } else {
                    // An absent entry gives an empty slice and leaves the IntRef unchanged.
                    emptyList<Any?>()
                }
                (fourth as e4.v_2).a(entry.d, fifth as Bundle, entry, entriesToPop)
                return Unit
            }
            4 -> {
                val transitionScope = p1 as s_2
                // Membership is tested with the b() side; when it is absent, a fixed togetherWith
                // pair is returned and the map is not touched.
                val selectedIds = (fifth as j3_2).getValue() as List<*>
                val transition = transitionScope as p.y_2
                return if (selectedIds.contains(transition.b())) {
                    val selectedItemsCount = first as MutableMap<Any?, Any?>
                    val currentSelectedCount = selectedItemsCount.get((transition.b() as e4.p_2).h) as Float?
                    var updatedCount = 0f
                    if (currentSelectedCount != null) {
                        updatedCount = currentSelectedCount
                    } else {
                        // A missing count for b's key is stored as 0 and also used as the starting
                        // value.
                        selectedItemsCount.put((transition.b() as e4.p_2).h, 0f)
                    }
                    val isDifferentEntry = (transition.a() as e4.p_2).h != (transition.b() as e4.p_2).h
                    // Example: b's key maps to 2; with different entries and c false this gives 3,
                    // and with c true it gives 1.
                    if (isDifferentEntry) {
                        val isPop = (second as androidx.navigation.compose.h_2).c.getValue() as Boolean
                        if (isPop) updatedCount -= 1f else updatedCount += 1f
                    }
                    // The count is written under a's key, so it carries from one entry's key to
                    // the other's; when the keys match it is written back unchanged.
                    selectedItemsCount.put((transition.a() as e4.p_2).h, updatedCount)
                    // third and fourth each receive the transition and supply the v0_2 and w0_2
                    // arguments, followed by updatedCount and the constant 8.
                    p.j0_2(
                        (third as (Any?) -> Any?).invoke(transition) as v0_2,
                        (fourth as (Any?) -> Any?).invoke(transition) as p.w0_2,
                        updatedCount,
                        8
                    )
                } else {
                    togetherWith(v0_2.b, p.w0_2.b)
                }
            }
            5 -> {
                val scope = p1 as w_2
                // The key, content-type and content lambdas all capture this same list, and n
                // receives its size as the item count.
                val items = first as List<*>
                (scope as w.i_2).n(
                    items.size,
                    IndexedItemLambda(16, items, ItemSelectors.KEY),
                    IndexedItemLambda(17, items, ItemSelectors.CONTENT_TYPE),
                    composableLambdaInstance(
                        -632812321,
                        ItemContentLambda(
                            items,
                            second as (Any?) -> Any?,
                            third as (Any?) -> Any?,
                            fourth as (Any?) -> Any?,
                            fifth as ug.o_2
                        ),
                        true
                    )
                )
                return Unit
            }
            else -> {
                val result = p1 as ActivityResult
                val resultCode = result.resultCode
                val data = result.data
                // -1 is Activity.RESULT_OK. Any other code except 64 only logs a cancel message,
                // while 64 passes the "extra.error" string, or a default text when it is absent,
                // to V0.
                if (resultCode != -1) {
                    if (resultCode != 64) {
                        jw.d_2.a.a("ImagePicker Task Cancelled")
                    } else {
                        val context = first as Context
                        val errorMsg = data?.getStringExtra("extra.error")
                        hu.c_2.V0(context, errorMsg ?: "Unknown Error!")
                    }
                } else {
                    // A -1 result must carry a data Intent with a URI; a null at either step
                    // throws from the !! operator.
                    val uri = data?.data!!
                    val context = first as Context
                    val image: wa.b_2? = when {
                        // When B0 accepts "file" with the URI scheme, X0 resolves a path that is
                        // wrapped in a File, and a null path leaves image null; otherwise b_2
                        // reads the URI directly.
                        jj.m_2.B0("file", uri.scheme) -> {
                            val path = nu.a_2.X0(context, uri)
                            if (path != null) {
                                q3.a_2(File(path))
                            } else {
                                null
                            }
                        }
                        else -> q3.b_2(context, uri)
                    }
                    // A null image counts as 0 bytes; 2,097,152 bytes gives 2.0 MB.
                    val size = image?.S() ?: 0L
                    val sizeInMb = size.toDouble() / (1024 * 1024)
                    (second as (Any?, Any?) -> Any?).invoke(uri, sizeInMb)
                }
                // Runs for every result code after the branch above, and chains a CompletionLambda
                // holding fifth through z.
                c1_2.J(third as lj.d0_2, null, 0, SheetStateCoroutine(fourth as v2_2, null), 3)
                    .z(CompletionLambda(8, fifth as Function0<*>))
                return Unit
            }
        }
    }
}
