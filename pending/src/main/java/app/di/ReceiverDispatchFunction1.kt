/*
 * Bundles three one-argument callbacks into one Function1 whose caseIndex picks the body. Case 0
 * attaches a visibility observer to a back-stack entry's lifecycle, and case 1 is a keyboard
 * action that passes the FocusManager to ListUtils.clear and may then run a callback. Any
 * caseIndex above 1 merges a chosen reward into a reward selection. The secondary constructor
 * always builds that reward case, storing the target item ids as captured and the selection as
 * callback.
 */
package app.di

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavBackStackEntry
import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward
import app.ui.support.ListUtils

// Shared implementation of several one-argument lambdas; caseIndex selects the body.
public class ReceiverDispatchFunction1(
    @JvmField public val captured: Any?,
    @JvmField public val receiver: Boolean,
    @JvmField public val callback: Any?,
    @JvmField public val caseIndex: Int,
) : Function1<Any?, Any?> {

    public constructor(
        receiver: Boolean,
        targetItemIds: List<*>,
        selected: PunchProjectSelectedReward,
    ) : this(targetItemIds, receiver, selected, 2)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val entry = captured as NavBackStackEntry
                @Suppress("UNCHECKED_CAST")
                val visibleEntries = callback as SnapshotStateList<NavBackStackEntry>
                // The observer gets the receiver flag and the shared visible-entries list, and the
                // returned CleanupTask keeps the entry and the observer together.
                val observer = LifecycleVisibilityObserver(receiver, visibleEntries, entry)
                entry.lifecycle.addObserver(observer)
                return CleanupTask(0, entry, observer)
            }
            1 -> {
                p1 as KeyboardActionScope
                ListUtils.clear(captured as FocusManager)
                // The callback runs only when receiver is true; p1 is cast but never read.
                if (receiver) {
                    (callback as Function0<*>).invoke()
                }
                return Unit
            }
            else -> {
                val reward = p1 as PunchProjectSelectableReward
                val rewards = reward.selectableRewards
                val selected = callback as PunchProjectSelectedReward
                if (!receiver) {
                    // Add the selection, or raise the quantity of an entry with the same items.
                    val existing = rewards.firstOrNull { it.itemNames == selected.itemNames }
                    val updated = if (existing != null) {
                        rewards.map {
                            if (it.itemNames == selected.itemNames) {
                                // For example, rewards holding items [x] at quantity 1 plus a
                                // selection of [x] at quantity 2 give one entry at 3, while a
                                // selection of [y] is appended instead.
                                it.copy(divisorQuantity = it.divisorQuantity + selected.divisorQuantity)
                            } else {
                                it
                            }
                        }
                    } else {
                        rewards + selected
                    }
                    return reward.copy(selectableRewards = updated)
                }
                // Replace the targeted entry, then merge entries with the same items.
                val targetItemIds = captured as List<*>
                val replaced = rewards.map { if (it.itemNames == targetItemIds) selected else it }
                // groupBy keeps first-seen order, and the first entry of each group supplies every
                // field except the summed quantity; e.g. target [x] replaced by a selection of [y]
                // at 5 beside an existing [y] at 2 yields a single entry at 7.
                val merged = replaced.groupBy { it.itemNames }.values.map { group ->
                    group.first().copy(divisorQuantity = group.sumOf { it.divisorQuantity })
                }
                return reward.copy(selectableRewards = merged)
            }
        }
    }
}
