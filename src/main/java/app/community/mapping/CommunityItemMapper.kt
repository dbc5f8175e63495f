/*
 * Wraps asCommunityItem as a suspend function value mapping a network community item to
 * CommunityItem.
 */
package app.community.mapping

import network.community.model.NetworkCommunityItem
import community.CommunityItem
import mapper.asCommunityItem

object CommunityItemMapper {
    val instance: suspend (NetworkCommunityItem) -> CommunityItem = { item ->
        item.asCommunityItem()
    }

}
