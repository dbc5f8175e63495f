/*
 * Stores y0_2 tasks in an array-backed min-heap, with swap keeping each task's b field equal to
 * its slot so remove can delete a task without searching. insert appends at the end and sifts up,
 * while removeAt fills the hole with the last task and sifts it up or down. Size changes go
 * through an atomic field updater, yet only remove takes the heap's lock; insert and removeAt lock
 * nothing themselves.
 */
package app.coroutines3

import java.util.Arrays
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import app.coroutines.y0_2
import app.coroutines.z0_2

// Binary min-heap of tasks; every task keeps its current position in the heap.
open class IndexedHeap {
    // Read and written only through sizeUpdater, which looks the field up by this name.
    @Volatile
    private var `_size$volatile`: Int = 0

    @JvmField
    var items: Array<y0_2?>? = null

    fun insert(task: y0_2) {
        task.f(this as z0_2)
        var a = items
        if (a == null) {
            // Capacity starts at 4 and doubles when full, so the fifth insert copies into 8 slots.
            a = arrayOfNulls(4)
            items = a
        } else {
            if (sizeUpdater.get(this) < a.size) {
            } else {
                a = Arrays.copyOf(a, sizeUpdater.get(this) * 2)
                items = a
            }
        }
        val j = sizeUpdater.get(this)
        sizeUpdater.set(this, j + 1)
        a[j] = task
        task.b = j
        siftUp(j)
    }

    fun remove(task: y0_2) {
        synchronized(this) {
            if (task.d() == null) {
                return
            }
            removeAt(task.b)
        }
    }

    fun removeAt(index: Int): y0_2 {
        val a = items!!
        var i = index

        // Decrementing first makes size the index of the last task; if index is that slot, nothing
        // moves.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)

        run {
            if (i >= sizeUpdater.get(this)) {
                return@run
            }

            swap(i, sizeUpdater.get(this))
            val j = (i - 1).floorDiv(2)
            if (i > 0) {
                val p = a[i]!!
                val x = a[j]!!
                // A moved-in task smaller than its parent can only rise, so the sift-down below is
                // skipped. For i = 5 the parent j is 2.
                if (p < x) {
                    swap(i, j)
                    siftUp(j)
                    return@run
                }
            }

            while (true) {
                val k: Int = 2 * i + 1

                if (k >= sizeUpdater.get(this)) {
                    break
                }

                var l: Int = k

                // The right child is taken only when it is strictly smaller than the left one.
                if (k + 1 < sizeUpdater.get(this) && a[k + 1]!! < a[k]!!) {
                    l = k + 1
                }

                if (a[i]!! <= a[l]!!) {
                    break
                }

                swap(i, l)
                i = l
            }
        }

        // The swap left the removed task at the old last slot, which is read, cleared and returned
        // with b set to -1.
        val result = a[sizeUpdater.get(this)]!!
        result.f(null)
        result.b = -1
        a[sizeUpdater.get(this)] = null
        return result
    }

    fun siftUp(index: Int) {
        var i = index

        while (i > 0) {
            val j = (i - 1).floorDiv(2)
            // Equal keys stop the climb, so ties never swap.
            if (items!![j]!! <= items!![i]!!) {
                break
            }
            swap(i, j)
            i = j
        }
    }

    fun swap(i: Int, j: Int) {
        val a = items
        val s = a!![j]!!
        val r = a[i]!!

        a[i] = s
        a[j] = r
        s.b = i
        r.b = j
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<IndexedHeap> = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap::class.java, "_size\$volatile")
    }
}
