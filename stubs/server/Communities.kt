// Stand-in for the app's backend server: artist communities, their members, posts (multipart with images) and replies (/v1/communities).
package server

import java.time.Instant

class Community(val id: Long, val artist: Artist, var name: String, var about: String, val official: Boolean, var managerId: Long) {
    val created: Instant = Instant.now()
    val members = LinkedHashMap<Long, Instant>()
    /** Attendance checks: who and when, newest last. */
    val attendance = ArrayList<Pair<Long, Instant>>()

    fun attendanceDays(userId: Long) = attendance.filter { it.first == userId }.map { it.second.atZone(java.time.ZoneId.systemDefault()).toLocalDate() }.distinct().size
    var closed = false
    var tags: List<String> = emptyList()
    /** The community's pictures (their /files/ addresses; empty when none was sent). */
    var image = ""
    var thumbnail = ""
    /** JoinType codes: 0 free, 1 private (the manager lets in the waiting), 2 by invitation. */
    var joinType = 0
    val waiting = LinkedHashMap<Long, Instant>()
    val favoredBy = HashSet<Long>()
    val reports = HashSet<Long>()
    /** Invitations waiting for the invited user's answer (status Inviting, code 0). */
    val invitations = ArrayList<Invitation>()

    /** What joining pays, as set up on the server (the app sends none): each one's solroro, its type and picture (NetworkCommunityJoinReward). */
    val joinRewards = ArrayList<JoinReward>()

    /** The members the manager appointed sub-managers. */
    val subManagers = HashSet<Long>()

    /** The members kicked out, and when: they may not join again until the manager unblocks them. */
    val banned = LinkedHashMap<Long, Instant>()

    /** MemberGrade codes: 1 guest (not a member), 2 member, 3 sub-manager, 4 manager, 5 under review (waiting to be let in). */
    fun grade(userId: Long?) = when (userId) { managerId -> 4; in subManagers -> 3; in members -> 2; in waiting -> 5; else -> 1 }
}

class JoinReward(val solroro: Long, val type: Int = 0, val thumbnail: String = "")

class Invitation(val id: Long, val userId: Long) {
    val time: Instant = Instant.now()
}

/** How many fan communities one user may manage. */
const val MAX_MANAGED_COMMUNITIES = 3

class Post(val id: Long, val community: Community, val writer: User, var title: String, var content: String, var postType: Int,
           var notice: Boolean, var images: List<String>) {
    val created: Instant = Instant.now()
    var modified: Instant = created
    val likes = HashSet<Long>()
    val reports = HashSet<Long>()
    var reads = 0L
    var deleted = false
    val thread = Thread()
}

fun Store.seedCommunities() {
    for (artist in artists) {
        val community = Community(newId(), artist, artist.name, "Official community of ${artist.name}", true, 0)
        communities[community.id] = community
    }
}

fun Store.community(id: Long) = communities[id]?.takeIf { !it.closed } ?: throw ApiFailure(404, "No community $id")

private fun Call.viewer() = token?.let { store.usersByToken[it] }

private fun Call.community() = store.community(id("communityId"))

private fun Call.post(): Post {
    val community = community()
    return store.posts.firstOrNull { it.id == id("postId") && it.community === community && !it.deleted }
        ?: throw ApiFailure(404, "No post ${params["postId"]}")
}

/** Members only; joins through POST communities/{id}/members. */
private fun Call.member(community: Community): User {
    val user = user
    if (user.id !in community.members) throw ApiFailure(403, "Not a member")
    return user
}

/** The manager, or a sub-manager over a writer of a lower grade (the post screen shows them a post's and a reply's tools so). */
private fun Call.managerOver(community: Community, writer: User) {
    if (user.id !in community.subManagers || community.grade(writer.id) >= 3) manager(community)
}

/** The communities that invited the signed-in user, with the invitation. */
private fun Call.invitations() = user.let { u ->
    store.communities.values.filter { !it.closed }.flatMap { c -> c.invitations.filter { it.userId == u.id }.map { c to it } }
}


private fun communityItem(c: Community, viewer: User?) = mapOf(
    "id" to c.id, "celebId" to c.artist.id, "name" to c.name, "joinType" to c.joinType, "aboutContent" to c.about,
    "createTime" to c.created.toString(), "memberCount" to c.members.size, "latestActionTime" to c.created.toString(),
    "popularityIndex" to c.members.size, "memberWaitCount" to c.waiting.size, "subManagerCount" to c.subManagers.size, "cursor" to c.id.toString(),
    "celebName" to c.artist.name, "groupName" to c.artist.groupName, "grade" to c.grade(viewer?.id),
    "favoriteOrder" to (viewer?.celebs?.firstOrNull { it.first == c.artist.id }?.second ?: 0),
    "beManager" to (viewer?.id == c.managerId), "beSubManager" to (viewer?.id in c.subManagers), "managerId" to c.managerId, "thumbnail" to c.thumbnail,
    "image" to c.image, "open" to true, "closed" to c.closed, "official" to c.official,
    "joined" to (viewer != null && viewer.id in c.members), "themeId" to c.artist.id)

private fun postItem(p: Post, viewer: User?) = mapOf(
    "id" to p.id, "communityId" to p.community.id, "likeCount" to p.likes.size, "reportCount" to p.reports.size,
    "replyCount" to p.thread.count, "readCount" to p.reads, "title" to p.title, "writerId" to p.writer.id,
    "popularityIndex" to p.likes.size * 10 + p.thread.count * 5 + p.reads, "fileCount" to p.images.size,
    "postType" to p.postType, "cursor" to p.id.toString(), "latestUpdateTime" to p.modified.toString(),
    "nickName" to p.writer.nickName, "profileImage" to p.writer.profileImage, "level" to p.writer.level, "levelImage" to "",
    "mainImage" to p.images.firstOrNull().orEmpty(), "mainMediaType" to mediaType(p.images.firstOrNull()),
    "myReport" to (viewer != null && viewer.id in p.reports), "reviewing" to false, "deleted" to p.deleted,
    "notice" to p.notice, "myLike" to (viewer != null && viewer.id in p.likes), "communityName" to p.community.name)

private fun postDetail(p: Post, viewer: User?) = postItem(p, viewer) + mapOf(
    "content" to p.content, "createTime" to p.created.toString(), "modifyTime" to p.modified.toString(), "images" to p.images,
    "writerGrade" to p.community.grade(p.writer.id), "reject" to false, "mine" to (viewer === p.writer))

private fun replyItem(post: Post, r: Reply, viewer: User?) = mapOf(
    "id" to r.id, "writerId" to r.writer.id, "writerNickName" to r.writer.nickName, "writerProfileImage" to r.writer.profileImage,
    "writerLevel" to r.writer.level, "writerLevelImage" to "", "content" to r.content, "likeCount" to r.likes.size,
    "reportCount" to r.reports.size, "createTime" to r.time.toString(), "deleted" to r.deleted,
    "myLike" to (viewer != null && viewer.id in r.likes), "myReport" to (viewer != null && viewer.id in r.reports),
    "mine" to (viewer === r.writer), "cursor" to r.id.toString(), "replyLevel" to if (r.upperId == 0L) 1 else 2,
    "mentionId" to r.mentionId, "mentionNickName" to post.thread.replies.firstOrNull { it.writer.id == r.mentionId }?.writer?.nickName.orEmpty(),
    "subReplyCount" to post.thread.replies.count { it.upperId == r.id && !it.deleted }, "postId" to post.id,
    "communityId" to post.community.id, "upperReplyId" to r.upperId, "postDeleted" to post.deleted, "writerGrade" to post.community.grade(r.writer.id),
    "postReported" to false, "reviewing" to false, "best" to false)

/** One member (status 1) or one waiting to be let in (status 0), as the app's member models read them; [cursor]: the next page's. */
private fun Call.memberJson(community: Community, id: Long, time: Instant, status: Int, cursor: Long = id) = store.user(id).let { u ->
    mapOf("id" to id, "communityId" to community.id, "memberId" to id, "grade" to community.grade(id), "joinTime" to time.toString(),
        "status" to status, "statusChangeTime" to time.toString(), "level" to u.level, "mine" to (u === viewer()), "nickName" to u.nickName,
        "profileImage" to u.profileImage, "countryId" to u.countryId, "celebId" to community.artist.id, "celebName" to community.artist.name,
        "beManager" to (id == community.managerId), "hasReport" to false, "userId" to id, "galnenorCount" to 0, "cursor" to cursor.toString())
}

/** A user outside any community, with their favourite artist. */
private fun Call.userJson(id: Long) = store.user(id).let { u ->
    val artist = u.celebs.firstOrNull { it.second == 0 }?.let { store.artist(it.first) }
    mapOf("id" to id, "memberId" to id, "userId" to id, "level" to u.level, "mine" to (u === viewer()), "nickName" to u.nickName,
        "profileImage" to u.profileImage, "countryId" to u.countryId, "celebId" to (artist?.id ?: 0L), "celebName" to artist?.name.orEmpty(), "hasReport" to false)
}

/** Only the community's manager. */
private fun Call.manager(community: Community): User {
    val user = user
    if (user.id != community.managerId) throw ApiFailure(403, "Only the manager")
    return user
}

/** A post image's media type, as the app names it: from its file name, jpeg where it tells none. */
fun mediaType(image: String?) = image?.substringAfterLast('.', "")?.lowercase()?.takeIf { it == "png" || it == "gif" } ?: "jpeg"

/** A picture sent as Base64 in [field] (the community forms'), kept and served back under /files/: its address, or null. */
fun Call.picture(field: String): String? = str(field)?.takeIf { it.isNotBlank() }?.let { data ->
    val id = synchronized(store) { store.newId().also { store.files[it] = java.util.Base64.getDecoder().decode(data) } }
    "${store.baseUrl}/files/$id"
}

/** Text fields of a multipart post; each image part is kept and served back under /files/. */
fun Call.postFields(): Triple<String, String, List<String>> {
    val title = str("title")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing title")
    val content = str("content") ?: ""
    val images = (body as? kotlinx.serialization.json.JsonObject)?.keys.orEmpty()
        .filter { it.startsWith("images") || it.startsWith("endpoint_") }.sorted().mapNotNull { str(it) }
    return Triple(title, content, images)
}

fun Server.communityRoutes() {
    route("GET", "communities") { call ->
        val celeb = call.q("celebId")?.toLongOrNull()
        // The tags picked on the community tab (tagId[], the ids communities/tags gives): a community with any of them.
        val tags = call.qs("tagId[]").mapNotNull { id -> tagIds(call.store).entries.firstOrNull { it.value.toString() == id }?.key }
        call.paged(call.store.communities.values.filter { !it.closed && (celeb == null || it.artist.id == celeb) && (tags.isEmpty() || it.tags.any { t -> t in tags }) }.toList()) { it.id }
            .map { communityItem(it, call.viewer()) }
    }
    // A fan community for an artist, with the creator as its manager and first member.
    route("POST", "communities") { call ->
        val user = call.user
        val artist = call.store.artist(call.long("celebId") ?: call.long("postId") ?: throw ApiFailure(400, "Missing celebId"))
        val name = (call.str("name") ?: call.str("title"))?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing name")
        if (call.store.communities.values.any { it.name.equals(name, ignoreCase = true) }) throw ApiFailure(409, "Name in use")
        val community = Community(call.store.newId(), artist, name, call.str("aboutContent") ?: call.str("content") ?: "", false, user.id)
        // A banned word in the name, the introduction or the tags refuses it as a post's (400, code 4001, the field in opt).
        for ((where, text) in listOf("name" to name, "aboutContent" to community.about, "tags" to call.str("tags").orEmpty()))
            if (BAN_WORDS.any { text.contains(it, ignoreCase = true) }) throw ApiFailure(400, "Banned word in the $where", code = 4001, opt = where)
        if (call.store.communities.values.count { it.managerId == user.id && !it.closed } >= MAX_MANAGED_COMMUNITIES)
            throw ApiFailure(400, "Too many communities")
        community.members[user.id] = Instant.now()
        // The form sends its tags joined by commas (RequestCreateCommunity); a list is read as well.
        community.tags = call.str("tags")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?: call.list("tags").mapNotNull { (it as? kotlinx.serialization.json.JsonPrimitive)?.content }
        community.image = call.picture("image").orEmpty()
        community.thumbnail = call.picture("thumbnail").orEmpty()
        call.store.communities[community.id] = community
        mapOf("id" to community.id)
    }
    route("GET", "communities/hasInvite") { call ->
        val count = call.invitations().size
        mapOf("hasInvite" to (count > 0), "inviteCount" to count)
    }
    // The invitations the user has from communities, and their answer: approve joins, any other filter declines (or withdraws: a manager's cancel).
    route("GET", "communities/invites") { call ->
        val list = call.invitations()
        mapOf("inviteCount" to list.size, "inviteList" to list.map { (c, i) ->
            mapOf("celebName" to c.artist.name, "communityId" to c.id, "groupName" to c.artist.groupName, "id" to i.id,
                "latestActionTime" to i.time.toString(), "memberCount" to c.members.size, "name" to c.name)
        })
    }
    route("PUT", "communities/{communityId}/invite/{inviteId}") { call ->
        val community = call.community()
        val user = call.user
        // The manager and sub-managers withdraw anyone's invitation (filter cancel); the invited answer their own.
        val cancel = call.q("filter") == "cancel" && community.grade(user.id) >= 3
        val invitation = community.invitations.firstOrNull { it.id == call.id("inviteId") && (cancel || it.userId == user.id) }
            ?: throw ApiFailure(404, "No invitation ${call.params["inviteId"]}")
        community.invitations.remove(invitation)
        if (call.q("filter") == "approve") community.members[user.id] = Instant.now()
        mapOf("result" to "success", "link" to "${call.store.baseUrl}/communities/${community.id}")
    }
    // Members invite users who are neither members nor invited yet; the users are the repeated userId parameters.
    route("POST", "communities/{communityId}/invite") { call ->
        val community = call.community()
        call.member(community)
        val ids = call.qs("userId").map { it.toLongOrNull() ?: throw ApiFailure(400, "Invalid userId") }
        if (ids.isEmpty()) throw ApiFailure(400, "Missing userId")
        for (id in ids.distinct().map { call.store.user(it).id }) {
            if (id !in community.members && community.invitations.none { it.userId == id }) community.invitations += Invitation(call.store.newId(), id)
        }
        null
    }
    route("GET", "communities/{communityId}/invitees") { call ->
        val community = call.community()
        call.member(community)
        val text = call.q("searchNickName").orEmpty()
        val list = community.invitations.map { it to call.store.user(it.userId) }.filter { it.second.nickName.contains(text, true) }
        mapOf("inviteeMembersCount" to list.size, "inviteeMembers" to call.paged(list) { it.first.id }.map { (i, u) ->
            mapOf("id" to i.id, "userId" to u.id, "level" to u.level, "communityId" to community.id, "status" to 0, "levelImage" to "",
                "profileImage" to u.profileImage, "nickName" to u.nickName, "inviteTime" to i.time.toString(), "cursor" to i.id.toString())
        })
    }
    // The community's manager and sub-managers.
    route("GET", "communities/{communityId}/managers") { call ->
        val community = call.community()
        val managers = listOfNotNull(community.managerId.takeIf { it != 0L }?.let { call.store.user(it) }) + community.subManagers.map { call.store.user(it) }
        mapOf("managersCount" to managers.size, "managers" to managers.map {
            mapOf("id" to it.id, "userId" to it.id, "level" to it.level, "communityId" to community.id, "levelImage" to "",
                "profileImage" to it.profileImage, "nickName" to it.nickName, "cursor" to it.id.toString())
        })
    }
    route("GET", "communities/members/hasManager") { call ->
        val user = call.user
        mapOf("result" to call.store.communities.values.any { it.managerId == user.id && !it.closed })
    }
    route("GET", "communities/available") { call ->
        val user = call.user
        val ok = call.store.communities.values.count { it.managerId == user.id && !it.closed } < MAX_MANAGED_COMMUNITIES
        mapOf("result" to ok, "reason" to if (ok) "" else "Too many communities")
    }
    route("GET", "communities/tags") { call ->
        val celeb = call.q("celebId")?.toLongOrNull()
        val counts = call.store.communities.values.filter { !it.closed && (celeb == null || it.artist.id == celeb) }.flatMap { it.tags }
            .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
        val ids = tagIds(call.store)
        counts.mapIndexed { i, (tag, n) -> mapOf("id" to ids[tag], "tag" to tag, "useCount" to n, "isOfficial" to false, "cursor" to (i + 1).toString()) }
            .drop(call.q("cursor")?.toIntOrNull() ?: 0).take(call.qLong("limit", 20).toInt())
    }
    // Posts from the communities of the user's artists, most liked first.
    route("GET", "communities/posts/recommended") { call ->
        val celebs = call.user.celebs.map { it.first }
        call.store.posts.filter { !it.deleted && it.community.artist.id in celebs }.sortedByDescending { it.likes.size }.take(10).map {
            mapOf("id" to it.id, "communityId" to it.community.id, "title" to it.title, "communityName" to it.community.name, "writerId" to it.writer.id,
                "fileCount" to it.images.size, "mainImage" to it.images.firstOrNull().orEmpty(), "mainMediaType" to mediaType(it.images.firstOrNull()),
                "postType" to it.postType)
        }
    }
    route("GET", "communities/{communityId}/isAccessible") { call ->
        mapOf("isAccessible" to (call.store.communities[call.id("communityId")]?.closed == false))
    }
    route("GET", "communities/{communityId}/notice-writable") { call -> mapOf("writable" to (call.user.id == call.community().managerId)) }
    route("GET", "communities/{communityId}/posts/{postId}/isAccessible") { call ->
        val community = call.store.communities[call.id("communityId")]?.takeIf { !it.closed }
        val viewer = call.viewer()
        // A member the community has banned may not enter it (as its join refuses them).
        if (viewer != null && community != null && viewer.id in community.banned) throw ApiFailure(403, "Banned")
        val post = call.store.posts.any { it.id == call.id("postId") && it.community === community && !it.deleted }
        // Both of the app's answers to this call: the access check (isAccessible*) and the link and tap check (isExisted*).
        mapOf("isAccessibleCommunity" to (community != null), "isAccessiblePost" to post,
            "communityId" to call.id("communityId"), "isExistedCommunity" to (community != null), "postId" to call.id("postId"), "isExistedPost" to post)
    }
    route("GET", "communities/my") { call ->
        val user = call.user
        call.store.communities.values.filter { user.id in it.members && !it.closed }.map { communityItem(it, user) }
    }
    route("GET", "communities/favorite") { call ->
        val user = call.user
        val celebs = user.celebs.map { it.first }
        call.store.communities.values.filter { !it.closed && (it.official && it.artist.id in celebs || user.id in it.favoredBy) }.map { communityItem(it, user) }
    }
    route("GET", "communities/popularity") { call ->
        call.store.communities.values.filter { !it.closed }.sortedByDescending { it.members.size }.map { communityItem(it, call.viewer()) }
    }
    route("GET", "communities/search") { call ->
        val text = call.q("searchText").orEmpty()
        call.paged(call.store.communities.values.filter { !it.closed && (it.name.contains(text, true) || it.artist.name.contains(text, true)) }) { it.id }
            .map { communityItem(it, call.viewer()) }
    }
    route("GET", "communities/valid/name") { call ->
        val name = call.q("value").orEmpty()
        mapOf("result" to call.store.communities.values.any { it.name.equals(name, ignoreCase = true) })
    }
    // The home tab's popular posts, across every community.
    route("GET", "communities/posts/popularity") { call ->
        call.paged(call.store.posts.filter { !it.deleted }.sortedByDescending { it.likes.size * 10 + it.thread.count * 5 + it.reads }) { it.id }
            .map { postItem(it, call.viewer()) }
    }
    route("GET", "communities/{communityId}") { call ->
        val community = call.community()
        // The detail adds what the info screen shows: the tags, the manager's nickname and picture, the community's
        // post, comment and like totals; and how many wait to join.
        val manager = call.store.usersByToken.values.firstOrNull { it.id == community.managerId }
        val posts = call.store.posts.filter { it.community === community && !it.deleted }
        val detail = communityItem(community, call.viewer()) + mapOf("tags" to community.tags, "managerNickName" to manager?.nickName.orEmpty(),
            "managerProfileImage" to manager?.profileImage.orEmpty(), "postTotalCount" to posts.size,
            "replyTotalCount" to posts.sumOf { it.thread.count }, "likeTotalCount" to posts.sumOf { it.likes.size },
            "waitMemberCount" to community.waiting.size)
        mapOf("link" to "${call.store.baseUrl}/communities/${community.id}", "community" to detail,
            "hasFandings" to call.store.fundings.any { it.artist.id == community.artist.id })
    }
    route("DELETE", "communities/{communityId}") { call ->
        val community = call.community()
        if (call.user.id != community.managerId) throw ApiFailure(403, "Only the manager")
        community.closed = true
        mapOf("result" to "success")
    }
    route("POST", "communities/{communityId}/members") { call ->
        val community = call.community()
        val user = call.user
        if (user.id in community.members || user.id in community.waiting) throw ApiFailure(409, "Already a member")
        if (community.joinType == 2) throw ApiFailure(403, "By invitation only")
        if (user.id in community.banned) throw ApiFailure(403, "Banned")
        // A private community's manager lets the waiting in (PUT members/{userId}).
        val now = Instant.now()
        if (community.joinType == 1) community.waiting[user.id] = now else community.members[user.id] = now
        // The community's join rewards are paid to one who becomes a member (not to a request that waits).
        val rewards = if (community.joinType == 1) emptyList() else community.joinRewards.onEach { user.earn(SOLRORO, it.solroro, "Community join") }
        mapOf("member" to mapOf("id" to user.id, "communityId" to community.id, "memberId" to user.id, "grade" to community.grade(user.id),
            "joinTime" to now.toString(), "beManager" to false, "status" to if (community.joinType == 1) 0 else 1,
            "statusChangeTime" to now.toString(), "level" to user.level, "countryId" to user.countryId,
            "galnenorCount" to 0, "mine" to true), "rewards" to rewards.map { mapOf("thumbnail" to it.thumbnail, "solroro" to it.solroro, "type" to it.type) },
            "thumbnail" to community.thumbnail)
    }
    route("DELETE", "communities/{communityId}/members") { call ->
        val community = call.community()
        val user = call.member(community)
        if (user.id == community.managerId) throw ApiFailure(400, "The manager cannot leave")
        community.members.remove(user.id)
        mapOf("result" to "success")
    }
    // filter 0 pages the members, 3 the managers, 4 both, under members; 1 those waiting to be let in; 2 the banned,
    // under kickOutMembers; searchName narrows them by nickname.
    route("GET", "communities/{communityId}/members") { call ->
        val community = call.community()
        val text = call.q("searchName").orEmpty()
        val filter = call.q("filter")?.toIntOrNull() ?: 0
        val members = community.members.entries.filter { call.store.user(it.key).nickName.contains(text, true) }
            .filter { filter == 4 || (community.grade(it.key) >= 3) == (filter == 3) }
        val waiting = community.waiting.entries.filter { call.store.user(it.key).nickName.contains(text, true) }
        val banned = community.banned.entries.filter { call.store.user(it.key).nickName.contains(text, true) }
        mapOf("waitingMembers" to (if (filter == 1) call.paged(waiting) { it.key } else emptyList()).map { call.memberJson(community, it.key, it.value, 0) },
            "waitingMembersCount" to waiting.size,
            "kickOutMembers" to (if (filter == 2) call.paged(banned) { it.key } else emptyList()).map { call.memberJson(community, it.key, it.value, 1) },
            "kickOutMembersCount" to banned.size,
            // Each member of a page carries the page's last id: the app pages on with the first one's cursor.
            "members" to (if (filter !in 1..2) call.paged(members) { it.key } else emptyList()).let { page -> page.map { call.memberJson(community, it.key, it.value, 1, page.last().key) } },
            "membersCount" to members.size)
    }
    // Once a day per member.
    route("POST", "communities/{communityId}/attend") { call ->
        val community = call.community()
        val user = call.member(community)
        val today = java.time.LocalDate.now()
        if (community.attendance.any { it.first == user.id && it.second.atZone(java.time.ZoneId.systemDefault()).toLocalDate() == today })
            throw ApiFailure(409, "Already attended today")
        community.attendance += user.id to Instant.now()
        user.gainExp("Attendance", 5)
        null
    }
    // Today's attendance checks, and where the user stands by days attended.
    route("GET", "communities/{communityId}/attendance") { call ->
        val community = call.community()
        val user = call.user
        val today = java.time.LocalDate.now()
        val list = community.attendance.filter { it.second.atZone(java.time.ZoneId.systemDefault()).toLocalDate() == today }
        // A check as the app reads it; its rank is its place in the day's order (the first check is 1).
        fun check(id: Long, time: Instant) = call.store.user(id).let { u ->
            mapOf("postId" to 0, "title" to "", "userId" to id, "nickName" to u.nickName, "level" to u.level, "levelImage" to "",
                "profileImage" to u.profileImage, "attendanceTime" to time.toString(), "rank" to list.indexOfFirst { it.first == id } + 1,
                "cursor" to time.toEpochMilli().toString(), "rejected" to false)
        }
        // The user's own check of today, if any.
        mapOf("myAttendanceInfo" to list.firstOrNull { it.first == user.id }?.let { check(it.first, it.second) },
            "totalCount" to list.size, "attendanceList" to call.paged(list.reversed()) { it.second.toEpochMilli() }.map { (id, time) -> check(id, time) })
    }
    route("GET", "communities/{communityId}/attendance/top") { call ->
        val community = call.community()
        val user = call.user
        fun entry(id: Long) = call.store.user(id).let { u -> mapOf("attendanceDays" to community.attendanceDays(id), "level" to u.level,
            "levelImage" to "", "me" to (u === user), "nickName" to u.nickName, "rejected" to false) }
        val days = community.attendanceDays(user.id)
        mapOf("myInfo" to mapOf("myAttendanceDays" to days, "myRank" to if (days == 0) 0 else community.members.keys.count { community.attendanceDays(it) > days } + 1),
            "topList" to community.members.keys.sortedByDescending { community.attendanceDays(it) }
            .take(call.qLong("limit", 10).toInt()).map { entry(it) })
    }
    route("GET", "communities/{communityId}/photos") { call ->
        val community = call.community()
        val viewer = call.viewer()
        val newest = call.store.posts.filter { it.community === community && !it.deleted && it.images.isNotEmpty() }.reversed()
        // filter 1 (LikeCount): the most liked first, newest first among equals; else (0, Latest) newest first.
        call.paged(if (call.q("filter") == "1") newest.sortedByDescending { it.likes.size } else newest) { it.id }.map { p ->
            mapOf("postId" to p.id, "title" to p.title, "content" to p.content, "writerId" to p.writer.id, "profileImage" to p.writer.profileImage,
                "level" to p.writer.level, "levelImage" to "", "nickName" to p.writer.nickName, "myLike" to (viewer != null && viewer.id in p.likes),
                "fileCount" to p.images.size, "postType" to p.postType, "cursor" to p.id.toString(), "imageList" to p.images,
                "myReport" to (viewer != null && viewer.id in p.reports), "reviewing" to false, "deleted" to false,
                // the photo board's keys: the post's first image stands for it
                "id" to p.id, "viewOrder" to 0, "mediaType" to mediaType(p.images.first()), "endpoint" to p.images.first(),
                "createTime" to p.created.toString())
        }
    }
    route("GET", "communities/{communityId}/posts/popularity") { call ->
        val community = call.community()
        call.store.posts.filter { it.community === community && !it.deleted }.sortedByDescending { it.likes.size }
            .take(call.qLong("limit", 10).toInt()).map { postItem(it, call.viewer()) }
    }
    route("GET", "communities/{communityId}/posts/writable") { call ->
        mapOf("writable" to (call.viewer()?.id?.let { it in call.community().members } == true))
    }
    route("GET", "communities/{communityId}/posts") { call ->
        val community = call.community()
        val text = call.q("searchText")
        val type = call.q("postType")?.toIntOrNull()
        call.paged(call.store.posts.filter {
            it.community === community && !it.deleted && (text.isNullOrEmpty() || it.title.contains(text, true) || it.content.contains(text, true)) &&
                (type == null || type < 0 || it.postType == type)
        }.reversed()) { it.id }.map { postItem(it, call.viewer()) }
    }
    route("GET", "communities/{communityId}/my/posts") { call ->
        val community = call.community()
        val user = call.user
        call.paged(call.store.posts.filter { it.community === community && it.writer === user && !it.deleted }.reversed()) { it.id }
            .map { postItem(it, user) }
    }
    route("POST", "communities/{communityId}/posts") { call ->
        val community = call.community()
        val user = call.member(community)
        val (title, content, images) = call.postFields()
        val notice = call.str("notice") == "true"
        if (notice && user.id != community.managerId) throw ApiFailure(403, "Only the manager posts notices")
        call.checkPostRules(user, title, content)
        val post = Post(call.store.newId(), community, user, title, content, call.str("postType")?.toIntOrNull() ?: -1, notice, images)
        call.store.posts += post
        user.gainExp("Post", 10)
        mapOf("id" to post.id, "levelUp" to user.levelUpIfDue(), "thumbnailMediaType" to images.firstOrNull()?.let(::mediaType), "thumbnailEndpoint" to images.firstOrNull())
    }
    route("PUT", "communities/{communityId}/posts/{postId}") { call ->
        val post = call.post()
        if (post.writer !== call.user) throw ApiFailure(403, "Not your post")
        val (title, content, images) = call.postFields()
        post.title = title
        post.content = content
        post.images = images
        post.modified = Instant.now()
        mapOf("id" to post.id, "levelUp" to null, "thumbnailMediaType" to images.firstOrNull()?.let(::mediaType), "thumbnailEndpoint" to images.firstOrNull())
    }
    route("GET", "communities/{communityId}/posts/{postId}") { call ->
        val post = call.post()
        if (call.q("for") != "update") post.reads++
        mapOf("communityPost" to postDetail(post, call.viewer()), "link" to "${call.store.baseUrl}/posts/${post.id}")
    }
    route("DELETE", "communities/{communityId}/posts/{postId}") { call ->
        val post = call.post()
        val user = call.user
        if (post.writer !== user && user.id != post.community.managerId) throw ApiFailure(403, "Not your post")
        post.deleted = true
        mapOf("result" to "success")
    }
    route("POST", "communities/{communityId}/posts/{postId}/like") { call ->
        val post = call.post()
        val user = call.user
        if (!post.likes.remove(user.id)) post.likes += user.id.also { user.gainExp("Like", 1) }
        mapOf("result" to "success", "levelUp" to user.levelUpIfDue())
    }
    route("POST", "communities/{communityId}/posts/{postId}/report") { call ->
        val post = call.post()
        val user = call.user
        if (post.writer === user) throw ApiFailure(400, "Own post")
        if (!post.reports.add(user.id)) throw ApiFailure(409, "Already reported")
        mapOf("result" to "success", "reportCount" to post.reports.size)
    }
    route("GET", "communities/{communityId}/{postId}/replies/toplevel") { call ->
        val post = call.post()
        val replies = post.thread.page(0, call)
        mapOf("communityReplies" to replies.map { replyItem(post, it, call.viewer()) },
            "bestReply" to post.thread.replies.filter { !it.deleted && it.likes.isNotEmpty() }.maxByOrNull { it.likes.size }
                ?.let { listOf(replyItem(post, it, call.viewer()) + ("best" to true)) }.orEmpty())
    }
    route("GET", "communities/{communityId}/{postId}/replies/{replyID}/sublevel") { call ->
        val post = call.post()
        mapOf("communityReplies" to post.thread.page(post.thread.reply(call.id("replyID")).id, call).map { replyItem(post, it, call.viewer()) },
            "link" to "")
    }
    route("GET", "communities/{communityId}/{postId}/replies/writable") { call ->
        mapOf("writable" to (call.viewer()?.id?.let { it in call.community().members } == true))
    }
    route("POST", "communities/{communityId}/{postId}/replies") { call ->
        val post = call.post()
        val user = call.member(post.community)
        call.checkReplyRules(user)
        val reply = post.thread.add(call)
        if (post.writer !== user && reply.upperId == 0L)
            call.store.notify(post.writer, ALARM_NORMAL, "${user.nickName} commented on ${post.title}", "${call.store.baseUrl}/posts/${post.id}", post.community.artist.id)
        user.gainExp("Comment", 5)
        mapOf("communityReply" to replyItem(post, reply, user), "levelUp" to user.levelUpIfDue())
    }
    route("DELETE", "communities/{communityId}/{postId}/replies/{replyID}") { call -> call.post().thread.delete(call); mapOf("result" to "success") }
    route("POST", "communities/{communityId}/{postId}/replies/{replyID}/like") { call ->
        val post = call.post()
        post.thread.like(call)
        mapOf("result" to "success")
    }
    route("POST", "communities/{communityId}/{postId}/replies/{replyID}/report") { call ->
        mapOf("result" to "success") + call.post().thread.report(call).let { mapOf("reportCount" to it["reportCnt"]) }
    }
    // The manager's tools: the community's settings, letting the waiting in, a post's type, removing posts and replies.
    route("PUT", "communities/{communityId}") { call ->
        val community = call.community()
        call.manager(community)
        val name = call.str("name")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing name")
        if (call.store.communities.values.any { it !== community && it.name.equals(name, ignoreCase = true) }) throw ApiFailure(409, "Name in use")
        community.name = name
        community.about = call.str("aboutContent").orEmpty()
        call.str("tags")?.let { tags -> community.tags = tags.split(',').map { it.trim() }.filter { it.isNotEmpty() } }
        community.joinType = call.long("joinType")?.toInt()?.takeIf { it in 0..2 } ?: community.joinType
        call.picture("image")?.let { community.image = it }
        call.picture("thumbnail")?.let { community.thumbnail = it }
        mapOf("result" to "success")
    }
    /** preset 0 lets the waiting user in, any other refuses them. */
    fun Call.admit(community: Community, userId: Long) {
        val time = community.waiting.remove(userId) ?: throw ApiFailure(404, "Not waiting: $userId")
        if (qLong("preset", -1) == 0L) community.members[userId] = time
    }
    /**
     * A member's role (NetworkCommunityMemberState): preset 2 appoints a sub-manager, 3 makes one a member again, 4 hands the
     * manager role over (409 for one who manages as many communities as allowed), 5 kicks the member out (banned until
     * preset 6 unblocks them).
     */
    fun Call.changeRole(community: Community, userId: Long, preset: Long) {
        if (userId !in community.members || userId == community.managerId) throw ApiFailure(404, "Not a member: $userId")
        when (preset) {
            2L -> community.subManagers += userId
            3L -> community.subManagers -= userId
            4L -> {
                if (store.communities.values.count { it.managerId == userId && !it.closed } >= MAX_MANAGED_COMMUNITIES) throw ApiFailure(409, "Manages enough")
                community.subManagers -= userId
                community.managerId = userId
            }
            5L -> { community.members.remove(userId); community.subManagers -= userId; community.banned[userId] = Instant.now() }
            else -> throw ApiFailure(400, "Unknown preset")
        }
    }
    route("PUT", "communities/{communityId}/members/{userId}") { call ->
        val community = call.community()
        call.manager(community)
        val preset = call.qLong("preset", -1)
        if (preset == 6L) community.banned.remove(call.id("userId")) ?: throw ApiFailure(404, "Not banned: ${call.params["userId"]}")
        else if (preset in 2L..5L) call.changeRole(community, call.id("userId"), preset) else call.admit(community, call.id("userId"))
        mapOf("result" to "success")
    }
    route("PUT", "communities/{communityId}/members/all") { call ->
        val community = call.community()
        call.manager(community)
        community.waiting.keys.toList().forEach { call.admit(community, it) }
        mapOf("result" to "success")
    }
    route("PUT", "communities/{communityId}/posts/{postId}/props") { call ->
        val post = call.post()
        call.managerOver(post.community, post.writer)
        post.postType = call.q("postType")?.toIntOrNull() ?: throw ApiFailure(400, "Missing postType")
        mapOf("result" to "success")
    }
    route("DELETE", "communities/{communityId}/managers/posts/{postId}") { call ->
        val post = call.post()
        call.managerOver(post.community, post.writer)
        post.deleted = true
        mapOf("result" to "success")
    }
    route("DELETE", "communities/{communityId}/managers/{postId}/replies/{replyId}") { call ->
        val post = call.post()
        val reply = post.thread.reply(call.id("replyId"))
        call.managerOver(post.community, reply.writer)
        reply.deleted = true
        mapOf("result" to "success")
    }
    route("POST", "communities/{communityId}/favorite") { call ->
        val community = call.community()
        val user = call.user
        if (!community.favoredBy.remove(user.id)) community.favoredBy += user.id
        mapOf("result" to "success")
    }
    route("POST", "communities/{communityId}/report") { call ->
        val community = call.community()
        val user = call.user
        if (user.id == community.managerId) throw ApiFailure(400, "Own community")
        if (call.long("reasonType") == null) throw ApiFailure(400, "Missing reasonType")
        if (!community.reports.add(user.id)) throw ApiFailure(409, "Already reported")
        mapOf("result" to "success")
    }
    // The service's own managers (every caller reads their ids: a manager's info is not opened, nor their rows reported).
    for (path in listOf("communities/managers", "users/managers")) route("GET", path) { call ->
        call.user
        mapOf("managerList" to call.store.serviceManagers.sorted().map { call.store.user(it) }
            .map { mapOf("id" to it.id, "thumbnail" to it.profileImage, "name" to it.nickName) })
    }
    // Users to invite: those not yet in the community whose nickname holds the search text.
    route("GET", "communities/{communityId}/all-users") { call ->
        val community = call.community()
        val text = call.q("searchNickName").orEmpty()
        call.paged(call.store.usersByToken.values.filter { it.id !in community.members && it.nickName.contains(text, true) }.sortedBy { it.id }) { it.id }
            .map { mapOf("userId" to it.id, "nickname" to it.nickName, "profileImageUrl" to it.profileImage, "level" to it.level,
                "levelImageUrl" to "", "cursor" to it.id.toString()) }
    }
    route("GET", "communities/{communityId}/members/me") { call ->
        val community = call.community()
        val user = call.member(community)
        mapOf("userProfile" to call.memberJson(community, user.id, community.members.getValue(user.id), 1))
    }
    // A member's profile with what they did in each community they are in; an invited user (the management's invited tab): one
    // waiting (status 0) since the invitation; community -1 (a vote comment's writer): the user alone.
    route("GET", "communities/{communityId}/members/{userId}") { call ->
        val id = call.id("userId")
        val member = if (call.id("communityId") == -1L) call.userJson(id) else call.community().let { community ->
            community.members[id]?.let { call.memberJson(community, id, it, 1) }
                ?: community.invitations.firstOrNull { it.userId == id }?.let { call.memberJson(community, id, it.time, 0) }
                ?: throw ApiFailure(404, "No member $id")
        }
        val theirs = call.store.communities.values.filter { id in it.members && !it.closed }.map { c ->
            val posts = call.store.posts.filter { it.community === c && it.writer.id == id && !it.deleted }
            val replies = call.store.posts.filter { it.community === c }.flatMap { it.thread.replies }.filter { it.writer.id == id && !it.deleted }
            mapOf("id" to c.id, "name" to c.name, "memberCount" to c.members.size, "latestActionTime" to (posts.maxOfOrNull { it.modified } ?: c.created).toString(),
                "postTotalCount" to posts.size, "replyTotalCount" to replies.size, "likeTotalCount" to posts.sumOf { it.likes.size },
                "reportTotalCount" to posts.sumOf { it.reports.size }, "thumbnail" to "")
        }
        mapOf("member" to member, "community" to theirs)
    }
    route("GET", "communities/{communityId}/my/replies") { call ->
        val community = call.community()
        val user = call.user
        val mine = call.store.posts.filter { it.community === community }.flatMap { p -> p.thread.replies.filter { it.writer === user && !it.deleted }.map { p to it } }
            .sortedByDescending { it.second.id }
        // The app reads these with CommentItemSerializer's keys, as every reply list.
        call.paged(mine) { it.second.id }.map { (post, r) -> replyItem(post, r, user) }
    }
    route("GET", "communities/{communityId}/posts/{postId}/replies/{replyId}/isAccessible") { call ->
        val community = call.store.communities[call.id("communityId")]?.takeIf { !it.closed }
        val post = call.store.posts.firstOrNull { it.id == call.id("postId") && it.community === community && !it.deleted }
        mapOf("isExistedCommunity" to (community != null), "postId" to call.id("postId"), "isExistedPost" to (post != null),
            "replyId" to call.id("replyId"), "isExistedReply" to (post?.thread?.replies?.any { it.id == call.id("replyId") && !it.deleted } == true))
    }
}

/** A tag's id: its place among every community's tags in alphabetical order, from 1 (the same for each artist's list and filter). */
private fun tagIds(store: Store): Map<String, Int> =
    store.communities.values.flatMap { it.tags }.distinct().sorted().withIndex().associate { it.value to it.index + 1 }
