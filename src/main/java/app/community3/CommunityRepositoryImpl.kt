package app.community3

import app.channels.CommunityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import source.ContentActivationSource

/**
 * The community screens' repository over app/channels/CommunityRepository (the Hilt component's
 * singleton, ProviderFactory case 32). Its screens' calls come in with those screens.
 */
class CommunityRepositoryImpl(val repository: CommunityRepository, val contentActivations: ContentActivationSource) {

    /** Whether the community is on: the server's community switch (community/write). */
    data class ActivationState(val isActivated: Boolean)

    /**
     * The server's switches are refreshed first (a failed refresh is kept out: the stored switches
     * still answer), then the stored community switch follows every change of the table.
     */
    fun getActivationState(): Flow<ActivationState?> = flow {
        contentActivations.refreshContentActivations()
        emitAll(contentActivations.communityWrite.map { ActivationState(it) })
    }
}
