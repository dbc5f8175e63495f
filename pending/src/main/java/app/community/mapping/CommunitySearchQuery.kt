/*
 * Picks one of three search or comment list sources by integer code and builds a new one per call,
 * typed Any.
 */
package app.community.mapping

import paging.RemoteKeyedPagingSource

internal class CommunitySearchQuery(
  val database: DataRepository,
  val communityId: String,
  val keyword: String,
  val width: Int,
) : () -> Any {

  // For the comment list `keyword` carries the post id
  override operator fun invoke(): Any {
    // Any code other than 0 or 1 yields the comment list.
    return when (width) {
      0 -> database.searchedPostDao.getSearchedPostList(communityId, keyword)
      1 -> RemoteKeyedPagingSource(database.kind, communityId, keyword)
      else -> database.postCommentDao.getCommentList(communityId, keyword)
    }
  }
}
