/*
 * Builds the reply sub-route from three ids and navigates to it with the given NavController.
 */
package app.galnenor.open2

import androidx.navigation.NavController

/** Navigates to "detail/{galnenorId}/notices/{noticeId}/replies/{replyId}/sub". */
class ReplyNavigator(
    private val navigator: NavController,
) : Function3<Long, Long, Long, Unit> {
    /**
     * The ids go into the route in order. (1, 2, 3) gives
     * "detail/1/notices/2/replies/3/sub".
     */
    override fun invoke(galnenorId: Long, noticeId: Long, replyId: Long) {
        val dest = buildString {
            append("detail/")
            append(galnenorId)
            append("/notices/")
            append(noticeId)
            append("/replies/")
            append(replyId)
            append("/sub")
        }

        // Navigating by string route throws IllegalArgumentException if the navigation graph has
        // no destination matching the route.
        navigator.navigate(dest)
    }
}
