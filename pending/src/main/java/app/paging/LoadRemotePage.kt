/*
 * Writes one fetched page of community photo posts into the mediator's three DAOs, and on REFRESH
 * first wipes the rows stored for this community.
 */
package app.paging

import androidx.paging.LoadType
import app.community.util.CommunityUtils
import app.community2.CommunityPhotoPostRemoteCursor
import app.screen.compose.FeedComposables
import network.community.model.NetworkCommunityPhotoPost

class LoadRemotePage(
    private val loadType: LoadType,
    private val repository: PostRemoteMediator,
    private val cursor: String,
    private val items: List<NetworkCommunityPhotoPost>,
) {
    suspend operator fun invoke() {
        val communityId = repository.communityId
        val postDao = repository.statusDao
        val userDao = repository.keyDao
        val cursorDao = repository.remoteKeyDao

        // Clearing must come before the inserts below, or a refresh would delete the page it has
        // just written.
        if (loadType == LoadType.REFRESH) {
            cursorDao.clearAlbums()
            postDao.deleteImagesForPost(communityId)
            userDao.insertArtistName(communityId)
        }

        // One cursor row is written on every call, even when items is empty.
        cursorDao.insertAlbum(
            CommunityPhotoPostRemoteCursor(cursor)
        )
        postDao.insertImages(
            items.map { CommunityUtils.toCommunityPostState(it, communityId) }
        )
        // Each post may yield several records, so the lists are flattened before a single batch
        // insert.
        val artists = items
            .flatMap { item -> FeedComposables.toPostRecords(item, communityId) }
        userDao.insertArtists(artists)
    }
}
