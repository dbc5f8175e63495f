package app.galnenor.open2

import androidx.navigation.NavController

/** Navigates to "detail/{galnenorId}/notices/{noticeId}/replies/{replyId}/sub". */
class ReplyNavigator(
    private val navigator: NavController,
) : Function3<Long, Long, Long, Unit> {
    /**
     * p0 is the galnenor id, p1 the notice id and p2 the reply id. (1, 2, 3) gives
     * "detail/1/notices/2/replies/3/sub".
     */
    override fun invoke(p0: Long, p1: Long, p2: Long) {
        val dest = buildString {
            append("detail/")
            append(p0)
            append("/notices/")
            append(p1)
            append("/replies/")
            append(p2)
            append("/sub")
        }

        navigator.navigate(dest)
    }
}
