// Stand-in for the app's backend server: servers, phone auth, terms, sign-up/sign-in and the user's own data (/v1/auth, /v1/etc, /v1/users).
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import java.time.Duration
import java.time.Instant
import java.time.LocalDate

/** Experience needed to reach level n + 1 from level n. */
private fun levelExp(level: Long) = level * 100

/** Levels [User] up as far as the experience allows (LEVEL_REWARD a level); the answers' "levelUp", or null when none is due. */
fun User.levelUpIfDue(): Map<String, Any>? {
    val before = level
    while (exp >= levelExp(level)) {
        exp -= levelExp(level)
        level++
        earn(SOLRORO, LEVEL_REWARD, "Level up")
    }
    return if (level == before) null else mapOf("level" to level, "currencies" to listOf(mapOf("currencyId" to SOLRORO, "amount" to LEVEL_REWARD * (level - before))))
}

/**
 * The servers of the user's region as typed addresses, which the app sorts by type into its server
 * values (main, vote, community, punch, goods mall, quiz). This server serves every type, so it
 * answers one entry for each type code from 0 to 7, all with its own address.
 */
private fun Store.serverInfo(countryId: Long): Map<String, Any?> {
    val country = countries.firstOrNull { it.id == countryId } ?: countries.first()
    return mapOf(
        "countryId" to country.id, "countryCode" to country.code,
        "servers" to (0..7).map { mapOf("type" to it, "url" to baseUrl) }, "region" to country.code)
}

/** The terms the user status asks the user to agree to: the required ones not yet agreed. */
private fun Store.userTerms(user: User) = terms.filter { it.required && it.id !in user.agreedTerms }.map {
    mapOf("id" to it.id, "title" to it.title, "link" to "$baseUrl/terms/${it.id}", "required" to it.required,
        "btnViewApply" to true, "purpose" to "", "item" to "", "period" to "")
}

private fun Store.favoriteArtists(user: User) = user.celebs.map { (id, order) ->
    val artist = artist(id)
    mapOf("id" to artist.id, "themeId" to artist.id, "name" to artist.name, "groupId" to artist.groupId,
        "groupName" to artist.groupName, "thumbnail" to "", "order" to order, "gender" to artist.gender)
}

/** Reads [{"id", "order"}] as sent by RequestFavoriteArtist, checking every artist exists. */
private fun Call.celebList(): List<Pair<Long, Int>> = list("celebList").mapIndexed { index, item ->
    val fields = item as? JsonObject ?: throw ApiFailure(400, "Invalid celebList")
    val id = (fields["id"] as? JsonPrimitive)?.longOrNull ?: throw ApiFailure(400, "Invalid celebList")
    store.artist(id)
    id to ((fields["order"] as? JsonPrimitive)?.longOrNull?.toInt() ?: index)
}

/** Records [{"agree", "id"}] as sent by RequestTermsAgreement; a required term left out fails. */
private fun Call.agreeTerms(user: User) {
    val agreed = list("termsList").mapNotNull { item ->
        val fields = item as? JsonObject ?: return@mapNotNull null
        val id = (fields["id"] as? JsonPrimitive)?.longOrNull ?: return@mapNotNull null
        if ((fields["agree"] as? JsonPrimitive)?.booleanOrNull == true) id else null
    }
    val missing = store.terms.filter { it.required && it.id !in agreed && it.id !in user.agreedTerms }
    if (missing.isNotEmpty()) throw ApiFailure(400, "Required terms not agreed: " + missing.joinToString { it.title })
    user.agreedTerms.addAll(agreed.filter { id -> store.terms.any { it.id == id } })
}

private fun Store.checkNickname(nickName: String, except: User? = null) {
    if (nickName.length !in 2..16 || nickName.any { it.isWhitespace() }) throw ApiFailure(400, "Invalid nickname")
    if (usersByToken.values.any { it !== except && it.nickName.equals(nickName, ignoreCase = true) })
        throw ApiFailure(409, "Nickname in use")
}

/** The codes one phone may ask for a day (the sign-up's and the profile's phone change together). */
const val AUTH_CODES_A_DAY = 5

/** Counts a code asked for the phone today; past the day's codes, refused with the limit (429, the limit in opt). */
private fun Store.countCode(phone: String) {
    if (phoneCodeCounts.merge("$phone/${java.time.LocalDate.now()}", 1, Int::plus)!! > AUTH_CODES_A_DAY)
        throw ApiFailure(429, "Too many code requests", opt = AUTH_CODES_A_DAY.toString())
}

fun Server.userRoutes() {
    route("GET", "users/servers") { call ->
        val user = call.token?.let { call.store.usersByToken[it] }
        call.store.serverInfo(user?.countryId ?: call.store.countries.first().id)
    }
    route("GET", "auth/countries") { call ->
        call.store.countries.map {
            mapOf("callingCode" to it.callingCode, "countryId" to it.id, "countryCode" to it.code, "name" to it.name, "image" to "")
        }
    }
    // Sends a code for the phone; there is no SMS here, so the code is printed for whoever runs the server.
    route("GET", "auth") { call ->
        val phone = call.q("phone")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing phone")
        val country = call.store.countries.firstOrNull { it.id == call.qLong("countryID", -1) }
            ?: throw ApiFailure(404, "Unknown country")
        call.store.countCode(phone)
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        call.store.phoneCodes[phone] = code
        call.store.phoneCountry[phone] = country.id
        println("server: code for $phone is $code")
        null
    }
    route("POST", "auth") { call ->
        val phone = call.str("phone") ?: throw ApiFailure(400, "Missing phone")
        if (call.store.phoneCodes[phone] == null || call.store.phoneCodes[phone] != call.str("authNum"))
            throw ApiFailure(400, "Wrong code")
        call.store.phoneCodes.remove(phone)
        call.store.serverInfo(call.store.phoneCountry[phone] ?: call.store.countries.first().id)
    }
    // Read as the terms links (categoryId), as the terms to agree to (id, required) and as the app's terms (name).
    route("GET", "etc/terms") { call ->
        call.store.terms.map { mapOf("categoryId" to it.categoryId, "id" to it.id, "title" to it.title, "name" to it.title, "link" to "${call.store.baseUrl}/terms/${it.id}",
            "required" to it.required, "btnViewApply" to true, "purpose" to "", "item" to "", "period" to "") }
    }

    // Sign-up: the sign-in service's token becomes an account with a nickname, favourite artists and agreed terms.
    route("POST", "users/register") { call ->
        val token = call.token ?: throw ApiFailure(401, "Unauthorized")
        val store = call.store
        if (store.usersByToken.containsKey(token)) throw ApiFailure(409, "Already registered")
        val nickName = call.str("nickName") ?: throw ApiFailure(400, "Missing nickName")
        store.checkNickname(nickName)
        val celebs = call.celebList()
        if (celebs.isEmpty()) throw ApiFailure(400, "Choose at least one artist")
        val recommender = call.str("recommendCode")?.takeIf { it.isNotEmpty() }?.let { code ->
            store.usersByToken.values.firstOrNull { it.referralCode == code } ?: throw ApiFailure(404, "Unknown referral code")
        }
        val id = store.newId()
        val user = User(id, token, nickName, "R$id", store.countries.first().id)
        call.agreeTerms(user)
        user.celebs = celebs
        store.usersByToken[token] = user
        val gift = Gift(store.newId(), "Welcome", SOLRORO, WELCOME_GIFT, Instant.now().plus(Duration.ofDays(30)))
        user.gifts += gift
        store.notify(user, ALARM_GIFTS, "A welcome gift is in your gift box", "${store.baseUrl}/gifts", giftId = gift.id)
        if (recommender != null) {
            recommender.friendsCount++
            recommender.earn(SOLRORO, REFERRAL_REWARD, "Invitation")
            user.earn(SOLRORO, REFERRAL_REWARD, "Invitation")
        }
        null
    }
    // Sign-in: known tokens pass, others get NotFound so the app goes to sign-up; an inactive account is refused (423).
    route("GET", "users/login") { call ->
        val token = call.token ?: throw ApiFailure(401, "Unauthorized")
        call.store.droppedTokens[token]?.takeIf { it.isAfter(Instant.now()) }?.let { throw ApiFailure(403, "Withdrawn", 4031, it.toString()) }
        val user = call.store.usersByToken[token] ?: throw ApiFailure(404, "Not registered")
        if (user.isInactive()) throw ApiFailure(423, "Inactive account", opt = user.email)
        null
    }
    route("GET", "users/logout") { call -> call.user.fcmId = ""; null }
    route("DELETE", "users") { call ->
        val user = call.user
        if (call.str("reason") == null) throw ApiFailure(400, "Missing reason")
        call.store.usersByToken.remove(user.token)
        call.store.droppedTokens[user.token] = Instant.now().plus(Duration.ofDays(WITHDRAWN_WAIT_DAYS))
        null
    }
    route("GET", "users/check/nick/{nick}") { call -> call.store.checkNickname(call.params.getValue("nick")); null }
    route("GET", "users/check/refferal/{code}") { call ->
        val code = call.params.getValue("code")
        call.store.usersByToken.values.firstOrNull { it.referralCode == code } ?: throw ApiFailure(404, "Unknown referral code")
        null
    }
    route("GET", "users/status") { call ->
        val user = call.user
        mapOf("canAttendance" to (user.attendedOn != LocalDate.now().toString()), "canMeal" to call.store.canTakeMeal(user),
            "termsList" to call.store.userTerms(user), "userId" to user.id, "appRating" to user.appRating,
            "canLevelUp" to (user.exp >= levelExp(user.level)), "hasNewBadge" to false,
            "adView" to mapOf("canAdView" to true, "hasAdPass" to (user.adPassEnd?.isAfter(Instant.now()) == true)), "hasClaimableEntryTicket" to false)
    }
    route("GET", "users/email") { call -> mapOf("email" to call.user.email) }
    route("GET", "users/celebs") { call -> call.store.favoriteArtists(call.user) }
    route("PUT", "users/celebs") { call ->
        val celebs = call.celebList()
        if (celebs.isEmpty()) throw ApiFailure(400, "Choose at least one artist")
        call.user.celebs = celebs
        null
    }
    route("GET", "users/themes") { call ->
        call.user.celebs.map { (id, order) -> mapOf("id" to id, "image" to "", "name" to call.store.artist(id).name, "order" to order) }
    }
    route("GET", "users/invite") { call ->
        val user = call.user
        mapOf("friendsCount" to user.friendsCount, "shareLink" to "${call.store.baseUrl}/invite/${user.referralCode}",
            "solroro" to user.friendsCount * REFERRAL_REWARD, "myRewardpodoal" to REFERRAL_REWARD,
            "friendsRewardpodoal" to REFERRAL_REWARD, "refferalCode" to user.referralCode)
    }
    route("GET", "users/profile") { call -> call.store.profile(call.user) }
    route("PUT", "users/profile") { call ->
        val user = call.user
        call.str("birth")?.let { user.birth = it }
        (call.body as? JsonObject)?.get("gender")?.let { user.gender = it }
        if (call.bool("isDeleteProfileImage") == true) user.profileImage = ""
        call.str("profileImage")?.takeIf { it.isNotEmpty() }?.let { user.profileImage = "${call.store.baseUrl}/images/${user.id}/${it.length}" }
        null
    }
    // The first change is free, later ones cost NICK_COST of the in-app currency.
    route("GET", "users/profile/nick/cost") { call ->
        val free = call.user.nicknameChanges == 0
        mapOf("amount" to if (free) 0 else NICK_COST, "costType" to if (free) 1 else 2, "currencyId" to SOLRORO)
    }
    route("PUT", "users/profile/nick") { call ->
        val user = call.user
        val nickName = call.str("nickName") ?: throw ApiFailure(400, "Missing nickName")
        call.store.checkNickname(nickName, except = user)
        if (user.nicknameChanges > 0) user.spend(SOLRORO, NICK_COST, "Nickname change")
        user.nickName = nickName
        user.nicknameChanges++
        null
    }
    route("GET", "users/currencies") { call ->
        // Nothing is ever paid for (purchases stay unpaid), so all of it is free currency.
        listOf(SOLRORO, RALVENO, QUATELIN_COIN).map { mapOf("totalAmount" to call.user.balance(it), "freeAmount" to call.user.balance(it), "currencyId" to it) }
    }
    route("GET", "users/exp/logs") { call ->
        val logs = call.user.expLogs
        val start = call.q("cursor")?.toLongOrNull()?.let { c -> logs.indexOfFirst { it.id == c } + 1 } ?: 0
        logs.drop(start).take(call.qLong("limit", 20).toInt()).map {
            mapOf("id" to it.id, "title" to it.title, "subTitle" to "", "logTime" to it.time.toString(), "earnExp" to it.exp,
                "cumExp" to it.total, "bonusEarnExp" to 0, "cursor" to it.id.toString())
        }
    }
    // Levels up as far as the experience allows; each level gives LEVEL_REWARD of the in-app currency.
    route("PUT", "users/level") { call ->
        val user = call.user
        val before = user.level
        user.levelUpIfDue()
        mapOf("afterLevel" to user.level, "beforeLevel" to before, "canBuyNewIapItem" to false,
            "rewards" to if (user.level > before) listOf(mapOf("currencyId" to SOLRORO, "amount" to LEVEL_REWARD * (user.level - before))) else emptyList())
    }
    route("PUT", "users/fcm") { call -> call.user.fcmId = call.str("fcmId") ?: throw ApiFailure(400, "Missing fcmId"); null }
    // The app sends its language and time zone as the headers of every call (AuthHeaderInterceptor), these two with no body.
    route("PUT", "users/language") { call -> call.user.language = call.headers["Accept-Language"]?.firstOrNull().orEmpty(); null }
    route("PUT", "users/timezone") { call -> call.user.timeZone = call.headers["Accept-Timezone"]?.firstOrNull().orEmpty(); null }
    route("PUT", "users/app-rating") { call -> call.user.appRating = call.long("rating") ?: throw ApiFailure(400, "Missing rating"); null }
    route("PUT", "users/terms") { call -> call.agreeTerms(call.user); null }
    // Another user's profile, their rejection (block) and report.
    route("GET", "users/{userId}") { call ->
        val me = call.user
        val u = call.store.user(call.id("userId"))
        mapOf("userProfile" to mapOf("id" to u.id, "userId" to u.id, "level" to u.level, "mine" to (u === me),
            "nickName" to u.nickName, "profileImage" to u.profileImage, "levelImage" to "", "countryId" to u.countryId,
            "countryName" to call.store.countries.firstOrNull { it.id == u.countryId }?.name.orEmpty(), "hasReport" to (me.id in u.reportedBy)))
    }
    route("POST", "users/{userId}/reject") { call ->
        val me = call.user
        val other = call.store.user(call.id("userId"))
        if (other === me) throw ApiFailure(400, "Own account")
        me.rejected += other.id
        mapOf("result" to "success")
    }
    route("POST", "users/{userId}/report") { call ->
        val me = call.user
        val other = call.store.user(call.id("userId"))
        if (other === me) throw ApiFailure(400, "Own account")
        if (call.long("reasonType") == null) throw ApiFailure(400, "Missing reasonType")
        if (!other.reportedBy.add(me.id)) throw ApiFailure(409, "Already reported")
        mapOf("result" to "success")
    }
    route("GET", "users/phone/auth") { call ->
        val phone = call.q("phone")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing phone")
        call.user
        call.store.countCode(phone)
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        call.store.phoneCodes[phone] = code
        println("server: code for $phone is $code")
        null
    }
    route("POST", "users/phone/auth") { call ->
        val user = call.user
        val phone = call.str("phone") ?: throw ApiFailure(400, "Missing phone")
        if (call.store.phoneCodes[phone] != call.str("authNum")) throw ApiFailure(400, "Wrong code")
        call.store.phoneCodes.remove(phone)
        user.phone = phone
        null
    }
}

fun Store.profile(user: User): Map<String, Any?> {
    val country = countries.firstOrNull { it.id == user.countryId }
    return mapOf("birth" to user.birth, "gender" to user.gender, "loginMethod" to "", "nickName" to user.nickName,
        "id" to user.id, "profileImage" to user.profileImage, "phone" to user.phone, "level" to user.level,
        "levelIcon" to "", "exp" to user.exp, "currentLevelExp" to user.exp, "nextLevelExp" to levelExp(user.level),
        "canLevelUpCount" to if (user.exp >= levelExp(user.level)) 1 else 0, "callingCode" to country?.callingCode.orEmpty(),
        "country" to country?.name.orEmpty(), "countryId" to user.countryId, "countryCode" to country?.code.orEmpty(),
        "countryImage" to "", "refferalCode" to user.referralCode, "email" to user.email, "hasAdappterPayAccount" to user.hasAdappterPayAccount)
}

const val REFERRAL_REWARD = 100L
const val NICK_COST = 300L
const val LEVEL_REWARD = 50L

/** Days a withdrawn account waits before the same sign-in may join again. */
const val WITHDRAWN_WAIT_DAYS = 30L
