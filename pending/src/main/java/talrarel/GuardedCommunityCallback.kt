/*
 * Adapts one of two differently typed callbacks to one four-argument function, casting the untyped
 * arguments and calling through only while the navigation entry is resumed. The caller must pair
 * arity with the matching callback shape.
 */
package talrarel

import community.RegionInfo
import navigation.isResumed
import z5.i_2

/** Forwards to [callback] only while [navEntry] is resumed; [arity] selects which of two callback shapes is used. */
class GuardedCommunityCallback(
    private val navEntry: i_2,
    private val callback: Function<Unit>,
    private val arity: Int
) : (String, Any, Any, Any) -> Unit {

    override fun invoke(p1: String, p2: Any, p3: Any, p4: Any) {
        val communityId = p1
        // Only arity 0 picks the RegionInfo shape; any other value, negatives included, picks the
        // string and boolean shape.
        when (arity) {
            0 -> {
                // Arguments are cast before the resumed check, so a wrong argument type throws
                // even when the entry is not resumed.
                val info = p2 as RegionInfo
                val param2 = p3 as Int
                val param3 = p4 as Int
                if (navEntry.isResumed()) {
                    @Suppress("UNCHECKED_CAST")
                    (callback as (String, RegionInfo, Int, Int) -> Unit).invoke(
                        communityId,
                        info,
                        param2,
                        param3
                    )
                }
            }
            else -> {
                val postId = p2 as String
                val commentId = p3 as String
                val flag = p4 as Boolean
                if (navEntry.isResumed()) {
                    @Suppress("UNCHECKED_CAST")
                    (callback as (String, String, String, Boolean) -> Unit).invoke(communityId, postId, commentId, flag)
                }
            }
        }
    }
}
