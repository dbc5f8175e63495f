/*
 * Maps a value by kind: kinds 0 and 1 give a CommunityMemberItem's id as a paging key, kind 2
 * gives 0 s for EmptyQuery or 0.4 s for Complete, and any other kind returns Unit.
 */
package app.community3

import community.CommunityMemberItem
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SelectorLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as CommunityMemberItem).id
        1 -> (p1 as CommunityMemberItem).id
        2 -> when (p1 as CompleteEvent) {
            EmptyQuery -> 0.toDuration(DurationUnit.SECONDS)
            is Complete -> 0.4.toDuration(DurationUnit.SECONDS)
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
