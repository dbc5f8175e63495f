/*
 * The constructor that runs fixes the mode, and the callbacks cast host and delegate to the types
 * that match that mode, so the two must stay paired. In chip mode, each addition or removal of a
 * direct Chip child updates the group's check tracker before the event is passed on. This keeps
 * the tracker's maps in step with the chips the group actually holds.
 */
package app.window

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kr.landebex.solroro.MainActivity
import listener.Canvas2

/**
 * Hierarchy listener with two roles. For a [SplashScreenController] (mode 0) it waits for the
 * [SplashScreenView] to be added to the decor view and then detaches itself. For a [ChipGroup]
 * (mode 1) it registers added chips with the group's check tracker, unregisters removed ones,
 * and forwards both events to [delegate].
 */
public class ChildViewChangeListener : ViewGroup.OnHierarchyChangeListener {

    /** 0 for the splash screen, 1 for a chip group. */
    @JvmField
    val mode: Int

    /**
     * Typed as KeyEvent.Callback so one field can hold either the activity or the chip group.
     */
    @JvmField
    val host: KeyEvent.Callback

    /**
     * In splash mode it holds the controller and is never called. In chip mode it starts null and,
     * once set, must be an OnHierarchyChangeListener for the cast below.
     */
    @JvmField
    var delegate: Any? = null

    constructor(controller: SplashScreenController, activity: MainActivity) {
        mode = 0
        delegate = controller
        host = activity
    }

    constructor(chipGroup: ChipGroup) {
        mode = 1
        host = chipGroup
    }

    private fun onChildViewChanged(parent: View?, child: View?) {}

    override fun onChildViewAdded(parent: View?, child: View?) {
        val host = host
        when (mode) {
            0 -> {
                // Only a SplashScreenView triggers this. After it arrives, the listener removes
                // itself from the decor view, so later additions are not seen.
                if (child is SplashScreenView) {
                    val insets = WindowInsets.Builder().build()
                    val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                    if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                        rect.isEmpty()
                    }
                    ((host as MainActivity).window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
                }
            }

            else -> {
                val group = host as ChipGroup
                // Only direct Chip children are registered; nested or non-chip views skip this
                // step but still reach the delegate.
                if (parent === group && child is Chip) {
                    // The tracker is keyed by view id, so a chip without an id gets a generated
                    // one first instead of being stored under NO_ID.
                    if (child.id == View.NO_ID) {
                        child.id = View.generateViewId()
                    }
                    val tracker = group.checkableGroup
                    tracker.checkedChips.put(child.id, child)
                    // A chip that is already checked when added also goes through the tracker's
                    // check call, not only into the map.
                    if (child.isChecked) {
                        tracker.check(child)
                    }
                    // The listener is built from the tracker and the value 5, and it is cleared
                    // again when the chip leaves the group.
                    child.setInternalOnCheckedChangeListener(Canvas2(tracker, 5))
                }
                (delegate as ViewGroup.OnHierarchyChangeListener?)?.onChildViewAdded(parent, child)
            }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        when (mode) {
            // Splash mode ignores removals.
            0 -> {}
            else -> {
                val group = host as ChipGroup
                if (parent === group && child is Chip) {
                    val tracker = group.checkableGroup
                    // This reverses the add path: the listener is cleared and the id is dropped
                    // from both the chip map and the checked ids, so a removed chip no longer
                    // counts as checked.
                    child.setInternalOnCheckedChangeListener(null)
                    tracker.checkedChips.remove(child.id)
                    tracker.checkedIds.remove(child.id)
                }
                (delegate as ViewGroup.OnHierarchyChangeListener?)?.onChildViewRemoved(parent, child)
            }
        }
    }
}
