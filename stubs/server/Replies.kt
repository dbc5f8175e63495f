// Stand-in for the app's backend server: comment threads (replies, sub-replies, likes, reports) shared by votes, fundings and posts.
package server

import java.time.Instant

class Reply(val id: Long, val writer: User, val content: String, val upperId: Long, val mentionId: Long) {
    val time: Instant = Instant.now()
    val likes = HashSet<Long>()
    val reports = HashSet<Long>()
    var deleted = false
}

/** The replies under one vote, funding, notice or post. */
class Thread {
    val replies = ArrayList<Reply>()

    fun reply(id: Long) = replies.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No reply $id")

    val count get() = replies.count { !it.deleted }

    /** Top-level replies (upperId 0) or the sub-replies of one, newest first, after [cursor]. */
    fun page(upperId: Long, call: Call): List<Reply> {
        val list = replies.filter { it.upperId == upperId && !it.deleted }.let { if (call.q("type") == "1") it else it.reversed() }
        val cursor = call.q("cursor")?.toLongOrNull()
        val start = if (cursor == null) 0 else list.indexOfFirst { it.id == cursor } + 1
        return list.drop(start).take(call.qLong("limit", 20).toInt())
    }

    /** Adds a reply from the body of a RequestComment {content, mentionId, upperReplyId}. */
    fun add(call: Call): Reply {
        val user = call.user
        val content = call.str("content")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Empty comment")
        val upperId = call.long("upperReplyId")?.takeIf { it > 0 } ?: 0L
        val upper = if (upperId != 0L) reply(upperId) else null
        val reply = Reply(call.store.newId(), user, content, upperId, call.long("mentionId") ?: 0L)
        replies += reply
        if (upper != null && upper.writer !== user) call.store.notify(upper.writer, ALARM_NORMAL, "${user.nickName} replied to your comment", call.path)
        user.gainExp("Comment", 1)
        return reply
    }

    fun delete(call: Call) {
        val reply = reply(call.id("replyID"))
        if (reply.writer !== call.user) throw ApiFailure(403, "Not your reply")
        reply.deleted = true
    }

    /** Likes, or takes the like back when already given; returns the count. */
    fun like(call: Call): Map<String, Any?> {
        val reply = reply(call.id("replyID"))
        val user = call.user
        if (!reply.likes.remove(user.id)) reply.likes += user.id
        return mapOf("likeCnt" to reply.likes.size)
    }

    fun report(call: Call): Map<String, Any?> {
        val reply = reply(call.id("replyID"))
        val user = call.user
        if (reply.writer === user) throw ApiFailure(400, "Own reply")
        if (call.str("reason") == null && call.long("reasonType") == null) throw ApiFailure(400, "Missing reason")
        if (!reply.reports.add(user.id)) throw ApiFailure(409, "Already reported")
        return mapOf("reportCnt" to reply.reports.size, "reportCount" to reply.reports.size)
    }

    fun json(reply: Reply, viewer: User?): Map<String, Any?> = mapOf(
        "content" to reply.content, "createTime" to reply.time.toString(), "deleted" to reply.deleted, "id" to reply.id,
        "likeCnt" to reply.likes.size, "liked" to (viewer != null && viewer.id in reply.likes),
        "mentionNickName" to replies.firstOrNull { it.writer.id == reply.mentionId }?.writer?.nickName.orEmpty(),
        "reported" to (viewer != null && viewer.id in reply.reports), "reviewing" to false,
        "subReplyCount" to replies.count { it.upperId == reply.id && !it.deleted }, "writerId" to reply.writer.id,
        "writerImage" to reply.writer.profileImage, "writerLevelIcon" to "", "writerNickName" to reply.writer.nickName,
        "cursor" to reply.id.toString(),
        "ownerInfo" to mapOf("id" to reply.writer.id, "nickName" to reply.writer.nickName, "levelIcon" to "", "profileImage" to reply.writer.profileImage),
        "mentionInfo" to replies.firstOrNull { it.writer.id == reply.mentionId }?.writer?.let { mapOf("id" to it.id, "nickName" to it.nickName) })
}

/** The reply routes of one kind of owner, e.g. "fandings/{voteId}" with its thread and title; [rules] may refuse a new reply. */
fun Server.replyRoutes(base: String, idName: String, thread: (Call) -> Thread, rules: (Call) -> Unit = {}, title: (Call) -> String) {
    fun viewer(call: Call) = call.token?.let { call.store.usersByToken[it] }
    route("GET", "$base/replies") { call ->
        val t = thread(call)
        mapOf("galnenorBgColor" to "", "galnenorTitle" to title(call), "replyCount" to t.count,
            "replyList" to t.page(0, call).map { t.json(it, viewer(call)) })
    }
    route("GET", "$base/replies/{replyID}/sub") { call ->
        val t = thread(call)
        val upper = t.reply(call.id("replyID"))
        mapOf("galnenorBgColor" to "", "galnenorTitle" to title(call), "replyCount" to t.count,
            "replyList" to t.page(upper.id, call).map { t.json(it, viewer(call)) }, "upperReplyInfo" to t.json(upper, viewer(call)))
    }
    route("POST", "$base/replies") { call -> rules(call); thread(call).let { it.json(it.add(call), call.user) } }
    route("DELETE", "$base/replies/{replyID}") { call -> thread(call).delete(call); null }
    route("POST", "$base/replies/{replyID}/like") { call -> thread(call).like(call) }
    route("POST", "$base/replies/{replyID}/report") { call -> thread(call).report(call) }
    route("GET", "$base/replies/{replyID}/exist") { call ->
        val t = thread(call)
        val reply = t.replies.firstOrNull { it.id == call.id("replyID") && !it.deleted }
        mapOf("galnenorId" to call.id(idName), "isExistGalnenor" to true, "replyId" to (reply?.id ?: 0),
            "isExistReply" to (reply != null), "isAggregationComplete" to false)
    }
}
