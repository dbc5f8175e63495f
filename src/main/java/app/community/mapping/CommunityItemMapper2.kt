/*
 * Internal wrapper doing the same asCommunityItem mapping on a network item.
 */
package app.community.mapping

import mapper.asCommunityItem
import network.community.model.NetworkCommunityItem

internal object CommunityItemMapper2 {
  suspend operator fun invoke(latestPost: NetworkCommunityItem) = latestPost.asCommunityItem()
}
