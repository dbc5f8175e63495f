/*
 * Writes one page of the user's community posts to the database. On a refresh it first clears the
 * stored cursor and this community's posts. It then saves the page cursor and converts each
 * network post into a CommunityMyPostEntity. No transaction is opened here, so the clear and
 * inserts stay separate steps unless the caller wraps them in one.
 */
package app.paging

import androidx.datastore.preferences.protobuf.q1_2
import app.badge.toAddressModel
import app.board.ui.RemoteKeyQueryFunction
import app.community2.CommunityMyPostEntity
import app.community2.CommunityMyPostRemoteCursor
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsH
import app.database.queries.SqlStatementAction
import app.di.DispatchLambda
import app.image.buildImageUrl
import app.media.toFileFormat
import app.paging2.LoadType
import app.post.toUiType
import network.community.model.NetworkCommunityPostItem

internal suspend fun communityPostPageSaver(
    loadType: LoadType,
    communityId: String,
    postDao: ArtistStatementsG,
    remoteKeyDao: ArtistStatementsH,
    pageCursor: String?,
    posts: List<NetworkCommunityPostItem>
) {
    // Only a refresh removes existing rows; an append adds to what is already stored.
    if (loadType == LoadType.REFRESH) {
        q1_2.t(remoteKeyDao.db, RemoteKeyQueryFunction(18), false, true)
        q1_2.t(postDao.db, SqlStatementAction(communityId, 5), false, true)
    }

    // The cursor is written even when it is null, which records that no further page exists.
    q1_2.t(
        remoteKeyDao.db,
        DispatchLambda(15, remoteKeyDao, CommunityMyPostRemoteCursor("CommunityMyPostCursor", pageCursor)),
        false,
        true
    )
    q1_2.t(
        postDao.db,
        DispatchLambda(
            14,
            postDao,
            posts.map { post ->
                val address = post.badge.toAddressModel()
                // Thumbnails are sized to 267×267 and profile images to 240×240. Enums are stored
                // by name, the update time as epoch milliseconds and the writer id as text.
                CommunityMyPostEntity(
                    id = post.id,
                    communityId = communityId,
                    title = post.title,
                    likes = post.likeCount,
                    isLiked = post.isLiked,
                    comments = post.replyCount,
                    attachments = post.fileCount,
                    thumbnailUrl = buildImageUrl(267, 267, post.mainImageUrl),
                    mediaType = post.mainMediaType.toFileFormat().name,
                    updatedAt = post.latestUpdateTime.toEpochMillis(),
                    writerId = post.writerId.toString(),
                    writerRankImage = post.levelImageUrl,
                    writerAuthorityImage = address.imageUrl15,
                    writerAuthorityImageDetail = address.imageUrl18,
                    writerProfileBadgeType = address.type.name,
                    writerProfileImage = buildImageUrl(240, 240, post.profileImage),
                    writerName = post.nickname,
                    postType = post.postType.toUiType().name
                )
            }
        ),
        false,
        true
    )
}
