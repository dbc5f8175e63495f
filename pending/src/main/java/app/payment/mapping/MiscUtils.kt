/*
 * Declares an abstract set of callbacks about a captured View being moved, clamped and released.
 * Subclasses must supply every callback except the capture notice and the two drag ranges, which
 * default to doing nothing and to 0. The companion gathers independent static helpers that share
 * no state, so none needs calls in a set order: a Compose track drawn by a remembered
 * GradientLineDrawer, a t_2 factory, a five-pointed star path, mappers from network models to app
 * models, an ancestor search for an ActionHandler, a cross-axis size average for a list layout,
 * and ByteBuffer copy and bounds helpers.
 */
package app.payment.mapping

import android.view.View
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.action.ActionHandler
import app.bounds.BoundsWriter
import app.buffer.MultiRoleHolder
import app.checks.fail
import app.collections.NodeVector
import app.community.ui8.CommunityComposables
import app.geometry.GeometryUtil
import app.gestures.Orientation
import app.graphics.Path2
import app.layout.measure2.DelegatableNode
import app.layout.measure2.PostRef
import app.layout.measure2.findLayoutNode
import app.layout.measure2.findOwner
import app.layout.measure2.popLast
import app.model.Inquiry
import app.model.InquiryState
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import app.modifier.ModifierNode
import app.network.vote.NetworkVoteGroupInfo
import app.offerwall.ui.OfferwallComposables
import app.provider.BoundsProvider
import app.publisher.PublisherContext
import app.registration2.copyRemainingTo
import app.state.StateHolders
import app.sync3.ListLayoutInfo
import app.theme3.LocalThemeColors
import app.ui.view.InvitationStatus2
import app.ui7.GradientLineDrawer
import app.vote.model.GroupInfo
import app.vote.model.Item
import com.moloco.sdk.internal.publisher.r0_2
import com.moloco.sdk.internal.publisher.t_2
import com.moloco.sdk.publisher.AdFormatType
import network.model.NetworkInquiry
import network.model.NetworkInquiryState
import java.io.EOFException
import java.nio.ByteBuffer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Every View parameter is nullable, so implementations must handle a null child in each callback.
 */
abstract class MiscUtils {

    /**
     * Does nothing by default.
     */
    open fun onViewCaptured(activePointerId: Int, capturedChild: View?) {
    }

    abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)

    abstract fun clampViewPositionHorizontal(leftRequested: Int, capturedChild: View?): Int

    abstract fun clampViewPositionVertical(topRequested: Int, capturedChild: View?): Int

    abstract fun onViewReleased(releasedChild: View?, xVelocity: Float, yVelocity: Float)

    abstract fun onEdgeTouched(edgeFlags: Int)

    /**
     * Returns 0 by default.
     */
    open fun getViewHorizontalDragRange(child: View?): Int {
        return 0
    }

    /**
     * Returns 0 by default.
     */
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * Returning true accepts child for pointerId; the other callbacks act on the child accepted
     * here.
     */
    abstract fun tryCaptureView(pointerId: Int, child: View?): Boolean

    companion object {
        /**
         * The GradientLineDrawer is remembered with secondaryColor, sweepAngle and trackColor as
         * keys, so it is rebuilt only when one of them changes and is reused across other
         * recompositions; secondaryColor defaults to the secondary color read from
         * LocalThemeColors.
         */
        @Composable
        @JvmStatic
        fun CircularProgressTrack(
            modifier: Modifier2 = ModifierCompanion,
            secondaryColor: Long = LocalThemeColors.current.secondary,
            trackColor: List<Long?>,
            trackWidth: Float = 8f,
            sweepAngle: Float,
        ) {
            CommunityComposables.drawWithContentBlock(
                modifier = d_2.e(
                    d_2.d(
                        modifier,
                        1f
                    ), trackWidth
                ),
                onDraw = remember(secondaryColor, sweepAngle, trackColor) {
                    GradientLineDrawer(
                        secondaryColor,
                        sweepAngle,
                        trackColor
                    )
                }
            )
        }

        /**
         * Forwards the five arguments to t_2 in order, adding a value read from
         * com.moloco.sdk.internal.ortb.d_2.a and a state holder from StateHolders.create around a
         * new r0_2, so each call gets its own holder.
         */
        @JvmStatic
        fun createAd(
            context: PublisherContext?,
            factory: ((Any?) -> Any?)?,
            adUnitId: String,
            mapper: ((Any?) -> Any?)?,
            adFormatType: AdFormatType
        ): t_2 = t_2(
            context,
            factory,
            adUnitId,
            mapper,
            com.moloco.sdk.internal.ortb.d_2.a.value,
            StateHolders.create(r0_2()),
            adFormatType
        )

        /**
         * Traces a five-pointed star centred in size into path, alternating outer and inner
         * vertices; for a size of width 200, height 100 and minSide 100, the centre is (100, 50),
         * the outer radius 50 and the inner radius 20, so the first point is (100, 0).
         */
        @JvmStatic
        fun drawStar(path: Path2, size: Long) {
            val n = 5 // Number of points of the star
            val outerRadius = GeometryUtil.minSide(size) * 0.5f // Outer radius of the star
            val innerRadius = GeometryUtil.minSide(size) * 0.2f // Inner radius of the star

            val cx = GeometryUtil.width(size) / 2f // X-coordinate of the center of the star
            val cy = GeometryUtil.height(size) / 2f // Y-coordinate of the center of the star

            // Outer points are 72 degrees apart; each step below adds half of that, 36 degrees,
            // once to reach an inner point and once to reach the next outer point.
            val angle = 2 * PI / n
            path.moveTo(cx, cy - outerRadius) // Move to the initial point

            // Sine is subtracted from cy, so 90 degrees is straight above the centre, matching the
            // moveTo point, and the next vertices run to the left of it.
            var currentAngle = PI / 2 // Start angle for the first point
            // Five passes make ten lineTo calls; the last outer vertex lands at 450 degrees, the
            // starting top point again.
            for (i in 1..n) {
                currentAngle += angle / 2
                var x = cx + innerRadius * cos(currentAngle)
                var y = cy - innerRadius * sin(currentAngle)
                path.lineTo(x.toFloat(), y.toFloat()) // Move to the inner point

                currentAngle += angle / 2 // Move to the next point
                x = cx + outerRadius * cos(currentAngle)
                y = cy - outerRadius * sin(currentAngle)
                path.lineTo(x.toFloat(), y.toFloat()) // Move to the outer point
            }

            // The last lineTo already returns to the start, so close only ends the contour.
            path.path.close() // Close the path to complete the star shape
        }

        /**
         * The numeric id becomes a String, createTime becomes date, the state goes through
         * toStatus, and imageUrl is rebuilt by OfferwallComposables.buildImageUrl with 180 and
         * 180.
         */
        @JvmStatic
        fun NetworkInquiry.toDomainModel() = Inquiry(
            category = categoryName,
            date = createTime,
            id = id.toString(),
            imageUrl = OfferwallComposables.buildImageUrl(180, 180, imageUrl),
            title = title, status = state.toStatus(),

            )

        @JvmStatic
        fun NetworkInquiryState.toStatus(): InquiryState {
            // The when has no else branch, so a new NetworkInquiryState constant stops this from
            // compiling until it gets a branch.
            return when (this) {
                NetworkInquiryState.WAITING -> InquiryState.Waiting
                NetworkInquiryState.COMPLETE -> InquiryState.Complete
            }
        }

        @JvmStatic
        fun NetworkVoteGroupInfo.toAdState(): GroupInfo {
            // Each tab becomes one Item in the same order, with its id turned into a String and
            // endDateTime kept as endAt.
            val itemList = tabs.map { item ->
                Item(
                    itemId = item.id.toString(),
                    title = item.name,
                    endAt = item.endDateTime
                )
            }
            // contentApply is carried over as completeApply, and id is again turned into a String;
            // the other fields keep their names.
            return GroupInfo(
                id = id.toString(),
                completeApply = contentApply,
                htmlContent = htmlContent,
                imageUrl = imageUrl,
                itemList = itemList,
                title = title,
                isRaffleEvent = isRaffleEvent
            )
        }

        /**
         * Looks for the nearest ancestor [ActionHandler] of [node] and lets it handle the
         * node's layout coordinates together with [block].
         */
        @JvmStatic
        suspend fun nodeVisitAncestors(
            node: DelegatableNode,
            block: BoundsProvider
        ) {
            // The cast throws if node is not a ModifierNode; for an unattached node nothing
            // happens, since the whole search sits inside the isAttached check.
            val nodeLink = (node as ModifierNode).nodeLink

            if (nodeLink.isAttached) {
                if (!nodeLink.isAttached) {
                    fail("visitAncestors called on an unattached node")
                }

                // The search begins at the node's parent, so node itself is never a candidate;
                // layout climbs parent links inside the current layout node while ancestor climbs
                // one layout node at a time.
                var layout: ModifierNode? = nodeLink.parent
                var ancestor = findLayoutNode(node)
                var target: ModifierNode? = null
                outsideRange@
                // A layout node is skipped without walking its nodes when the
                // aggregateChildKindSet of the node read from its nodes.b lacks the 0x80000 bit.
                while (ancestor != null) {
                    // 0x80000 is the node kind searched for in each ancestor chain.
                    if ((ancestor.nodes.b as ModifierNode).aggregateChildKindSet and 0x80000 != 0) {
                        while (layout != null) {
                            if (layout.kindSet and 0x80000 != 0) {
                                target = layout

                                // A matching node is searched depth first: a PostRef with exactly
                                // one matching child is replaced by that child, several matching
                                // children are queued in chain, and otherwise the next candidate
                                // comes from chain through popLast.
                                var chain: NodeVector? = null
                                while (target != null) {
                                    // The first ActionHandler found ends all three loops and stays
                                    // in target.
                                    if (target is ActionHandler) {
                                        break@outsideRange
                                    }
                                    if (target.kindSet and 0x80000 != 0 && target is PostRef) {
                                        var next: ModifierNode? = target.child
                                        var count = 0
                                        while (next != null) {
                                            if (next.kindSet and 0x80000 != 0) {
                                                count++
                                                if (count == 1) {
                                                    target = next
                                                } else {
                                                    if (chain == null) {
                                                        // chain is made only when a second match appears,
                                                        // sized for 16 nodes; the first match, still held in
                                                        // target, is pushed before the second so neither is
                                                        // lost.
                                                        chain = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (target != null) {
                                                        chain.add(target)
                                                        target = null
                                                    }
                                                    chain.add(next)
                                                }
                                            }
                                            next = next.sibling
                                        }
                                        // A single match has already replaced target, so that
                                        // child is checked next instead of popping chain.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    target = popLast(chain)
                                }
                            }
                            layout = layout.parent
                        }
                    }
                    ancestor = ancestor.parent
                    // After one layout node is done, the walk restarts from the node read from the
                    // next ancestor's nodes.f; at the root ancestor becomes null and the search
                    // ends.
                    layout = ancestor?.nodes?.f as ModifierNode?
                }

                // The inner loops only exit normally once target is null, so target here is either
                // the ActionHandler found or null, and null returns without any call.
                val handler = target as ActionHandler? ?: return
                val owner = findOwner(node)
                // The handler gets the owner of node both directly and inside an InvitationStatus2
                // together with block.
                handler.perform(owner, InvitationStatus2(block, owner))
            }
        }

        /**
         * Returns the average size of the item lines across the scrolling direction,
         * plus the layout's padding.
         */
        @JvmStatic
        fun calculateCrossAxisSize(
            layoutInfo: ListLayoutInfo,
        ): Int {
            // Items form lines by runs of equal index, rows when vertical and columns otherwise;
            // each line counts once with the largest cross size among its items.
            var isVertical = layoutInfo.orientation == Orientation.Vertical
            var i = 0
            var currentCrossSize = 0
            var rowsOrCears = 0

            // Loop through the items to get the main and cross axis sizes.
            while (i < layoutInfo.items.size) {
                val crossAxisIndex = getCrossAxisLength(
                    vertical = isVertical,
                    listLayoutInfo = layoutInfo,
                    i = i
                )
                // Skipped items add no size and are not counted as lines.
                if (crossAxisIndex == -1) {
                    // The line index is invalid, so skip this item.
                    i++
                    continue
                }

                var maxCrossSize1 = 0
                var j = i
                // Only consecutive items join a run, so indices 0, 1, 0 make three lines rather
                // than two.
                while (j < layoutInfo.items.size && getCrossAxisLength(
                        isVertical,
                        layoutInfo,
                        j
                    ) == crossAxisIndex
                ) {
                    val packedSize = layoutInfo.items[j].packedSize
                    // The cross size is the low 32 bits of packedSize when vertical and the high
                    // 32 bits otherwise.
                    val crossAxisSize =
                        if (isVertical) (packedSize and 0xffffffffL).toInt() else (packedSize ushr 32).toInt()
                    maxCrossSize1 = maxOf(maxCrossSize1, crossAxisSize)
                    j++
                }

                // For vertical items in rows 0, 0, 1 with low halves 40, 60 and 50, the lines add
                // 60 and then 50.
                currentCrossSize += maxCrossSize1
                rowsOrCears++
                i = j
            }

            // With no counted lines, including an empty item list, only padding is returned and
            // the division by zero is avoided.
            if (rowsOrCears == 0) {
                return layoutInfo.padding
            }
            // Integer division drops any remainder before padding is added: 110 over 2 lines gives
            // 55, and 110 over 3 lines gives 36.
            return currentCrossSize / rowsOrCears + layoutInfo.padding
        }

        // Returns the row (vertical) or column (horizontal) index of the item at i.
        @JvmStatic
        fun getCrossAxisLength(vertical: Boolean, listLayoutInfo: ListLayoutInfo, i: Int): Int {
            return if (vertical) {
                // i must be below items.size for this lookup.
                listLayoutInfo.items[i].rowIndex
            } else {
                listLayoutInfo.items[i].columnIndex
            }
        }

        @JvmStatic
        fun MultiRoleHolder.readBufferContent(
            targetBuffer: ByteBuffer,
            size: Int
        ) {
            val buffer = memory
            val start = readPosition
            // Readable bytes lie between readPosition and writePosition; fewer than size throws
            // EOFException before anything is copied or discarded.
            val leftToRead = writePosition - start
            if (leftToRead < size) {
                throw EOFException("Not enough bytes to read a buffer content of size $size.")
            }
            // The limit is narrowed to position plus size so the copy stops after size bytes, and
            // finally restores it even if the copy throws; position plus size must not pass
            // targetBuffer's capacity, or ByteBuffer.limit throws.
            val limit = targetBuffer.limit()
            try {
                targetBuffer.limit(targetBuffer.position() + size)
                copyRemainingTo(buffer, targetBuffer, start)
            } finally {
                targetBuffer.limit(limit)
            }
            // discardExact is reached only after the copy completes, so a failed copy discards
            // nothing.
            discardExact(size)
        }

        @JvmStatic
        fun BoundsWriter.setChildBounds(child: ByteBuffer) {
            setEnd(child.limit())
            setStart(child.position())
        }
    }

}
