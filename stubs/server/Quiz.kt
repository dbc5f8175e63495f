// Stand-in for the app's backend server: daily and weekly quizzes, questions and answers sent AES-encrypted (/v1/quizzes).
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The quiz payload's encoding ({"cipherText": ...} both ways): AES/CBC/PKCS5Padding under the key
 * the app shares, a random IV in front of the cipher text, the whole in Base64.
 */
class QuizCipher(key: String) {
    private val key = SecretKeySpec(key.toByteArray(), "AES")

    fun encrypt(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv)) }
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray()))
    }

    fun decrypt(text: String): String {
        val bytes = Base64.getDecoder().decode(text)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            .apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes.copyOf(16))) }
        return cipher.doFinal(bytes, 16, bytes.size - 16).decodeToString()
    }
}

class Question(val no: Int, val title: String, val choices: List<String>, val answer: Int)

class QuizStage(val id: Long, val no: Int, val title: String, val cost: Long, val reward: Long, val questions: List<Question>)

class QuizEntry(val id: Long, val user: User, val questions: List<Question>) {
    var retries = 0
    /** The last choice sent for each question number. */
    val choices = HashMap<Int, Int>()
    var elapsed = 0L
    var finished = false
    val correct get() = questions.count { choices[it.no] == it.answer }
    val passed get() = correct == questions.size
}

/** Weekly rewards by rank: up to the rank, the amount. */
val WEEKLY_REWARDS = listOf(1L to 1000L, 10L to 300L, 100L to 50L)
const val MAX_RETRIES = 2
const val RETRY_COST = 50L

class Weekly(val id: Long, val title: String, val start: Instant, val end: Instant, val questions: List<Question>) {
    val best = HashMap<Long, Long>()
}

/** Quiz content: questions about the catalogue's artists, so their answers follow from the store. */
class Quizzes(store: Store) {
    val dailyId = store.newId()
    private val questions = store.artists.filter { it.groupId != 0L }.mapIndexed { i, artist ->
        val groups = store.artists.map { it.groupName }.filter { it.isNotEmpty() }.distinct()
        Question(i + 1, "Which group is ${artist.name} in?", groups, groups.indexOf(artist.groupName) + 1)
    }
    val stages = listOf(
        QuizStage(store.newId(), 1, "Warm-up", 0, 20, questions.take(2)),
        QuizStage(store.newId(), 2, "Fan test", 50, 200, questions))
    val weekly = Weekly(store.newId(), "Weekly fan test", Instant.now().minus(Duration.ofDays(1)), Instant.now().plus(Duration.ofDays(6)), questions)
    val entries = HashMap<Long, QuizEntry>()
    /** Questions fans sent in, with their writer and subject, waiting for the operator's review. */
    val submitted = ArrayList<Triple<User, Long, Question>>()
    val passed = HashMap<Long, MutableSet<Long>>()

    fun stage(id: Long) = stages.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No stage $id")
}

/** The key the app's AesCipher uses; the server's runner may give another through -Dsolroro.quiz.key. */
var quizKey: String = System.getProperty("solroro.quiz.key") ?: "solroro-quiz-key"

private fun questionJson(q: Question) = mapOf("no" to q.no, "title" to q.title, "content" to q.title, "contentImage" to "",
    "examinerNickName" to "", "type" to mapOf("id" to 1, "name" to "Text", "questionType" to 1, "choiceType" to 1), "choices" to q.choices.mapIndexed { i, c ->
        mapOf("no" to i + 1, "content" to c, "contentImage" to "", "isCorrect" to (i + 1 == q.answer))
    })

/** Reads an encrypted body: progress lists [{no, records:[{choiceNo, elapsedMillis, ...}]}] or a finish {result, progress}. */
private fun Call.records(entry: QuizEntry) {
    val text = str("cipherText") ?: throw ApiFailure(400, "Missing cipherText")
    val plain = try { Json.parseToJsonElement(QuizCipher(quizKey).decrypt(text)) } catch (e: Exception) { throw ApiFailure(400, "Undecipherable") }
    val progress = (plain as? JsonArray) ?: (plain as? JsonObject)?.get("progress") as? JsonArray ?: JsonArray(emptyList())
    fun record(no: Int, record: JsonElement) {
        val fields = record as? JsonObject ?: return
        (fields["choiceNo"] as? JsonPrimitive)?.intOrNull?.let { entry.choices[no] = it }
        entry.elapsed += (fields["elapsedMillis"] as? JsonPrimitive)?.longOrNull ?: 0
    }
    for (item in progress) {
        val fields = item as? JsonObject ?: continue
        val no = (fields["no"] as? JsonPrimitive)?.intOrNull
        if (no != null) (fields["records"] as? JsonArray)?.forEach { record(no, it) }
    }
}

fun Server.quizRoutes() {
    fun Call.quizzes() = store.quizzes
    fun Call.entry(): QuizEntry {
        val entry = quizzes().entries[id("entryID")] ?: throw ApiFailure(404, "No entry ${params["entryID"]}")
        if (entry.user !== user) throw ApiFailure(403, "Not your entry")
        return entry
    }
    fun Call.cipheredQuestions() =
        mapOf("cipherText" to QuizCipher(quizKey).encrypt(json(entry().questions.map { questionJson(it) }).toString()))
    /** Records the entry's last choices and closes it, once. */
    fun Call.finishEntry(): QuizEntry {
        val entry = entry()
        if (entry.finished) throw ApiFailure(409, "Already finished")
        records(entry)
        entry.finished = true
        return entry
    }
    fun Call.stageJson(s: QuizStage, user: User?) = mapOf("entryCost" to mapOf("currencyId" to SOLRORO, "amount" to s.cost),
        "iconImage" to "", "id" to s.id, "image" to "", "isOpen" to (s.no == 1 || quizzes().passed[user?.id]?.contains(quizzes().stages[s.no - 2].id) == true),
        "isReEntry" to (quizzes().passed[user?.id]?.contains(s.id) == true), "no" to s.no, "questionCount" to s.questions.size,
        "rewards" to listOf(mapOf("currencyId" to SOLRORO, "amount" to s.reward)), "title" to s.title, "subjectName" to s.title)

    route("GET", "quizzes/daily/stages") { call ->
        mapOf("dailyId" to call.quizzes().dailyId, "stages" to call.quizzes().stages.map { call.stageJson(it, call.token?.let { t -> call.store.usersByToken[t] }) })
    }
    route("GET", "quizzes/daily/{dailyID}/stages/{stageID}") { call -> call.stageJson(call.quizzes().stage(call.id("stageID")), call.user) }
    // Entering a stage costs its entry fee, unless an ad was watched; a stage opens once the one before is passed.
    route("POST", "quizzes/daily/{dailyID}/stages/{stageID}/entries") { call ->
        val user = call.user
        val stage = call.quizzes().stage(call.id("stageID"))
        if (call.stageJson(stage, user)["isOpen"] != true) throw ApiFailure(403, "Stage locked")
        val ad = (call.body as? JsonObject)?.get("entryCostAd") as? JsonObject
        if (ad == null && stage.cost > 0) user.spend(SOLRORO, stage.cost, stage.title)
        val entry = QuizEntry(call.store.newId(), user, stage.questions)
        call.quizzes().entries[entry.id] = entry
        mapOf("entryId" to entry.id, "setting" to mapOf("comboSetting" to mapOf("perComboLimitSec" to 5, "ranges" to emptyList<Any>()),
            "perQuestionLimitSec" to 20, "perQuestionScore" to 10))
    }
    route("GET", "quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/questions") { call ->
        call.cipheredQuestions()
    }
    route("POST", "quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/progress") { call -> call.records(call.entry()); null }
    // The server grades from the choices it got, whatever result the app claims.
    route("POST", "quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/finish") { call ->
        val entry = call.finishEntry()
        val stage = call.quizzes().stage(call.id("stageID"))
        if (entry.passed && call.quizzes().passed.getOrPut(entry.user.id) { HashSet() }.add(stage.id)) entry.user.earn(SOLRORO, stage.reward, stage.title)
        null
    }
    route("GET", "quizzes/daily/{dailyID}/stages/{stageID}/entries/{entryID}/report") { call ->
        val entry = call.entry()
        val stage = call.quizzes().stage(call.id("stageID"))
        if (!entry.finished) throw ApiFailure(400, "Not finished")
        mapOf("isPass" to entry.passed, "stageNo" to stage.no,
            "rewards" to if (entry.passed) listOf(mapOf("currencyId" to SOLRORO, "amount" to stage.reward)) else emptyList())
    }
    route("GET", "quizzes/weekly") { call ->
        val w = call.quizzes().weekly
        mapOf("endTime" to w.end.toString(), "id" to w.id, "image" to "", "isReEntry" to (call.token?.let { call.store.usersByToken[it] }?.id in w.best),
            "questionCount" to w.questions.size, "startTime" to w.start.toString(), "state" to 1, "subTitle" to "", "title" to w.title)
    }
    route("POST", "quizzes/weekly/{weeklyID}/entries") { call ->
        val w = call.quizzes().weekly
        if (call.id("weeklyID") != w.id) throw ApiFailure(404, "No weekly quiz")
        val entry = QuizEntry(call.store.newId(), call.user, w.questions)
        call.quizzes().entries[entry.id] = entry
        mapOf("entryId" to entry.id, "setting" to mapOf("perQuestionLimitSec" to 20, "perQuestionScore" to 10))
    }
    route("GET", "quizzes/weekly/{weeklyID}/entries/{entryID}/questions") { call ->
        call.cipheredQuestions()
    }
    route("POST", "quizzes/weekly/{weeklyID}/entries/{entryID}/progress") { call -> call.records(call.entry()); null }
    route("POST", "quizzes/weekly/{weeklyID}/entries/{entryID}/finish") { call ->
        val entry = call.finishEntry()
        val w = call.quizzes().weekly
        val score = entry.correct * 10L
        w.best[entry.user.id] = maxOf(w.best[entry.user.id] ?: 0, score)
        null
    }
    fun Call.weekly() = quizzes().weekly.takeIf { it.id == id("weeklyID") } ?: throw ApiFailure(404, "No weekly quiz")
    fun Weekly.rank(user: User) = best[user.id]?.let { mine -> best.values.count { it > mine } + 1 } ?: -1
    // This week's ranking (type 1) by best score; the week before (type 2) has none.
    route("GET", "quizzes/weekly/ranks") { call ->
        val w = call.quizzes().weekly
        val best = if (call.qLong("type", 1) == 1L) w.best.entries.sortedByDescending { it.value }.take(call.qLong("limit", 10).toInt()) else emptyList()
        mapOf("weeklyID" to w.id, "ranks" to best.map { (id, score) -> call.store.user(id).let { u ->
            mapOf("rank" to w.rank(u), "totalScore" to score, "nickName" to u.nickName, "userId" to u.id, "profileImage" to u.profileImage) } })
    }
    // The subjects of the questions (the catalogue's groups), the one kind of question (text, multiple choice), the weekly quiz as a slide.
    fun Call.subjects() = store.artists.map { it.groupName }.filter { it.isNotEmpty() }.distinct().mapIndexed { i, name -> mapOf("id" to i + 1, "name" to name) }
    route("GET", "quizzes/subjects") { call -> call.subjects() }
    // A fan's question (multipart): a known subject and type, at least two choices, the correct one among them.
    route("POST", "quizzes/questions") { call ->
        val user = call.user
        val subjects = call.store.artists.map { it.groupName }.filter { it.isNotEmpty() }.distinct()
        val subject = call.str("subjectId")?.toLongOrNull()?.takeIf { it in 1..subjects.size.toLong() } ?: throw ApiFailure(400, "Unknown subject")
        if (call.str("typeId") != "1") throw ApiFailure(400, "Unknown type")
        val title = call.str("title")?.takeIf { it.isNotBlank() } ?: throw ApiFailure(400, "Missing title")
        val fields = call.body as? JsonObject ?: throw ApiFailure(400, "Missing fields")
        val choices = fields.filterKeys { it.startsWith("choice") && !it.startsWith("choiceImages") }.values.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        if (choices.size < 2) throw ApiFailure(400, "At least two choices")
        val correct = call.str("correctChoice")?.toIntOrNull()?.takeIf { it in 1..choices.size } ?: throw ApiFailure(400, "Invalid correctChoice")
        call.quizzes().submitted += Triple(user, subject, Question(call.quizzes().submitted.size + 1, title, choices, correct))
        null
    }
    route("GET", "quizzes/questions/types") { listOf(mapOf("id" to 1, "name" to "Text", "questionType" to 1, "choiceType" to 1)) }
    route("GET", "quizzes/slides") { call -> listOf(mapOf("id" to call.quizzes().weekly.id, "title" to call.quizzes().weekly.title, "type" to 0)) }
    route("GET", "quizzes/weekly/{weeklyID}") { call ->
        val w = call.weekly()
        val user = call.token?.let { call.store.usersByToken[it] }
        mapOf("endTime" to w.end.toString(), "entryCost" to mapOf("amount" to 0, "costType" to 0, "currencyId" to SOLRORO,
            "hasAdPass" to false), "id" to w.id, "image" to "", "isReEntry" to (user?.id in w.best), "questionCount" to w.questions.size,
            "rewards" to WEEKLY_REWARDS.map { (rank, amount) -> mapOf("currencyId" to SOLRORO, "amount" to amount, "rank" to rank) },
            "startTime" to w.start.toString(), "state" to 1, "subTitle" to "", "title" to w.title,
            "userBestRank" to (user?.let { w.rank(it) } ?: -1), "userBestScore" to (user?.let { w.best[it.id] } ?: 0), "subjects" to call.subjects())
    }
    route("GET", "quizzes/weekly/{weeklyID}/rewards") { call ->
        call.weekly()
        WEEKLY_REWARDS.mapIndexed { i, (rank, amount) -> mapOf("id" to i + 1, "startRank" to (WEEKLY_REWARDS.getOrNull(i - 1)?.first?.plus(1) ?: 1),
            "endRank" to rank, "rewards" to listOf(mapOf("currencyId" to SOLRORO, "amount" to amount)), "currencyId" to SOLRORO, "amount" to amount) }
    }
    // The user's own rank is sent as its position from 0 (the app adds one); no score gives -2.
    route("GET", "quizzes/weekly/{weeklyID}/ranks/my") { call ->
        val w = call.weekly()
        val user = call.user
        mapOf("backgroundImage" to "", "elapsedMillis" to 0, "levelIcon" to "", "profileImage" to user.profileImage, "rank" to w.rank(user) - 1,
            "totalScore" to (w.best[user.id] ?: 0), "nickName" to user.nickName, "userId" to user.id)
    }
    // After a wrong answer an entry may go on MAX_RETRIES times, each for RETRY_COST or an ad; the wrong answer stands.
    route("GET", "quizzes/weekly/{weeklyID}/entries/{entryID}/retry") { call ->
        val entry = call.entry()
        mapOf("canRetry" to (!entry.finished && entry.retries < MAX_RETRIES), "retryNo" to entry.retries, "maxRetryNo" to MAX_RETRIES,
            "retryCost" to mapOf("amount" to RETRY_COST, "costType" to 1, "currencyId" to SOLRORO))
    }
    route("POST", "quizzes/weekly/{weeklyID}/entries/{entryID}/retry") { call ->
        val entry = call.entry()
        if (entry.finished || entry.retries >= MAX_RETRIES) throw ApiFailure(400, "No retry left")
        if ((call.body as? JsonObject)?.get("entryCostAd") !is JsonObject) entry.user.spend(SOLRORO, RETRY_COST, call.quizzes().weekly.title)
        entry.retries++
        null
    }
    route("GET", "quizzes/weekly/{weeklyID}/entries/{entryID}/report") { call ->
        val entry = call.entry()
        val w = call.quizzes().weekly
        val score = entry.correct * 10L
        val below = w.best.values.count { it < score }
        mapOf("quizWeeklyTitle" to w.title, "quizWeeklySubTitle" to "", "isNewRecord" to (w.best[entry.user.id] == score && score > 0),
            "totalScore" to score, "elapsedMillis" to entry.elapsed, "rankPercentage" to 100 - below * 100 / maxOf(1, w.best.size),
            "reportCardMainImage" to "", "testTime" to Instant.now().toString())
    }
}
