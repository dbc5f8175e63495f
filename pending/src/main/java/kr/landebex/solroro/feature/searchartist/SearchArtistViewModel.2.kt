// The lines of kr/landebex/solroro/feature/searchartist/SearchArtistViewModel.kt that wait for their types: the channel repository as the artist store (ChannelNetworkRepository and store.ArtistStore are not in the build).
package kr.landebex.solroro.feature.searchartist

import app.community3.ChannelNetworkRepository
import store.ArtistStore

class SearchArtistViewModelParts(
    channelRepository: ChannelNetworkRepository,
) {
    /**
     * The same channelRepository instance, used through its ArtistStore type.
     */
    val artistStore: ArtistStore = channelRepository
}
