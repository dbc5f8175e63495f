/*
 * A suspending function object that streams the paged project list for one artist into a flow
 * collector, choosing the invitation status from a fixed stage number.
 */
package app.punch

import app.model.Artist
import app.punch2.InvitationStatus2
import app.punch2.PunchProjectItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LoadStateCollector(
    private val stage: Int,
    private val repository: ProjectListViewModel
) : suspend (FlowCollector<PagingData<PunchProjectItem>>, Artist) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<PagingData<PunchProjectItem>>, artist: Artist) {
        // Loads the list for the status picked by this stage and re-emits it.
        flowCollector.emitAll(
            repository.repository.projects(
                when (stage) {
                    // Stages 0 to 2 pick All, InProgress and Waiting; any other stage, for example
                    // 3 or -1, falls through to End. emitAll suspends until the repository flow
                    // completes.
                    0 -> InvitationStatus2.All
                    1 -> InvitationStatus2.InProgress
                    2 -> InvitationStatus2.Waiting
                    else -> InvitationStatus2.End
                },
                artist
            )
        )
    }
}
