/*
 * Picks one of six community list sources by an integer code and builds a new one on each call;
 * the result is typed Any, so callers must cast it.
 */
package app.community.mapping

import paging.RemotePagingSource

internal class CommunityAttendanceQuery(
  val database: DataRepository,
  val communityId: String,
  val width: Int,
) : () -> Any {
  // `width` selects which paging source is created for the community
  override operator fun invoke(): Any {
    // Codes outside 0 to 4, negatives included, fall through to the attendance list.
    return when (width) {
      0 -> database.artistWriter.getPhotoPostImageList(communityId)
      1 -> RemotePagingSource(database.kind, communityId)
      2 -> database.myPostDao.getMyPostList(communityId)
      3 -> database.photoPostDao.getPhotoPostList(communityId)
      4 -> database.myCommentDao.getMyCommentList(communityId)
      else -> database.attendanceDao.getAttendanceList(communityId)
    }
  }
}
