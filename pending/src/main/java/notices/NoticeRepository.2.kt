package notices

// The rest of NoticeRepository (notices/NoticeRepository.kt, built): the R8 merge also holds copies of protobuf's
// rope balancing and Retrofit's future call adapter, which stay out of the build with the library copies.

import app.types2.CallFuture
import app.types2.HttpCall
import app.types2.ResponseAdapter
import app.types2.ResultCallback
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Stack

class NoticeRepository : ResponseAdapter {
    // Depending on the constructor: a data source, the response type, or the stack used while balancing
    var target: Any? = null

    constructor(responseType: Type) {
        target = responseType
    }

    /**
     * Only kind values other than 1 create the stack. With kind 1, target stays null and doBalance
     * cannot be used.
     */
    constructor(kind: Int) {
        if (kind != 1) {
            target = Stack<ByteSequence>()
        }
    }

    // Pushes balanced pieces on the stack, merging them by the minimum length of each depth
    fun doBalance(root: ByteSequence) {
        // An unbalanced node is split, and its left child is handled before its right. This pushes
        // balanced pieces in text order.
        if (root.isBalanced()) {
            val size = root.size()
            val minLengths = ConcatenatedBytes.minLengthByDepth
            // For a size not in the table, binarySearch returns -(insertionPoint)-1. The next step
            // turns that into insertionPoint-1, the index of the largest entry not above size. For
            // example, -5 becomes 3.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth = -(depth + 1) - 1
            }
            val binEnd = minLengths[depth + 1]
            val stack = target as Stack<ByteSequence>
            // A top piece shorter than this bin's upper bound is too small to stay on its own, so
            // it is merged with root instead of sitting below it.
            if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                val binStart = minLengths[depth]
                var newTree = stack.pop()
                // Pieces shorter than this bin's lower bound are joined first. The popped piece
                // goes on the left, so order is kept.
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    val left = stack.pop()
                    newTree = ConcatenatedBytes(left, newTree)
                }
                var merged = ConcatenatedBytes(newTree, root)
                // Keeps absorbing lower pieces while they are shorter than the bound one depth
                // above the merged tree's depth. This keeps sizes growing towards the bottom of
                // the stack.
                while (!stack.isEmpty()) {
                    val lengths = ConcatenatedBytes.minLengthByDepth
                    var mergedDepth = Arrays.binarySearch(lengths, merged.totalLength)
                    if (mergedDepth < 0) {
                        mergedDepth = -(mergedDepth + 1) - 1
                    }
                    mergedDepth++
                    val limit = lengths[mergedDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    merged = ConcatenatedBytes(left, merged)
                }
                stack.push(merged)
                return
            }
            stack.push(root)
        } else {
            // Only ConcatenatedBytes can be split. Any other unbalanced type is rejected.
            if (root !is ConcatenatedBytes) {
                throw IllegalArgumentException("Has a new type of ByteString been created? Found " + root.javaClass)
            }
            doBalance(root.left)
            doBalance(root.right)
        }
    }

    override fun responseType(): Type {
        return target as Type
    }

    override fun adapt(call: HttpCall): Any {
        // The call is enqueued and the future is returned at once. The callback completes it
        // later.
        val future = CallFuture(call)
        call.enqueue(ResultCallback(1, this, future))
        return future
    }
}
