/*
 * Writes one fetched page of network community posts to the local databases for a
 * CommunityFeedMediator. The order is fixed: first the REFRESH-only calls, then the cursor row,
 * then the mapped post rows, then a half-second pause. Each write goes through q1_2.t, using the
 * transactionDb or remoteKeys holder that the owner supplies.
 */
package app.paging

import androidx.datastore.preferences.protobuf.q1_2
import androidx.paging.LoadType
import app.board.ui.DatabaseQueryFunction
import app.database.queries.StringPairAction
import app.di.DispatchLambda
import app.account.AccountComposables
import app.community2.CommunityPostEntity
import app.community2.CommunityPostRemoteCursor
import app.inquiry2.InquiryComposables
import app.offerwall.ui.buildImageUrl
import app.serial.ScreenHelpers
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * DB 저장 블록
 */
internal class CommunityPostInsertBlock(
    private val loadType: LoadType,
    private val owner: CommunityFeedMediator,
    private val cursorKey: String,
    private val items: List<network.community.model.NetworkCommunityPostItem>
) {
    suspend operator fun invoke() {
        val communityId = owner.communityId
        val remoteKeys = owner.remoteKeys
        val transactionDb = owner.transactionDb

        // Only a REFRESH runs these two calls, first on transactionDb and then on remoteKeys with
        // communityId and filterName. APPEND and PREPEND go straight to saving, so their rows are
        // added to whatever is already stored.
        if (loadType == LoadType.REFRESH) {
            q1_2.t(transactionDb.database, DatabaseQueryFunction(22), false, true)
            q1_2.t(remoteKeys.database, StringPairAction(communityId, owner.filterName, 13), false, true)
        }

        // The cursor row is keyed by the constant string "CommunityPostCursor", not by
        // owner.communityId. Its nextCursor is the cursorKey the caller passed in.
        val remoteKeyEntity = CommunityPostRemoteCursor(
            communityId = "CommunityPostCursor",
            nextCursor = cursorKey
        )
        q1_2.t(transactionDb.database, DispatchLambda(27, transactionDb, remoteKeyEntity), false, true)

        // Each network item becomes one entity, in the same order. If items is empty, an empty
        // list is still passed on at the posts write.
        val posts = items.map { item ->
            val badge = ScreenHelpers.toAddressModel(item.badge)
            // Badge fields come from one conversion per item. mainImageUrl is sized 267x267 and
            // profileImage 240x240 through buildImageUrl. The media type, badge level and post
            // type are stored as enum names. createdAt comes from latestUpdateTime, not a creation
            // time.
            CommunityPostEntity(
                id = item.id,
                communityId = communityId,
                title = item.title,
                likeCount = item.likeCount,
                isLiked = item.isLiked,
                replyCount = item.replyCount,
                fileCount = item.fileCount,
                mainImageUrl = buildImageUrl(267, 267, item.mainImageUrl),
                mainImageMediaType = InquiryComposables.toFileFormat(item.mainMediaType).name,
                createdAt = item.latestUpdateTime.toEpochMillis(),
                authorId = item.writerId.toString(),
                levelImageUrl = item.levelImageUrl,
                imageUrl15 = badge.image15Url,
                imageUrl18 = badge.image18Url,
                level = badge.type.name,
                profileImage = buildImageUrl(240, 240, item.profileImage),
                nickname = item.nickname,
                postType = AccountComposables.toUiType(item.postType).name
            )
        }
        // The post rows are written through the remoteKeys holder, not transactionDb.
        q1_2.t(remoteKeys.database, DispatchLambda(24, remoteKeys, posts), false, true)

        // Suspends the caller for 0.5 seconds after the writes, before invoke returns.
        delay(0.5.seconds)
    }
}
