/*
 * Turns Room raw queries into lists of community, badge, project and vote-comment entities, or
 * into a single Int count. RoomQueryReader is a Function1 whose queryKind picks one private
 * reader, and every call works only from the constructor's query and queryKind. Each list reader
 * follows the same steps: cast the input to a SQLiteConnection, prepare query.sql, run the query's
 * binding function, look up column indexes by name, step through the rows building one entity
 * each, and close the statement in a finally block. The count reader instead takes an already
 * prepared SQLiteStatement and neither prepares nor closes it.
 */
package app.database.queries

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.community2.CommunityAttendanceEntity
import app.community2.CommunityMyCommentEntity
import app.community2.CommunityMyPostEntity
import app.community2.CommunityPhotoPostImageEntity
import app.community2.CommunityPostCommentEntity
import app.community2.CommunityPostEntity
import app.community2.CommunitySearchedPostEntity
import app.community2.PopularPostEntity
import app.community2.ProfileBadgeItemEntity
import app.community2.PunchProjectEntity
import app.community2.VoteCommentEntity
import androidx.room.util.getColumnIndexOrThrow

/**
 * Wraps one query as a Function1 so the caller can run it with a single invoke. query.sql is the SQL
 * handed to prepare, and its binding function receives the new statement before any row is stepped. Each list
 * reader returns a new MutableList. The list is empty, not null, when no row matches.
 */
class RoomQueryReader(
    val query: RoomRawQuery,
    val queryKind: Int,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on queryKind alone and passes input through untouched, so the type input must
     * have depends on the kind. Kinds 0 through 11 expect a SQLiteConnection. Every other value,
     * including negatives and 12 or above, goes to readMyPostCounts, which expects a
     * SQLiteStatement. For example, queryKind 5 returns a MutableList of CommunityPostEntity,
     * while queryKind 12 returns an Int. The declared return type is Any?, so the caller must cast
     * the result to the shape its kind produces.
     */
    override fun invoke(input: Any?): Any? =
        when (queryKind) {
            // Each branch hands the whole input to exactly one reader, and no reader looks at
            // queryKind again. Supporting another kind therefore needs both a branch here and a
            // reader that matches it.
            0 -> readAttendances(input)
            1 -> readMyComments(input)
            // Kinds 2, 5 and 6 look up identical column names but build three different entity
            // types, so the kind number, not the result's columns, decides which type comes back.
            2 -> readMyPosts(input)
            3 -> readPhotoPostImages(input)
            4 -> readPostComments(input)
            5 -> readPosts(input)
            6 -> readSearchedPosts(input)
            7 -> readPostSummaries(input)
            8 -> readBadges(input)
            // Kinds 9 and 10 both produce a MutableList of PunchProjectEntity through readers
            // whose lookups and conversions match.
            9 -> readProjects(input)
            10 -> readProjectRows(input)
            11 -> readVoteComments(input)
            else -> readMyPostCounts(input)
        }

    /**
     * Reads kind 0 rows into CommunityAttendanceEntity from fourteen columns.
     * attendanceEpochMilliseconds, rank and cursor come back as Long, isRejected as a Boolean, and
     * the other ten columns as text.
     */
    private fun readAttendances(input: Any?): Any? {
        // A null input, or one that is not a connection, fails this cast and throws before any
        // statement exists, so that path has nothing to close.
        val connection = input as SQLiteConnection
        // prepare compiles query.sql on the caller's connection. The returned statement belongs to
        // this method and is released only by the finally block below.
        val statement = connection.prepare(query.sql)
        // the binding function runs before the first step(), so whatever it sets on the statement is in place
        // for the whole result. It is called the same way, right after prepare, in every list
        // reader.
        query.getBindingFunction().invoke(statement)
        // Everything from the first index lookup to the end of the loop sits inside try. A missing
        // column or an exception from step therefore still reaches the close in finally.
        try {
            // Indexes are resolved once, by column name, before any row is stepped, so the SELECT
            // may list its columns in any order. getColumnIndexOrThrow throws when the result has
            // no column with that name, and in that case the loop never runs.
            val postId = getColumnIndexOrThrow(statement, "postId")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            val title = getColumnIndexOrThrow(statement, "title")
            val userId = getColumnIndexOrThrow(statement, "userId")
            val nickname = getColumnIndexOrThrow(statement, "nickname")
            val levelImageUrl = getColumnIndexOrThrow(statement, "levelImageUrl")
            val profileBadgeImageUrl15 = getColumnIndexOrThrow(statement, "profileBadgeImageUrl15")
            val profileBadgeImageUrl18 = getColumnIndexOrThrow(statement, "profileBadgeImageUrl18")
            val profileBadgeType = getColumnIndexOrThrow(statement, "profileBadgeType")
            val profileImageUrl = getColumnIndexOrThrow(statement, "profileImageUrl")
            // attendanceEpochMilliseconds and rank are resolved here like every other column, but
            // both are later read with getLong rather than as text.
            val attendanceEpochMilliseconds = getColumnIndexOrThrow(statement, "attendanceEpochMilliseconds")
            val rank = getColumnIndexOrThrow(statement, "rank")
            val isRejected = getColumnIndexOrThrow(statement, "isRejected")
            // This cursor is read with getLong into a Long. readPostComments reads its cursor as
            // text.
            val cursor = getColumnIndexOrThrow(statement, "cursor")
            val result = mutableListOf<CommunityAttendanceEntity>()
            // Each call to step advances one row and returns false after the last one. Each true
            // result adds exactly one entity, so a result of 3 rows gives a list of size 3 in the
            // order the SQL returns them.
            while (statement.step()) {
                // Arguments are passed by name, so their order need not match the lookup order
                // above. isRejected is read as a Long, narrowed with toInt, then compared with
                // zero: 1 or 2 give true and 0 gives false. Because of the narrowing, only the low
                // 32 bits decide, so 4294967296 would read as false.
                result.add(
                    CommunityAttendanceEntity(
                        attendanceEpochMilliseconds = statement.getLong(attendanceEpochMilliseconds),
                        rank = statement.getLong(rank),
                        cursor = statement.getLong(cursor),
                        postId = statement.getText(postId),
                        communityId = statement.getText(communityId),
                        title = statement.getText(title),
                        userId = statement.getText(userId),
                        nickname = statement.getText(nickname),
                        levelImageUrl = statement.getText(levelImageUrl),
                        profileBadgeImageUrl15 = statement.getText(profileBadgeImageUrl15),
                        profileBadgeImageUrl18 = statement.getText(profileBadgeImageUrl18),
                        profileBadgeType = statement.getText(profileBadgeType),
                        profileImageUrl = statement.getText(profileImageUrl),
                        isRejected = statement.getLong(isRejected).toInt() != 0,
                    )
                )
            }
            // Returning from inside try still runs finally, so the statement is closed only after
            // the list is complete. The entities already hold their own String and Long values, so
            // closing the statement leaves them intact.
            return result
        } finally {
            // Closes the prepared statement on both normal return and exception. The connection is
            // not closed here and stays with the caller.
            statement.close()
        }
    }

    /**
     * Reads kind 1 rows into CommunityMyCommentEntity from seventeen columns. Five of them are
     * flags, where any non-zero value means true: isLiked, isDeletedFromManager, isBest,
     * isPostDeleted and isPostReported. id, likeCount and createEpochMilliseconds are read as
     * Long.
     */
    private fun readMyComments(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            // These lookups name the columns the result must contain. Extra columns in the SELECT
            // are never read, while any missing one throws here, before the first row.
            val id = getColumnIndexOrThrow(statement, "id")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            val writerNickname = getColumnIndexOrThrow(statement, "writerNickname")
            val writerImageUrl = getColumnIndexOrThrow(statement, "writerImageUrl")
            val writerLevelImageUrl = getColumnIndexOrThrow(statement, "writerLevelImageUrl")
            val writerProfileBadgeImageUrl15 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl15")
            val writerProfileBadgeImageUrl18 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl18")
            val writerProfileBadgeType = getColumnIndexOrThrow(statement, "writerProfileBadgeType")
            val content = getColumnIndexOrThrow(statement, "content")
            val likeCount = getColumnIndexOrThrow(statement, "likeCount")
            val isLiked = getColumnIndexOrThrow(statement, "isLiked")
            val createEpochMilliseconds = getColumnIndexOrThrow(statement, "createEpochMilliseconds")
            val isDeletedFromManager = getColumnIndexOrThrow(statement, "isDeletedFromManager")
            val postId = getColumnIndexOrThrow(statement, "postId")
            val isBest = getColumnIndexOrThrow(statement, "isBest")
            val isPostDeleted = getColumnIndexOrThrow(statement, "isPostDeleted")
            val isPostReported = getColumnIndexOrThrow(statement, "isPostReported")
            val result = mutableListOf<CommunityMyCommentEntity>()
            // id is read with getLong while postId is read with getText. No writerId, replyCount
            // or cursor column is looked up by this reader, unlike readPostComments.
            while (statement.step()) {
                result.add(
                    CommunityMyCommentEntity(
                        id = statement.getLong(id),
                        communityId = statement.getText(communityId),
                        writerNickname = statement.getText(writerNickname),
                        writerImageUrl = statement.getText(writerImageUrl),
                        writerLevelImageUrl = statement.getText(writerLevelImageUrl),
                        writerProfileBadgeImageUrl15 = statement.getText(writerProfileBadgeImageUrl15),
                        writerProfileBadgeImageUrl18 = statement.getText(writerProfileBadgeImageUrl18),
                        writerProfileBadgeType = statement.getText(writerProfileBadgeType),
                        content = statement.getText(content),
                        likeCount = statement.getLong(likeCount),
                        isLiked = statement.getLong(isLiked).toInt() != 0,
                        createEpochMilliseconds = statement.getLong(createEpochMilliseconds),
                        isDeletedFromManager = statement.getLong(isDeletedFromManager).toInt() != 0,
                        postId = statement.getText(postId),
                        isBest = statement.getLong(isBest).toInt() != 0,
                        isPostDeleted = statement.getLong(isPostDeleted).toInt() != 0,
                        isPostReported = statement.getLong(isPostReported).toInt() != 0,
                    )
                )
            }
            // The list goes back to invoke as Any?, and the kind 1 caller must cast it to a list
            // of CommunityMyCommentEntity.
            return result
        } finally {
            // The statement is closed here whether the list was returned or a lookup or step
            // threw.
            statement.close()
        }
    }

    // Receives an already prepared statement.
    private fun readMyPostCounts(input: Any?): Any? {
        // No connection is cast and no SQL is prepared here. The caller supplies the statement, so
        // query.sql goes unused in this method, and the statement is not closed here either,
        // leaving its lifetime to the caller.
        val statement = input as SQLiteStatement
        // The binding function still comes from query, so the supplied statement receives the same
        // bound values that query defines.
        query.getBindingFunction().invoke(statement)
        // Only the first row is read; later rows are ignored. When the query yields no row, the
        // result is the Int 0 and no column is read.
        return if (statement.step()) statement.getLong(0).toInt() else 0
    }

    /**
     * Reads kind 2 rows into CommunityMyPostEntity from eighteen columns. readPosts and
     * readSearchedPosts look up exactly these names with the same conversions and differ only in
     * the entity they build.
     */
    private fun readMyPosts(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            // id, likeCount, replyCount, imageCount and latestEpochMilliseconds are read as Long
            // and isLiked as a flag. The remaining twelve columns, including writerId and
            // postCategory, are read as text.
            val id = getColumnIndexOrThrow(statement, "id")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            val title = getColumnIndexOrThrow(statement, "title")
            val likeCount = getColumnIndexOrThrow(statement, "likeCount")
            val isLiked = getColumnIndexOrThrow(statement, "isLiked")
            val replyCount = getColumnIndexOrThrow(statement, "replyCount")
            val imageCount = getColumnIndexOrThrow(statement, "imageCount")
            val mainImageThumbnailUrl = getColumnIndexOrThrow(statement, "mainImageThumbnailUrl")
            val mainImageMediaType = getColumnIndexOrThrow(statement, "mainImageMediaType")
            val latestEpochMilliseconds = getColumnIndexOrThrow(statement, "latestEpochMilliseconds")
            val writerId = getColumnIndexOrThrow(statement, "writerId")
            val levelImageUrl = getColumnIndexOrThrow(statement, "levelImageUrl")
            val writerProfileBadgeImageUrl15 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl15")
            val writerProfileBadgeImageUrl18 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl18")
            val writerProfileBadgeType = getColumnIndexOrThrow(statement, "writerProfileBadgeType")
            val writerImageUrl = getColumnIndexOrThrow(statement, "writerImageUrl")
            val nickname = getColumnIndexOrThrow(statement, "nickname")
            val postCategory = getColumnIndexOrThrow(statement, "postCategory")
            val result = mutableListOf<CommunityMyPostEntity>()
            // Each stepped row becomes one CommunityMyPostEntity in result order. Nothing here
            // sorts or removes duplicates, so a row the query returns twice appears twice in the
            // list.
            while (statement.step()) {
                result.add(
                    CommunityMyPostEntity(
                        id = statement.getLong(id),
                        communityId = statement.getText(communityId),
                        title = statement.getText(title),
                        likeCount = statement.getLong(likeCount),
                        isLiked = statement.getLong(isLiked).toInt() != 0,
                        replyCount = statement.getLong(replyCount),
                        imageCount = statement.getLong(imageCount),
                        mainImageThumbnailUrl = statement.getText(mainImageThumbnailUrl),
                        mainImageMediaType = statement.getText(mainImageMediaType),
                        latestEpochMilliseconds = statement.getLong(latestEpochMilliseconds),
                        writerId = statement.getText(writerId),
                        levelImageUrl = statement.getText(levelImageUrl),
                        writerProfileBadgeImageUrl15 = statement.getText(writerProfileBadgeImageUrl15),
                        writerProfileBadgeImageUrl18 = statement.getText(writerProfileBadgeImageUrl18),
                        writerProfileBadgeType = statement.getText(writerProfileBadgeType),
                        writerImageUrl = statement.getText(writerImageUrl),
                        nickname = statement.getText(nickname),
                        postCategory = statement.getText(postCategory),
                    )
                )
            }
            // An empty result returns the still-empty list created above.
            return result
        } finally {
            // This close runs on every exit from the try block.
            statement.close()
        }
    }

    /**
     * Reads kind 3 rows into CommunityPhotoPostImageEntity from twelve columns. viewOrder, width
     * and height are read as Long and narrowed to Int. id and createEpochMilliseconds stay Long,
     * and postCursor is text.
     */
    private fun readPhotoPostImages(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            // The column names are known once the statement is prepared. A missing width or height
            // column therefore throws here even when the query would return no rows.
            val id = getColumnIndexOrThrow(statement, "id")
            val imageId = getColumnIndexOrThrow(statement, "imageId")
            val postId = getColumnIndexOrThrow(statement, "postId")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            val postWriterId = getColumnIndexOrThrow(statement, "postWriterId")
            val viewOrder = getColumnIndexOrThrow(statement, "viewOrder")
            val mediaType = getColumnIndexOrThrow(statement, "mediaType")
            // The query must name these columns plain "width" and "height", the entity's width and
            // height.
            val postImageWidth = getColumnIndexOrThrow(statement, "width")
            val postImageHeight = getColumnIndexOrThrow(statement, "height")
            val imageUrl = getColumnIndexOrThrow(statement, "imageUrl")
            val createEpochMilliseconds = getColumnIndexOrThrow(statement, "createEpochMilliseconds")
            // postCursor is read as text, unlike the Long cursor of the attendance and
            // popular-post readers.
            val postCursor = getColumnIndexOrThrow(statement, "postCursor")
            val result = mutableListOf<CommunityPhotoPostImageEntity>()
            // viewOrder is stored on each entity as read. The list keeps the SQL's row order, and
            // this loop does not reorder images by viewOrder.
            while (statement.step()) {
                result.add(
                    CommunityPhotoPostImageEntity(
                        id = statement.getLong(id),
                        imageId = statement.getText(imageId),
                        postId = statement.getText(postId),
                        communityId = statement.getText(communityId),
                        postWriterId = statement.getText(postWriterId),
                        viewOrder = statement.getLong(viewOrder).toInt(),
                        mediaType = statement.getText(mediaType),
                        width = statement.getLong(postImageWidth).toInt(),
                        height = statement.getLong(postImageHeight).toInt(),
                        imageUrl = statement.getText(imageUrl),
                        createEpochMilliseconds = statement.getLong(createEpochMilliseconds),
                        postCursor = statement.getText(postCursor),
                    )
                )
            }
            // The caller receives one entity per image row, or an empty list.
            return result
        } finally {
            // The statement is released here after the list is built or a lookup fails.
            statement.close()
        }
    }

    /**
     * Reads kind 4 rows into CommunityPostCommentEntity from twenty columns. id, likeCount,
     * replyCount and createEpochMilliseconds are Long. isLiked, isMine, isBest and isBestOnTop are
     * flags, and writerGrade and cursor are text.
     */
    private fun readPostComments(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val postId = getColumnIndexOrThrow(statement, "postId")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            val writerId = getColumnIndexOrThrow(statement, "writerId")
            val writerNickname = getColumnIndexOrThrow(statement, "writerNickname")
            val writerImageUrl = getColumnIndexOrThrow(statement, "writerImageUrl")
            val writerLevelImageUrl = getColumnIndexOrThrow(statement, "writerLevelImageUrl")
            val writerProfileBadgeImageUrl15 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl15")
            val writerProfileBadgeImageUrl18 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl18")
            val writerProfileBadgeType = getColumnIndexOrThrow(statement, "writerProfileBadgeType")
            val writerGrade = getColumnIndexOrThrow(statement, "writerGrade")
            val content = getColumnIndexOrThrow(statement, "content")
            val likeCount = getColumnIndexOrThrow(statement, "likeCount")
            val isLiked = getColumnIndexOrThrow(statement, "isLiked")
            val replyCount = getColumnIndexOrThrow(statement, "replyCount")
            val createEpochMilliseconds = getColumnIndexOrThrow(statement, "createEpochMilliseconds")
            // isMine, isBest and isBestOnTop are three separate columns. Each is tested on its own
            // against zero, so a row can carry any combination of them.
            val isMine = getColumnIndexOrThrow(statement, "isMine")
            val isBest = getColumnIndexOrThrow(statement, "isBest")
            val isBestOnTop = getColumnIndexOrThrow(statement, "isBestOnTop")
            // This cursor is read with getText, while readAttendances and readPostSummaries read
            // their cursor with getLong.
            val cursor = getColumnIndexOrThrow(statement, "cursor")
            val result = mutableListOf<CommunityPostCommentEntity>()
            // Each row yields one comment entity. The list order is the query's order, so any
            // best-first placement must come from the SQL itself.
            while (statement.step()) {
                result.add(
                    CommunityPostCommentEntity(
                        id = statement.getLong(id),
                        postId = statement.getText(postId),
                        communityId = statement.getText(communityId),
                        writerId = statement.getText(writerId),
                        writerNickname = statement.getText(writerNickname),
                        writerImageUrl = statement.getText(writerImageUrl),
                        writerLevelImageUrl = statement.getText(writerLevelImageUrl),
                        writerProfileBadgeImageUrl15 = statement.getText(writerProfileBadgeImageUrl15),
                        writerProfileBadgeImageUrl18 = statement.getText(writerProfileBadgeImageUrl18),
                        writerProfileBadgeType = statement.getText(writerProfileBadgeType),
                        writerGrade = statement.getText(writerGrade),
                        content = statement.getText(content),
                        likeCount = statement.getLong(likeCount),
                        isLiked = statement.getLong(isLiked).toInt() != 0,
                        replyCount = statement.getLong(replyCount),
                        createEpochMilliseconds = statement.getLong(createEpochMilliseconds),
                        isMine = statement.getLong(isMine).toInt() != 0,
                        isBest = statement.getLong(isBest).toInt() != 0,
                        isBestOnTop = statement.getLong(isBestOnTop).toInt() != 0,
                        cursor = statement.getText(cursor),
                    )
                )
            }
            // The finished list is returned as Any? for the kind 4 caller to cast.
            return result
        } finally {
            // The statement is closed here on both success and failure.
            statement.close()
        }
    }

    /**
     * Reads kind 5 rows into CommunityPostEntity. The lookups and conversions match readMyPosts
     * line for line, and only the constructed type differs.
     */
    private fun readPosts(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            val title = getColumnIndexOrThrow(statement, "title")
            val likeCount = getColumnIndexOrThrow(statement, "likeCount")
            val isLiked = getColumnIndexOrThrow(statement, "isLiked")
            val replyCount = getColumnIndexOrThrow(statement, "replyCount")
            val imageCount = getColumnIndexOrThrow(statement, "imageCount")
            val mainImageThumbnailUrl = getColumnIndexOrThrow(statement, "mainImageThumbnailUrl")
            val mainImageMediaType = getColumnIndexOrThrow(statement, "mainImageMediaType")
            val latestEpochMilliseconds = getColumnIndexOrThrow(statement, "latestEpochMilliseconds")
            val writerId = getColumnIndexOrThrow(statement, "writerId")
            val levelImageUrl = getColumnIndexOrThrow(statement, "levelImageUrl")
            val writerProfileBadgeImageUrl15 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl15")
            val writerProfileBadgeImageUrl18 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl18")
            val writerProfileBadgeType = getColumnIndexOrThrow(statement, "writerProfileBadgeType")
            val writerImageUrl = getColumnIndexOrThrow(statement, "writerImageUrl")
            val nickname = getColumnIndexOrThrow(statement, "nickname")
            val postCategory = getColumnIndexOrThrow(statement, "postCategory")
            val result = mutableListOf<CommunityPostEntity>()
            // Rows map one to one onto entities, so a result of 20 rows yields a list of 20 posts.
            while (statement.step()) {
                result.add(
                    CommunityPostEntity(
                        id = statement.getLong(id),
                        communityId = statement.getText(communityId),
                        title = statement.getText(title),
                        likeCount = statement.getLong(likeCount),
                        isLiked = statement.getLong(isLiked).toInt() != 0,
                        replyCount = statement.getLong(replyCount),
                        imageCount = statement.getLong(imageCount),
                        mainImageThumbnailUrl = statement.getText(mainImageThumbnailUrl),
                        mainImageMediaType = statement.getText(mainImageMediaType),
                        latestEpochMilliseconds = statement.getLong(latestEpochMilliseconds),
                        writerId = statement.getText(writerId),
                        levelImageUrl = statement.getText(levelImageUrl),
                        writerProfileBadgeImageUrl15 = statement.getText(writerProfileBadgeImageUrl15),
                        writerProfileBadgeImageUrl18 = statement.getText(writerProfileBadgeImageUrl18),
                        writerProfileBadgeType = statement.getText(writerProfileBadgeType),
                        writerImageUrl = statement.getText(writerImageUrl),
                        nickname = statement.getText(nickname),
                        postCategory = statement.getText(postCategory),
                    )
                )
            }
            // An empty result returns an empty list of CommunityPostEntity.
            return result
        } finally {
            // This close runs whether the return above completed or an exception left the try
            // block.
            statement.close()
        }
    }

    /**
     * Reads kind 6 rows into CommunitySearchedPostEntity with the same eighteen lookups as
     * readMyPosts and readPosts. Only the target type differs.
     */
    private fun readSearchedPosts(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            val title = getColumnIndexOrThrow(statement, "title")
            val likeCount = getColumnIndexOrThrow(statement, "likeCount")
            val isLiked = getColumnIndexOrThrow(statement, "isLiked")
            val replyCount = getColumnIndexOrThrow(statement, "replyCount")
            val imageCount = getColumnIndexOrThrow(statement, "imageCount")
            val mainImageThumbnailUrl = getColumnIndexOrThrow(statement, "mainImageThumbnailUrl")
            val mainImageMediaType = getColumnIndexOrThrow(statement, "mainImageMediaType")
            val latestEpochMilliseconds = getColumnIndexOrThrow(statement, "latestEpochMilliseconds")
            val writerId = getColumnIndexOrThrow(statement, "writerId")
            val levelImageUrl = getColumnIndexOrThrow(statement, "levelImageUrl")
            val writerProfileBadgeImageUrl15 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl15")
            val writerProfileBadgeImageUrl18 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl18")
            val writerProfileBadgeType = getColumnIndexOrThrow(statement, "writerProfileBadgeType")
            val writerImageUrl = getColumnIndexOrThrow(statement, "writerImageUrl")
            val nickname = getColumnIndexOrThrow(statement, "nickname")
            val postCategory = getColumnIndexOrThrow(statement, "postCategory")
            val result = mutableListOf<CommunitySearchedPostEntity>()
            // Each matching row adds one entity. Any filtering by the search lives entirely in
            // query.sql and its binding function, not in this loop.
            while (statement.step()) {
                result.add(
                    CommunitySearchedPostEntity(
                        id = statement.getLong(id),
                        communityId = statement.getText(communityId),
                        title = statement.getText(title),
                        likeCount = statement.getLong(likeCount),
                        isLiked = statement.getLong(isLiked).toInt() != 0,
                        replyCount = statement.getLong(replyCount),
                        imageCount = statement.getLong(imageCount),
                        mainImageThumbnailUrl = statement.getText(mainImageThumbnailUrl),
                        mainImageMediaType = statement.getText(mainImageMediaType),
                        latestEpochMilliseconds = statement.getLong(latestEpochMilliseconds),
                        writerId = statement.getText(writerId),
                        levelImageUrl = statement.getText(levelImageUrl),
                        writerProfileBadgeImageUrl15 = statement.getText(writerProfileBadgeImageUrl15),
                        writerProfileBadgeImageUrl18 = statement.getText(writerProfileBadgeImageUrl18),
                        writerProfileBadgeType = statement.getText(writerProfileBadgeType),
                        writerImageUrl = statement.getText(writerImageUrl),
                        nickname = statement.getText(nickname),
                        postCategory = statement.getText(postCategory),
                    )
                )
            }
            // Returns every stepped row, or an empty list when nothing matched.
            return result
        } finally {
            // The statement is released here after reading.
            statement.close()
        }
    }

    /**
     * Reads kind 7 rows into PopularPostEntity from thirteen columns. Its column names differ from
     * the other post readers: it uses fileCount, mainThumbnailUrl and mainMediaType instead of
     * imageCount, mainImageThumbnailUrl and mainImageMediaType, and it adds communityName and a
     * cursor.
     */
    private fun readPostSummaries(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val title = getColumnIndexOrThrow(statement, "title")
            val likeCount = getColumnIndexOrThrow(statement, "likeCount")
            val isLiked = getColumnIndexOrThrow(statement, "isLiked")
            val replyCount = getColumnIndexOrThrow(statement, "replyCount")
            val fileCount = getColumnIndexOrThrow(statement, "fileCount")
            val mainThumbnailUrl = getColumnIndexOrThrow(statement, "mainThumbnailUrl")
            val writerId = getColumnIndexOrThrow(statement, "writerId")
            val communityId = getColumnIndexOrThrow(statement, "communityId")
            // communityName is looked up here but by none of the other post readers, so the kind 7
            // query must provide it.
            val communityName = getColumnIndexOrThrow(statement, "communityName")
            val mainMediaType = getColumnIndexOrThrow(statement, "mainMediaType")
            val postCategory = getColumnIndexOrThrow(statement, "postCategory")
            // This cursor is read with getLong into a Long, as in readAttendances.
            val cursor = getColumnIndexOrThrow(statement, "cursor")
            val result = mutableListOf<PopularPostEntity>()
            // One PopularPostEntity per row in result order. isLiked is the only flag, and it is
            // true for any non-zero value.
            while (statement.step()) {
                result.add(
                    PopularPostEntity(
                        id = statement.getLong(id),
                        title = statement.getText(title),
                        likeCount = statement.getLong(likeCount),
                        isLiked = statement.getLong(isLiked).toInt() != 0,
                        replyCount = statement.getLong(replyCount),
                        fileCount = statement.getLong(fileCount),
                        mainThumbnailUrl = statement.getText(mainThumbnailUrl),
                        writerId = statement.getText(writerId),
                        communityId = statement.getText(communityId),
                        communityName = statement.getText(communityName),
                        mainMediaType = statement.getText(mainMediaType),
                        postCategory = statement.getText(postCategory),
                        cursor = statement.getLong(cursor),
                    )
                )
            }
            // Returns the list to invoke unchanged.
            return result
        } finally {
            // The statement is closed here on every exit.
            statement.close()
        }
    }

    /**
     * Reads kind 8 rows into ProfileBadgeItemEntity from eleven columns. id is Long, isNew and
     * isAvailable are flags, and endEpochMilliseconds is the only column in this class that can
     * come back as null.
     */
    private fun readBadges(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val badgeId = getColumnIndexOrThrow(statement, "badgeId")
            val name = getColumnIndexOrThrow(statement, "name")
            val description = getColumnIndexOrThrow(statement, "description")
            val effectDescription = getColumnIndexOrThrow(statement, "effectDescription")
            // endEpochMilliseconds is resolved like any other column, but the loop checks it for
            // SQL NULL before reading it.
            val endEpochMilliseconds = getColumnIndexOrThrow(statement, "endEpochMilliseconds")
            val imageUrl = getColumnIndexOrThrow(statement, "imageUrl")
            val largeImageUrl = getColumnIndexOrThrow(statement, "largeImageUrl")
            val type = getColumnIndexOrThrow(statement, "type")
            val isNew = getColumnIndexOrThrow(statement, "isNew")
            val isAvailable = getColumnIndexOrThrow(statement, "isAvailable")
            val result = mutableListOf<ProfileBadgeItemEntity>()
            // endEpochMilliseconds is tested with isNull first, so a SQL NULL becomes Kotlin null
            // while a stored 0 stays 0L, and the two cases remain distinguishable. Every other
            // column in this loop is read without a null check.
            while (statement.step()) {
                result.add(
                    ProfileBadgeItemEntity(
                        id = statement.getLong(id),
                        badgeId = statement.getText(badgeId),
                        name = statement.getText(name),
                        description = statement.getText(description),
                        effectDescription = statement.getText(effectDescription),
                        endEpochMilliseconds = if (statement.isNull(endEpochMilliseconds)) null else statement.getLong(endEpochMilliseconds),
                        imageUrl = statement.getText(imageUrl),
                        largeImageUrl = statement.getText(largeImageUrl),
                        type = statement.getText(type),
                        isNew = statement.getLong(isNew).toInt() != 0,
                        isAvailable = statement.getLong(isAvailable).toInt() != 0,
                    )
                )
            }
            // An empty result gives an empty badge list.
            return result
        } finally {
            // The statement is closed here after the loop ends or a lookup throws.
            statement.close()
        }
    }

    /**
     * Reads kind 9 rows into PunchProjectEntity from eighteen columns. startDateTime and
     * endDateTime stay as text. notificationUserCount, progressRate, goal and present are Long,
     * and isNotificationOn, isFreeDelivery and isSoldOut are flags.
     */
    private fun readProjects(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val projectId = getColumnIndexOrThrow(statement, "projectId")
            val notificationUserCount = getColumnIndexOrThrow(statement, "notificationUserCount")
            val isNotificationOn = getColumnIndexOrThrow(statement, "isNotificationOn")
            val artistName = getColumnIndexOrThrow(statement, "artistName")
            val title = getColumnIndexOrThrow(statement, "title")
            val subTitle = getColumnIndexOrThrow(statement, "subTitle")
            val thumbnailUrl = getColumnIndexOrThrow(statement, "thumbnailUrl")
            val state = getColumnIndexOrThrow(statement, "state")
            val startDateTime = getColumnIndexOrThrow(statement, "startDateTime")
            val endDateTime = getColumnIndexOrThrow(statement, "endDateTime")
            val endType = getColumnIndexOrThrow(statement, "endType")
            val progressRate = getColumnIndexOrThrow(statement, "progressRate")
            val goalType = getColumnIndexOrThrow(statement, "goalType")
            val currencyCode = getColumnIndexOrThrow(statement, "currencyCode")
            val goal = getColumnIndexOrThrow(statement, "goal")
            val present = getColumnIndexOrThrow(statement, "present")
            val isFreeDelivery = getColumnIndexOrThrow(statement, "isFreeDelivery")
            val isSoldOut = getColumnIndexOrThrow(statement, "isSoldOut")
            val result = mutableListOf<PunchProjectEntity>()
            // goal, present and progressRate are each copied from their own column. No value is
            // derived from the others here.
            while (statement.step()) {
                result.add(
                    PunchProjectEntity(
                        projectId = statement.getText(projectId),
                        notificationUserCount = statement.getLong(notificationUserCount),
                        isNotificationOn = statement.getLong(isNotificationOn).toInt() != 0,
                        artistName = statement.getText(artistName),
                        title = statement.getText(title),
                        subTitle = statement.getText(subTitle),
                        thumbnailUrl = statement.getText(thumbnailUrl),
                        state = statement.getText(state),
                        startDateTime = statement.getText(startDateTime),
                        endDateTime = statement.getText(endDateTime),
                        endType = statement.getText(endType),
                        progressRate = statement.getLong(progressRate),
                        goalType = statement.getText(goalType),
                        currencyCode = statement.getText(currencyCode),
                        goal = statement.getLong(goal),
                        present = statement.getLong(present),
                        isFreeDelivery = statement.getLong(isFreeDelivery).toInt() != 0,
                        isSoldOut = statement.getLong(isSoldOut).toInt() != 0,
                    )
                )
            }
            // The list is returned as Any? for the kind 9 caller to cast.
            return result
        } finally {
            // The statement is closed here on both normal and exceptional exit.
            statement.close()
        }
    }

    /**
     * Reads kind 10 rows into PunchProjectEntity with the same eighteen lookups and conversions as
     * readProjects. Kinds 9 and 10 return the same list type and differ only in the query each one
     * carries.
     */
    private fun readProjectRows(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val projectId = getColumnIndexOrThrow(statement, "projectId")
            val notificationUserCount = getColumnIndexOrThrow(statement, "notificationUserCount")
            val isNotificationOn = getColumnIndexOrThrow(statement, "isNotificationOn")
            val artistName = getColumnIndexOrThrow(statement, "artistName")
            val title = getColumnIndexOrThrow(statement, "title")
            val subTitle = getColumnIndexOrThrow(statement, "subTitle")
            val thumbnailUrl = getColumnIndexOrThrow(statement, "thumbnailUrl")
            val state = getColumnIndexOrThrow(statement, "state")
            val startDateTime = getColumnIndexOrThrow(statement, "startDateTime")
            val endDateTime = getColumnIndexOrThrow(statement, "endDateTime")
            val endType = getColumnIndexOrThrow(statement, "endType")
            val progressRate = getColumnIndexOrThrow(statement, "progressRate")
            val goalType = getColumnIndexOrThrow(statement, "goalType")
            val currencyCode = getColumnIndexOrThrow(statement, "currencyCode")
            val goal = getColumnIndexOrThrow(statement, "goal")
            val present = getColumnIndexOrThrow(statement, "present")
            val isFreeDelivery = getColumnIndexOrThrow(statement, "isFreeDelivery")
            val isSoldOut = getColumnIndexOrThrow(statement, "isSoldOut")
            val result = mutableListOf<PunchProjectEntity>()
            // Each row builds one PunchProjectEntity exactly as readProjects does, flags included.
            while (statement.step()) {
                result.add(
                    PunchProjectEntity(
                        projectId = statement.getText(projectId),
                        notificationUserCount = statement.getLong(notificationUserCount),
                        isNotificationOn = statement.getLong(isNotificationOn).toInt() != 0,
                        artistName = statement.getText(artistName),
                        title = statement.getText(title),
                        subTitle = statement.getText(subTitle),
                        thumbnailUrl = statement.getText(thumbnailUrl),
                        state = statement.getText(state),
                        startDateTime = statement.getText(startDateTime),
                        endDateTime = statement.getText(endDateTime),
                        endType = statement.getText(endType),
                        progressRate = statement.getLong(progressRate),
                        goalType = statement.getText(goalType),
                        currencyCode = statement.getText(currencyCode),
                        goal = statement.getLong(goal),
                        present = statement.getLong(present),
                        isFreeDelivery = statement.getLong(isFreeDelivery).toInt() != 0,
                        isSoldOut = statement.getLong(isSoldOut).toInt() != 0,
                    )
                )
            }
            // Returns one entity per row, or an empty list.
            return result
        } finally {
            // The statement is closed here, as in readProjects.
            statement.close()
        }
    }

    /**
     * Reads kind 11 rows into VoteCommentEntity from fourteen columns. createDateTime is text
     * rather than an epoch Long, voteId is text while id is Long, and isLiked is the only flag.
     */
    private fun readVoteComments(input: Any?): Any? {
        val connection = input as SQLiteConnection
        val statement = connection.prepare(query.sql)
        query.getBindingFunction().invoke(statement)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val voteId = getColumnIndexOrThrow(statement, "voteId")
            val createDateTime = getColumnIndexOrThrow(statement, "createDateTime")
            val content = getColumnIndexOrThrow(statement, "content")
            val likeCount = getColumnIndexOrThrow(statement, "likeCount")
            val isLiked = getColumnIndexOrThrow(statement, "isLiked")
            val replyCount = getColumnIndexOrThrow(statement, "replyCount")
            val writerId = getColumnIndexOrThrow(statement, "writerId")
            val writerImageUrl = getColumnIndexOrThrow(statement, "writerImageUrl")
            val writerLevelImageUrl = getColumnIndexOrThrow(statement, "writerLevelImageUrl")
            // This lookup is spelled writerNickName with a capital N, unlike the writerNickname
            // looked up by readMyComments and readPostComments.
            val writerNickName = getColumnIndexOrThrow(statement, "writerNickName")
            val writerProfileBadgeImageUrl15 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl15")
            val writerProfileBadgeImageUrl18 = getColumnIndexOrThrow(statement, "writerProfileBadgeImageUrl18")
            val writerProfileBadgeType = getColumnIndexOrThrow(statement, "writerProfileBadgeType")
            val result = mutableListOf<VoteCommentEntity>()
            // One VoteCommentEntity per stepped row, in the query's order. replyCount and
            // likeCount are read as Long.
            while (statement.step()) {
                result.add(
                    VoteCommentEntity(
                        id = statement.getLong(id),
                        voteId = statement.getText(voteId),
                        createDateTime = statement.getText(createDateTime),
                        content = statement.getText(content),
                        likeCount = statement.getLong(likeCount),
                        isLiked = statement.getLong(isLiked).toInt() != 0,
                        replyCount = statement.getLong(replyCount),
                        writerId = statement.getText(writerId),
                        writerImageUrl = statement.getText(writerImageUrl),
                        writerLevelImageUrl = statement.getText(writerLevelImageUrl),
                        writerNickName = statement.getText(writerNickName),
                        writerProfileBadgeImageUrl15 = statement.getText(writerProfileBadgeImageUrl15),
                        writerProfileBadgeImageUrl18 = statement.getText(writerProfileBadgeImageUrl18),
                        writerProfileBadgeType = statement.getText(writerProfileBadgeType),
                    )
                )
            }
            // The completed list is returned as Any? for the kind 11 caller.
            return result
        } finally {
            // The statement is released here after the list is built or an exception is thrown.
            statement.close()
        }
    }
}
