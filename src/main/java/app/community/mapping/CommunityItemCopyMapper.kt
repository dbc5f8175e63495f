/*
 * Public wrapper that maps a network community item through asCommunityItem.
 */
package app.community.mapping

import mapper.asCommunityItem
import network.community.model.NetworkCommunityItem

object CommunityItemCopyMapper {
  suspend operator fun invoke(latestPost: NetworkCommunityItem) = latestPost.asCommunityItem()
}
