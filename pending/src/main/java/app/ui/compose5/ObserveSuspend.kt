/*
 * Collects a snapshotFlow read through SnapshotReader kind 3 into ObserveCollector; collectLatest
 * cancels unfinished handling when newer values arrive.
 */
package app.ui.compose5

import androidx.compose.runtime.snapshotFlow
import common.SnapshotReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveSuspend(val owner: ObservingNode) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(SnapshotReader(owner, 3)).collectLatest(ObserveCollector(owner))
    }
}
