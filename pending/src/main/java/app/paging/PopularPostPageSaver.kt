/*
 * Stores a page of popular posts and its cursor, like the community post saver. None of the clear
 * or insert calls takes a community id, so the data is not kept per community.
 */
package app.paging

import androidx.datastore.preferences.protobuf.q1_2
import app.community2.PopularPostRemoteCursor
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsD
import app.database.queries.DaoLambda
import app.database.queries.DatabaseQueryFunction
import app.paging2.LoadType
import app.screen.compose.toPostModel
import network.community.model.NetworkCommunityPostItem

internal suspend fun popularPostPageSaver(
    loadType: LoadType,
    communityRepository: ArtistStatementsC,
    preferenceStore: ArtistStatementsD,
    pageCursor: String?,
    posts: List<NetworkCommunityPostItem>
) {
    // A refresh clears the stored cursor and the post rows before the first page is written.
    if (loadType == LoadType.REFRESH) {
        q1_2.t(preferenceStore.db, DatabaseQueryFunction(19), false, true)
        q1_2.t(communityRepository.db, DatabaseQueryFunction(17), false, true)
    }

    // A null pageCursor is stored as well, so the next load can see that paging has ended.
    q1_2.t(
        preferenceStore.db,
        DaoLambda(6, preferenceStore, PopularPostRemoteCursor("PopularPostCursor", pageCursor)),
        false,
        true
    )
    q1_2.t(
        communityRepository.db,
        DaoLambda(5, communityRepository, posts.map { toPostModel(it) }),
        false,
        true
    )
}
