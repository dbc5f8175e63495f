// Stand-in for the app's backend server: the community's rules for a new post or reply (the write form's and reply screen's refusals).
package server

import java.time.Instant

/** Words a post's title or contents, or a new community's name, introduction or tags, may not hold. */
val BAN_WORDS = listOf("scam", "spam")

/** The clean campaign: a writer posts at most POST_LIMIT_COUNT times in POST_LIMIT_SECONDS. */
const val POST_LIMIT_SECONDS = 60L
const val POST_LIMIT_COUNT = 3

/**
 * Refuses a post with a banned word (400, code 4001, the field in opt), or one past the writer's limit (429 with the
 * limit's seconds, its count and when the oldest post of the window leaves it).
 */
fun Call.checkPostRules(user: User, title: String, content: String) {
    for ((where, text) in listOf("title" to title, "content" to content))
        if (BAN_WORDS.any { text.contains(it, ignoreCase = true) }) throw ApiFailure(400, "Banned word in the $where", code = 4001, opt = where)
    val recent = store.posts.filter { it.writer === user && it.created.isAfter(Instant.now().minusSeconds(POST_LIMIT_SECONDS)) }
    if (recent.size >= POST_LIMIT_COUNT) throw ApiFailure(429, "Wait before the next post", opt = POST_LIMIT_SECONDS.toString(),
        opt2 = POST_LIMIT_COUNT.toString(), opt3 = recent.minOf { it.created }.plusSeconds(POST_LIMIT_SECONDS).toString())
}

/** The clean campaign of replies: a writer replies at most REPLY_LIMIT_COUNT times in REPLY_LIMIT_SECONDS across the posts and votes. */
const val REPLY_LIMIT_SECONDS = 60L
const val REPLY_LIMIT_COUNT = 5

/**
 * Refuses a reply with a banned word (400, code 4001, "content" in opt, as a post's), or one past the writer's limit (429 with the
 * limit's seconds, its count and when the oldest reply of the window leaves it).
 */
fun Call.checkReplyRules(user: User) {
    if (BAN_WORDS.any { str("content").orEmpty().contains(it, ignoreCase = true) }) throw ApiFailure(400, "Banned word in the content", code = 4001, opt = "content")
    val recent = (store.posts.map { it.thread } + store.votes.map { it.thread }).flatMap { it.replies }.filter { it.writer === user && it.time.isAfter(Instant.now().minusSeconds(REPLY_LIMIT_SECONDS)) }
    if (recent.size >= REPLY_LIMIT_COUNT) throw ApiFailure(429, "Wait before the next reply", opt = REPLY_LIMIT_SECONDS.toString(),
        opt2 = REPLY_LIMIT_COUNT.toString(), opt3 = recent.minOf { it.time }.plusSeconds(REPLY_LIMIT_SECONDS).toString())
}
