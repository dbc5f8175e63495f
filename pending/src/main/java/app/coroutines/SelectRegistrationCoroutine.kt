package app.coroutines

import app.coroutines3.ListNode
import app.sequences.YieldScope

// Yields the child of the job's single node, or of every node in its list.
suspend fun YieldScope.selectRegistration(m: Job) {
    // A lone SelectNode state yields its child directly; only an Incomplete state that has a list
    // is walked.
    val state = Job.stateUpdater.get(m)
    if (state is SelectNode) {
        val child = state.child
        this.yieldValue(child)
        return
    }
    if (state !is Incomplete) {
        return
    }
    val list = state.list ?: return
    val first = ListNode.nextUpdater.get(list)
    var node = first as ListNode
    // The list is circular, so the walk ends on coming back to the list head.
    while (node != list) {
        if (node is SelectNode) {
            this.yieldValue(node.child)
        }
        node = node.nextNode
    }
}
