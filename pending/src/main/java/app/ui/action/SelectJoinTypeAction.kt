/*
 * Suspending action that hands its stored join type to the onSelected callback, and only then
 * calls b on emitter.
 */
package app.ui.action

import community.CommunityJoinType
import app.ui.compose5.q2

class SelectJoinTypeAction(
    private val onSelected: (CommunityJoinType) -> Unit,
    private val joinType: CommunityJoinType,
    private val emitter: q2,
) {
    suspend operator fun invoke() {
        onSelected(joinType)
        emitter.b()
    }
}
