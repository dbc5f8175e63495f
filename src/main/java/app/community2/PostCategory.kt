package app.community2

import kr.landebex.solroro.R

/**
 * The community home's post tabs, in tab order. code is the posts request's postType (the server's
 * post category); All sends none.
 */
enum class PostCategory(val code: Int?, val nameResId: Int) {
    All(null, R.string.post_category_all),
    Chat(0, R.string.post_category_chat),
    Info(1, R.string.post_category_info),
    Review(2, R.string.post_category_certification),
    Attendance(3, R.string.post_category_attendance)
}
