package app.syvebex

import app.remote.SyncRepository

class InitialDataLoader(private val viewModel: RalveNoLogViewModel){
    /**
     * Throws ClassCastException unless settingsSource is also a SyncRepository.
     */
    suspend operator fun invoke() = (viewModel.settingsSource as SyncRepository).syncLinks()
}
