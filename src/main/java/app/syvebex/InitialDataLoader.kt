package app.syvebex

class InitialDataLoader(private val viewModel: RalveNoLogViewModel){
    /**
     * The user's currencies fetched again into the repository's currencyAmounts.
     */
    suspend operator fun invoke() = viewModel.settingsSource.storeArtists()
}
