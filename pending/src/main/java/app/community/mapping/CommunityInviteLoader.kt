package app.community.mapping

import network.community.model.NetworkCommunityPostItem

/**
 * Replaces every stored invite entry with the given users instead of merging with them.
 */
class CommunityInviteLoader(
    private val dao: DataRepository,
    private val users: List<NetworkCommunityPostItem>,
) {

    suspend fun load() {
        dao.clearCommunityUserToInvite()
        // Mapped only after the old entries have been cleared
        dao.saveCommunityInvites(users.map(::toPostModel))
    }
}
