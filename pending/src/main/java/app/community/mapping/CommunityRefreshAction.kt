/*
 * Replaces a community's stored photo posts with one fetched page: it clears old rows, writes the
 * new posts and their records, then saves the cursor for the next page.
 */
package app.community.mapping

import app.community2.CommunityPhotoPostRemoteCursor
import mapper.toPostRecords
import network.community.model.NetworkCommunityPhotoPost
import photoentity.toCommunityPostState

internal class CommunityRefreshAction(
  private val database: DataRepository,
  private val communityId: String,
  private val posts: List<NetworkCommunityPhotoPost>
) {
  suspend operator fun invoke() {
    val albumWriter = database.albumWriter
    val artistWriter = database.artistWriter
    val photoPostDao = database.photoPostDao

    // Deletes run before inserts so rows from an earlier refresh do not remain beside the new
    // page.
    photoPostDao.deleteImagesForPost(communityId = communityId)
    artistWriter.insertArtistName(communityId = communityId)
    // clearAlbums takes no community id, so it is not limited to this community.
    albumWriter.clearAlbums()

    photoPostDao.insertImages(posts.map { it.toCommunityPostState(communityId) })
    artistWriter.insertArtists(posts.flatMap { it.toPostRecords(communityId) })

    // The next page cursor comes from the last post of the page
    val cursor = CommunityPhotoPostRemoteCursor(posts.lastOrNull()?.cursor)
    // An empty page stores a cursor built from null.
    albumWriter.insertAlbum(cursor)
  }
}
