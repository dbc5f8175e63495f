package post

import kotlinx.coroutines.flow.Flow

/** The home feed's community posts (app/feed2/FeedViewModel). */
interface PostRepository {
    val recommendedPosts: Flow<List<Any>>
    val popularPosts: Flow<List<Any>>

    /** Loads [count] recommended posts into [recommendedPosts]. */
    suspend fun fetchRecommendedPosts(count: Int): Result<Unit>

    /** Loads the popular posts into [popularPosts]; true when there are any. */
    suspend fun fetchPopularPosts(): Result<Boolean>
}
