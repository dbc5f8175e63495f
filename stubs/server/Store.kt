// Stand-in for the app's backend server: the state it keeps in memory (accounts, catalogue, votes, posts, fundings, wallets).
package server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant

/** Currency ids as the app sends them (RalveNo): the in-app currency, the second one and the games' coin (QuateLinCoin). */
const val SOLRORO = 1L
const val RALVENO = 2L
const val QUATELIN_COIN = 3L
/** Days without users/active after which an account is inactive. */
const val INACTIVE_DAYS = 365L

class Artist(val id: Long, val name: String, val groupId: Long, val groupName: String, val gender: Int)

class Term(val id: Long, val categoryId: Long, val title: String, val required: Boolean)

class Country(val id: Long, val code: String, val callingCode: String, val name: String)

class ExpLog(val id: Long, val title: String, val time: Instant, val exp: Long, val total: Long)

class CurrencyLog(val id: Long, val title: String, val time: Instant, val currencyId: Long, val amount: Long)

class User(val id: Long, val token: String, var nickName: String, val referralCode: String, val countryId: Long) {
    var celebs: List<Pair<Long, Int>> = emptyList()
    val agreedTerms = HashSet<Long>()
    var birth: String? = null
    var gender: JsonElement = JsonPrimitive(0)
    var profileImage = ""
    /** Whether the user has set up the app's own pay (the shop's my page then offers its settings). */
    var hasAdappterPayAccount = false
    var phone = ""
    var fcmId = ""
    var appRating = 0L
    var friendsCount = 0L
    var exp = 0L
    var level = 1L
    var attendedOn: String? = null
    var nicknameChanges = 0
    /** What the app last sent with users/language, users/timezone and users/active. */
    var language = ""
    var timeZone = ""
    var activeAt: Instant? = null
    val wallet = HashMap<Long, Long>()
    val expLogs = ArrayList<ExpLog>()
    val voteLog = ArrayList<Triple<Long, Instant, Long>>()
    val adTokens = HashSet<Long>()
    val currencyLog = ArrayList<CurrencyLog>()
    var attendanceDays = 0
    val meals = HashSet<String>()
    val gifts = ArrayList<Gift>()
    val adViews = ArrayList<Instant>()
    /** When the user's ad pass ends (sold in the farm's packages, never here); null: none. */
    var adPassEnd: Instant? = null
    val alarms = ArrayList<Alarm>()
    val alarmsOff = HashSet<Int>()
    var iapAdAt: Instant = Instant.EPOCH
    val currencyEventDays = HashSet<String>()
    val friendRequests = HashSet<Long>()
    /** Users this one rejected (left out of their friend search), and users who reported this one. */
    val rejected = HashSet<Long>()
    val reportedBy = HashSet<Long>()

    /** The account's address as the sign-in service keeps it (the app sends none to this server). */
    var email = ""

    /** Inactive: not active (users/active) for INACTIVE_DAYS; its sign-in is refused until it is made active again. */
    fun isInactive() = activeAt?.isBefore(Instant.now().minus(java.time.Duration.ofDays(INACTIVE_DAYS))) == true

    fun balance(currency: Long) = wallet[currency] ?: 0L

    /** Takes [amount] of [currency] or fails in the app's error format, leaving the wallet as it was. */
    fun spend(currency: Long, amount: Long, title: String) {
        if (amount <= 0) throw ApiFailure(400, "Invalid amount")
        if (balance(currency) < amount) throw ApiFailure(400, "Not enough currency", code = 402)
        wallet[currency] = balance(currency) - amount
        currencyLog.add(0, CurrencyLog(currencyLog.size + 1L, title, Instant.now(), currency, -amount))
    }

    fun earn(currency: Long, amount: Long, title: String) {
        wallet[currency] = balance(currency) + amount
        currencyLog.add(0, CurrencyLog(currencyLog.size + 1L, title, Instant.now(), currency, amount))
    }

    fun gainExp(title: String, amount: Long) {
        exp += amount
        expLogs.add(0, ExpLog(expLogs.size + 1L, title, Instant.now(), amount, exp))
    }
}

/** Everything the server knows; one lock (the store itself) guards every request. */
class Store {
    var baseUrl = ""
    /** The time of day the meal rewards go by (the server's clock unless a test sets it). */
    var timeOfDay: () -> java.time.LocalTime = { java.time.LocalTime.now() }
    /** The store's purchase tokens that count as paid (none unless a test's own call adds one); each pays once. */
    val paidPurchases = HashSet<String>()
    /** The service's own managers (user ids): none unless a test's own call adds one. */
    val serviceManagers = HashSet<Long>()
    private var nextId = 1000L
    fun newId() = ++nextId

    val usersByToken = HashMap<String, User>()
    /** Withdrawn accounts' sign-in tokens, with when each may join again. */
    val droppedTokens = HashMap<String, java.time.Instant>()
    val files = HashMap<Long, ByteArray>()
    val phoneCodes = HashMap<String, String>()
    val phoneCountry = HashMap<String, Long>()
    /** The codes asked for each phone and day ("phone/yyyy-MM-dd"), against AUTH_CODES_A_DAY. */
    val phoneCodeCounts = HashMap<String, Int>()

    val countries = listOf(
        Country(82, "KR", "+82", "South Korea"), Country(1, "US", "+1", "United States"), Country(81, "JP", "+81", "Japan"))
    val terms = listOf(
        Term(1, 1, "Terms of service", true), Term(2, 2, "Privacy policy", true), Term(3, 3, "Marketing messages", false))
    val artists = listOf(
        Artist(1, "Haneul", 101, "Solar", 2), Artist(2, "Bora", 101, "Solar", 2), Artist(3, "Jiho", 102, "Nova", 1),
        Artist(4, "Minjun", 102, "Nova", 1), Artist(5, "Seoyeon", 0, "", 2))

    fun artist(id: Long) = artists.firstOrNull { it.id == id } ?: group(id) ?: throw ApiFailure(404, "No artist $id")
    /** A group by its id, as an artist whose id is its group id. */
    fun group(id: Long) = artists.firstOrNull { it.groupId == id }?.let { Artist(id, it.groupName, id, it.groupName, it.gender) }
    fun user(id: Long) = usersByToken.values.firstOrNull { it.id == id } ?: throw ApiFailure(404, "No user $id")

    val votes = ArrayList<Vote>()
    val communities = HashMap<Long, Community>()
    val posts = ArrayList<Post>()
    val fundings = ArrayList<Funding>()
    val quizzes by lazy { Quizzes(this) }
    val notices = ArrayList<Article>()
    val news = ArrayList<Article>()
    val goods = ArrayList<Goods>()
    val mallOrders = ArrayList<MallOrder>()
    val projects = ArrayList<Project>()
    val adSpots = ArrayList<AdSpot>()
    val artistLikes = HashMap<Long, MutableSet<String>>()
    val ercs = ArrayList<Erc>()
    val inquiries = ArrayList<Inquiry>()
    val channelGifts = ArrayList<ChannelGift>()
    val eventPass by lazy { EventPass(this) }
    /** The operator's home logo and popup images (etc/settings): the attendance, vote (galnenor) and ad reward popups; none at the start. */
    var homeLogo = ""
    var attendancePopupImage = ""
    var galnenorPopupImage = ""
    var adPopupImage = ""
    /** The operator's feature switches (etc/contents/onoff), all on at the start. */
    val contentSwitches = listOf("galnenor" to "reply", "qualaNia" to "service", "qualaNia" to "request", "cardGalnenor" to "service",
        "community" to "write", "obriTec" to "service", "inAppPurchase" to "service", "etc" to "currencyExchange", "eventPass" to "service",
        "quiz" to "service", "officialGalnenor" to "service", "quateLin" to "service").mapIndexed { i, (category, name) -> ContentSwitch(i + 1L, category, name, true) }

    init {
        seedVotes()
        seedCommunities()
        seedFundings()
        seedArticles()
        seedGoods()
        seedProjects()
        seedAdSpots()
    }
}
