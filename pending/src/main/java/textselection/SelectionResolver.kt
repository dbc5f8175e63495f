/*
 * Builds a Selection from a SelectionContext with a strategy chosen by kind. Kind 0 anchors at the
 * start info's offset and the end info's endOffset. Kinds 1 and 2 call resolveFallback with two
 * different boundaries. Any other kind keeps the current selection, re-resolves only the dragged
 * anchor and, when that leaves the selection collapsed, moves the dragged anchor to a neighbouring
 * text break.
 */
package textselection

import c0.ReplaceOffsetCheck
import kotlin.jvm.internal.Ref
import s0.TextBreaks

class SelectionResolver(val kind: Int) {
    fun resolve(ctx: SelectionContext): Selection {
        when (kind) {
            // crossed is true only when the context's direction is CROSSED.
            0 -> return Selection(
                ctx.startInfo().anchorAt(ctx.startInfo().offset),
                ctx.endInfo().anchorAt(ctx.endInfo().endOffset),
                ctx.direction() == ResolvedDirection.CROSSED
            )
            1 -> return resolveFallback(ctx, SelectionMode.defaultBoundary)
            2 -> return resolveFallback(ctx, SelectionMode.alternateBoundary)
            else -> {
                // With no current selection this kind falls back to the default boundary, just
                // like kind 1.
                var result = ctx.currentSelection()
                if (result == null) {
                    result = resolveFallback(ctx, SelectionMode.defaultBoundary)
                } else {
                    var startAnchor = result.start
                    var endAnchor = result.end
                    val resolved: SelectionAnchor
                    val previous: SelectionAnchor

                    // Only the dragged side is re-resolved; the other anchor is kept from the
                    // current selection.
                    if (ctx.startIsDragged()) {
                        resolved = resolveAnchor(ctx, ctx.startInfo(), startAnchor)
                        previous = startAnchor
                        startAnchor = resolved
                    } else {
                        resolved = resolveAnchor(ctx, ctx.endInfo(), endAnchor)
                        previous = endAnchor
                        endAnchor = resolved
                    }

                    // When the re-resolved anchor equals the old one, the current selection is
                    // returned as it is, with no collapse handling.
                    if (resolved != previous) {
                        // A COLLAPSED direction still counts as crossed when the start is past the
                        // end, for example start offset 7 and end offset 4.
                        result = Selection(
                            startAnchor, endAnchor,
                            ctx.direction() == ResolvedDirection.CROSSED ||
                                    (ctx.direction() == ResolvedDirection.COLLAPSED && startAnchor.offset > endAnchor.offset)
                        )

                        // Whether the new selection is collapsed, also across a selectable boundary
                        val startSel = result.start
                        val endSel = result.end
                        var atTrailingEdge = false

                        // In one selectable, the selection is collapsed when both offsets match.
                        // Across two selectables it can only count as collapsed when the leading
                        // anchor is at offset 0 and the other sits at the end of lastInfo's text,
                        // for example offset 12 in a 12-character text.
                        if (startSel.selectableId == endSel.selectableId) {
                            atTrailingEdge = startSel.offset == endSel.offset
                        } else {
                            val boundary = if (result.crossed) startSel else endSel
                            if (boundary.offset == 0) {
                                val trailing = if (result.crossed) endSel else startSel
                                if (ctx.lastInfo().value.input.text.text.length == trailing.offset) {
                                    // The flag starts true, and atTrailingEdge takes whatever
                                    // value it holds after registerCheck returns.
                                    val flag = Ref.BooleanRef().also { it.element = true }
                                    ctx.registerCheck(ReplaceOffsetCheck(flag, 3))
                                    atTrailingEdge = flag.element
                                }
                            }
                        }

                        if (atTrailingEdge) {
                            val docText = ctx.currentInfo().value.input.text.text
                            // Adjusting needs at most one entry in the context, an existing
                            // current selection and non-empty text.
                            val canAdjust = ctx.size <= 1 && ctx.currentSelection() != null && docText.isNotEmpty()

                            if (canAdjust) {
                                val info = ctx.currentInfo()
                                val textValue = info.value.input.text.text
                                val textLen = textValue.length
                                val charOffset = info.offset

                                // At offset 0 the dragged anchor moves to the break after 0. At
                                // the end of the text it moves to the break before textLen.
                                // crossed is then fixed by which side was dragged: a dragged start
                                // at 0 becomes crossed, a dragged end at 0 does not.
                                when (charOffset) {
                                    0 -> {
                                        val following = TextBreaks.following(0, textValue)
                                        result = if (ctx.startIsDragged()) {
                                            result.copy(start = adjustAnchor(result.start, info, following), crossed = true)
                                        } else {
                                            result.copy(end = adjustAnchor(result.end, info, following), crossed = false)
                                        }
                                    }
                                    textLen -> {
                                        val preceding = TextBreaks.preceding(textLen, textValue)
                                        result = if (ctx.startIsDragged()) {
                                            result.copy(start = adjustAnchor(result.start, info, preceding), crossed = false)
                                        } else {
                                            result.copy(end = adjustAnchor(result.end, info, preceding), crossed = true)
                                        }
                                    }
                                    else -> {
                                        val prev = ctx.currentSelection()
                                        val wasCrossed = prev?.crossed == true
                                        // Inside the text, the preceding break is used when
                                        // exactly one of startIsDragged and wasCrossed is true.
                                        // For example, a dragged start on an uncrossed selection
                                        // goes back and a dragged end goes forward. The previous
                                        // crossed value is kept.
                                        val usePreceding = ctx.startIsDragged() xor wasCrossed
                                        val target = if (usePreceding) {
                                            TextBreaks.preceding(charOffset, textValue)
                                        } else {
                                            TextBreaks.following(charOffset, textValue)
                                        }
                                        result = if (ctx.startIsDragged()) {
                                            result.copy(start = adjustAnchor(result.start, info, target), crossed = wasCrossed)
                                        } else {
                                            result.copy(end = adjustAnchor(result.end, info, target), crossed = wasCrossed)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return result
            }
        }
    }
}
