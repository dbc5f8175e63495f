package app.home

import com.bumptech.glide.e_2

// Advances the banner by one position every 3 seconds; stops on the first failure.
internal suspend fun HomePopularPostsFragment.refreshLoop() {
    // A cancellation exception is also a Throwable, so it lands in the catch and returns.
    repeat(Int.MAX_VALUE) { _ ->
        try {
            e_2.Q(3000L)
            scrollToAdjacentPost(1, true)
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
            return
        }
    }
}
