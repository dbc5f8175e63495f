/*
 * Provides the no-argument actions for an AndroidViewHolder, one per caseIndex. They remeasure its
 * layout node, re-run the update block while observing reads, save the view hierarchy's state,
 * release, reset or update the view. Each case reads its block and view from the holder at call
 * time, so blocks set after construction are used.
 */
package app.viewinterop

import android.os.Parcelable
import android.util.SparseArray
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewHolderAction(@JvmField val holder: AndroidViewHolder, @JvmField val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                holder.layoutNode.remeasure()
                Unit
            }
            1 -> {
                // Only track reads while the hosted view is attached directly to this holder
                if (holder.hasUpdateBlock && holder.isAttachedToWindow && holder.view.parent === holder) {
                    // Reads made while holder.update runs are recorded, so later changes to them
                    // trigger onCommitAffectingUpdate.
                    ViewHolderSnapshots.snapshotObserverOf(holder)
                        .observeReads(holder, ViewHolderCallbacks.onCommitAffectingUpdate, holder.update)
                }
                Unit
            }
            2 -> {
                val array = SparseArray<Parcelable>()
                holder.typedView.saveHierarchyState(array)
                // The filled array is returned for the caller to keep.
                array
            }
            3 -> {
                // The release block runs first, while the view is still available, before the
                // holder itself is released.
                holder.releaseBlock(holder.typedView)
                AndroidViewHolder.release(holder)
                Unit
            }
            4 -> {
                holder.resetBlock(holder.typedView)
                Unit
            }
            else -> {
                holder.updateBlock(holder.typedView)
                Unit
            }
        }
    }
}
