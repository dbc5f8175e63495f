/*
 * Draws the NestedReply found at one index of list through ReplyItems.NestedReplyItem, passing
 * along ids and the five callbacks kept in its fields, then calls showSpacedContent. invoke casts
 * its four untyped arguments, derives a dirty mask from the flags, and lets p3.N choose between
 * drawing and p3.Q().
 */
package app.comment.detail

import app.comment.item.ReplyItems
import app.ui.compose4.showSpacedContent
import app.vote.model.NestedReply
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListItemLambda(val list: List<*>, val ids: Set<*>, val onClick: Function1<Any?, Any?>, val onAction: Function1<Any?, Any?>, val insets: Function1<Any?, Any?>, val leadingAction: Function2<Any?, Any?, Any?>, val trailingAction: Function1<Any?, Any?>) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as k0.d_2
        val index = (p2 as Number).toInt()
        p3 as d1.n_2
        val changedFlags = (p4 as Number).toInt()
        var dirty: Int
        // Bits 2 and 4 are filled in from p3.h(p1) only when the caller left both clear, and bits
        // 16 and 32 come from p3.f(index) in the same way; e.g. flags 0, h true and f false give 4
        // or 16 = 20.
        if ((changedFlags and 6) == 0) {
            dirty = (if (p3.h(p1)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 48) == 0) {
            dirty = dirty or if (p3.f(index)) 32 else 16
        }
        // The second argument is false only when dirty has bits 2, 16 and 128 set and bit 1 clear;
        // for dirty 20, masking with 0x93 gives 16, so it is true.
        if (p3.N(dirty and 1, (dirty and 0x93) != 146)) {
            val reply = list[index] as NestedReply
            p3.W(-866753913)
            ReplyItems.NestedReplyItem(null, reply, ids, onClick, onAction, insets, leadingAction, trailingAction, p3, 0)
            showSpacedContent(null, null, p3, 0, 3)
            p3.r(false)
        } else {
            p3.Q()
        }
        return Unit
    }
}
