/*
 * Adapts one wrapped action to many one-argument call shapes chosen by kind. Kinds 0 to 7 turn a
 * packed size into a packed size or offset by running one axis through the action. Kinds 10 to 12
 * build source or snapshot wrappers, and the remaining kinds forward an event field, date year,
 * height, draw scope, view or throwable to the action. The mapping helpers branch on the same
 * kind, so the kind passed to invoke decides both the adapter and the axis. The snapshot kinds
 * share SnapshotState's counters and take its lock before touching them.
 */
package app.compose

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.children
import app.checks.ReceiverCheck
import app.coroutines.SourceHandle
import app.coroutines.WrappedSource
import app.date.LocalDateValue
import app.functions2.DrawContext
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.goods.DrariVikEvent
import app.goodsreturn.ExchangePayOptionItemEvent
import app.goodsreturn.ReturnPayOptionItemEvent
import app.result.ResultHolder
import app.runtime.packSize
import app.snapshot.SnapshotEntry
import app.snapshot.SnapshotHandle
import app.snapshot.SnapshotState
import app.snapshot.StateRecord
import app.support.model.OrderItemEvent
import app.support.model.SupportHistoryEvent
import app.typesystem.TypeReceiver
import app.util.packOffset
import com.bumptech.glide.toNonNegativeLong
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class EpisodeContinuation(
    val kind: Int,
    val action: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Runs the action to get a record, then adds the record's id to the global snapshot value
     * under the shared lock, so concurrent callers cannot lose each other's update.
     */
    private fun takeSnapshot(p1: Any?): StateRecord {
        val handle = p1 as SnapshotHandle

        val stateRecord = action(handle) as StateRecord

        synchronized(SnapshotState.lock) {
            val snapshotId = SnapshotState.global

            SnapshotState.global = snapshotId.plus(stateRecord.id)
        }

        return stateRecord
    }

    /**
     * Both branches pass only the year to the action.
     */
    fun acceptDate(date: LocalDateValue) {
        when (kind) {
            19 -> action(date.year)
            else -> action(date.year)
        }
    }

    // Maps either the width or the height of a packed size to an offset on one axis.
    fun mapOffset(size: Long): Long = when (kind) {
        // The high 32 bits hold the width. Kinds 4 and 6 send the width through the action onto x,
        // and the other kinds send the height onto y. For width 100 and an action that halves its
        // input, kind 4 gives the offset (50, 0).
        4 -> packOffset((action((size shr 32).toInt()) as Number).toInt(), 0)
        5 -> packOffset(0, (action(PackedSize(size).height) as Number).toInt())
        6 -> packOffset((action((size shr 32).toInt()) as Number).toInt(), 0)
        else -> packOffset(0, (action(PackedSize(size).height) as Number).toInt())
    }

    // Maps either the width or the height of a packed size, keeping the other one.
    fun mapSize(size: Long): Long = when (kind) {
        // Kinds 0 and 2 replace the width with the action's result, and other kinds replace the
        // height; for a 100×40 size and an action that adds 10, kind 1 gives 100×50.
        0 -> packSize((action((size shr 32).toInt()) as Number).toInt(), PackedSize(size).height)
        1 -> packSize((size shr 32).toInt(), (action(PackedSize(size).height) as Number).toInt())
        2 -> packSize((action((size shr 32).toInt()) as Number).toInt(), PackedSize(size).height)
        else -> packSize((size shr 32).toInt(), (action(PackedSize(size).height) as Number).toInt())
    }

    /**
     * The action receives only the height, and its result is dropped.
     */
    fun acceptHeight(size: Long) {
        when (kind) {
            26 -> action(PackedSize(size).height)
            else -> action(PackedSize(size).height)
        }
    }

    /**
     * Any kind without its own branch here, such as 13, falls through to the final branch and must
     * receive a PackedSize.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> PackedSize(mapSize((p1 as PackedSize).value))

        1 -> PackedSize(mapSize((p1 as PackedSize).value))

        2 -> PackedSize(mapSize((p1 as PackedSize).value))

        3 -> PackedSize(mapSize((p1 as PackedSize).value))

        4 -> PackedOffset(mapOffset((p1 as PackedSize).value))

        5 -> PackedOffset(mapOffset((p1 as PackedSize).value))

        6 -> PackedOffset(mapOffset((p1 as PackedSize).value))

        7 -> PackedOffset(mapOffset((p1 as PackedSize).value))

        // The number reaches the action as a Long.
        8 -> action((p1 as Number).toLong() / 1L)

        9 -> {
            ReceiverCheck.check(p1)

            // This variant always fails its receiver check.
            when (kind) {
                9 -> {
                    Intrinsics.checkNotNullParameter(null, "\$this\$\$receiver")
                    throw NullPointerException()
                }

                else -> {
                    Intrinsics.checkNotNullParameter(null, "\$this\$null")
                    throw NullPointerException()
                }
            }
        }

        10 -> {
            val handle = p1 as SourceHandle

            WrappedSource(handle, action)
        }

        11 -> {
            val handle = p1 as SnapshotHandle

            // The post-increment under the lock gives each id out once: the entry gets the current
            // nextId, and the counter moves on.
            val id = synchronized(SnapshotState.lock) {
                SnapshotState.nextId++
            }

            SnapshotEntry(id, handle, action)
        }

        12 -> takeSnapshot(p1)

        14 -> {
            val container = p1 as FrameLayout

            // Expects the container's first child to be a WebView; an empty container makes
            // first() throw.
            val webView = container.children.first() as WebView

            action(webView)

            Unit
        }

        15 -> {
            val receiver = p1 as TypeReceiver

            // The !! throws if the action returns null.
            action(receiver)!!.toString()
        }

        16 -> (action(p1) as ResultHolder).content.toNonNegativeLong()

        17 -> {
            val throwable = p1 as Throwable

            // The mapped throwable is kept only when its message equals the original's message or
            // the original's toString(). An original "timeout" mapped to "timeout" returns the
            // mapped one, while a mapped "other" gives null. Any exception, including a failed
            // cast, also gives null.
            runCatching {
                val other = action(throwable) as Throwable
                if (throwable.message != other.message && other.message != throwable.toString()) null
                else other
            }.getOrNull()
        }

        18 -> {
            val scope = p1 as DrawContext

            // The original content is drawn first, so anything the action draws lands on top.
            scope.drawContent()

            action(scope)

            Unit
        }

        19 -> {
            acceptDate(p1 as LocalDateValue)
            Unit
        }

        20 -> {
            acceptDate(p1 as LocalDateValue)
            Unit
        }

        // The event kinds pass one field, or for kind 25 the whole event, to the action and return
        // Unit.
        21 -> {
            val event = p1 as DrariVikEvent
            action(event.noticeGroupHistoryId)
            Unit
        }

        22 -> {
            val event = p1 as ExchangePayOptionItemEvent
            action(event.option)
            Unit
        }

        23 -> {
            val event = p1 as ReturnPayOptionItemEvent
            action(event.option)
            Unit
        }

        24 -> {
            val event = p1 as SupportHistoryEvent
            val historyId: Long? = event.historyId
            action(historyId)
            Unit
        }

        25 -> {
            val event = p1 as OrderItemEvent
            action(event)
            Unit
        }

        // Kind 26 and every kind without its own branch report only the height.
        26 -> {
            acceptHeight((p1 as PackedSize).value)
            Unit
        }

        else -> {
            acceptHeight((p1 as PackedSize).value)
            Unit
        }
    }
}
