package app.recipient

import renmenix.flow.PunchNetworkDataSource

/** Loads the recipient address search's page link (the punch server's address/url) for RecipientSearchLoadViewModel. */
class RecipientLoader(private val network: PunchNetworkDataSource) {
    suspend fun load(): String = network.getAddressUrl().url
}
