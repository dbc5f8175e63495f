/*
 * Decodes and encodes network models through NavigationLambda.networkJsonConfig, pinning what each
 * hand-written serializer reads, writes and defaults. The cases cover renamed wire keys and ids
 * that default to -1 when absent. They also cover values left out when writing because they equal
 * the defaults, a required field, and enum codes that fall back on unknown values.
 */
package network.punch.model

import app.navigation7.NavigationLambda
import app.network.model.MissionGrade
import app.network.model.NetworkCoupon
import app.network.model.NetworkGift
import app.network.model.NetworkInAppStoreProduct
import app.network.model.NetworkOfferwallEventInfo
import app.network.model.NetworkPasstivalInfo
import app.network.model.NetworkPodoGamesInfo
import app.network.model.NetworkQuateLin
import app.network.model.NetworkQuateLinDiceRushInfo
import app.network.vote.NetworkVoteCertificate
import app.network.vote.NetworkVoteItem
import app.network.vote.VoteType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.MissingFieldException
import network.community.NetworkChannelRank
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The hand-written serializers of the network models, through the network Retrofit stack's Json. */
class NetworkModelSerializersTest {
    private val json = NavigationLambda.networkJsonConfig

    @Test
    fun checkoutResultReadsTheServerShapeAndWritesOnlyWhatDiffersFromItsDefaults() {
        // The keys come in this order and none holds a default value, so the encoder's output must
        // match this text exactly.
        val body = """{"errorRewards":[{"id":7,"name":"Poster"}],"orderId":12,"success":true}"""
        val result = json.decodeFromString(NetworkPunchProjectCheckoutResult.serializer(), body)
        assertEquals(
            NetworkPunchProjectCheckoutResult(listOf(NetworkPunchProjectOrderRewardOptionItem(7, "Poster")), 12, true),
            result,
        )
        // The round trip gives back the same text, so fields are written in this order and none is
        // dropped.
        assertEquals(body, json.encodeToString(NetworkPunchProjectCheckoutResult.serializer(), result))

        // An empty answer is a failed checkout with no order.
        val empty = json.decodeFromString(NetworkPunchProjectCheckoutResult.serializer(), "{}")
        // Absent fields default to an empty list, order id -1 and false.
        assertEquals(NetworkPunchProjectCheckoutResult(emptyList(), -1, false), empty)
        // A value with only default fields writes nothing at all.
        assertEquals("{}", json.encodeToString(NetworkPunchProjectCheckoutResult.serializer(), empty))
    }

    @Test
    fun anUnknownEnumCodeFallsBackToTheSerializersEntry() {
        // The pass type's fallback is Premium, not the first entry.
        assertEquals(MissionGrade.Premium, json.decodeFromString(MissionGrade.serializer(), "99"))
        // Known codes map directly: 2 reads as Special, and Free writes as 0.
        assertEquals(MissionGrade.Special, json.decodeFromString(MissionGrade.serializer(), "2"))
        assertEquals("0", json.encodeToString(MissionGrade.serializer(), MissionGrade.Free))
    }

    @Test
    fun aVoteItemReadsItsRankingAsTheServerWritesIt() {
        val body = """{"id":5,"title":"Best","rankingList":[{"amount":30,"candidateId":3,"celebId":9,"rank":1,"title":"A"}]}"""
        val item = json.decodeFromString(NetworkVoteItem.serializer(), body)
        assertEquals(5L, item.id)
        // The wire key celebId fills the artistId property.
        assertEquals(listOf(Triple(3L, 9L, 30L)), item.rankingList.map { Triple(it.candidateId, it.artistId, it.amount) })
        // Keys left out take the model's defaults.
        assertEquals(-1L, item.voteCount)
        assertEquals(VoteType.Official, item.type)
    }

    @Test
    fun aVoteCertificateNeedsItsTitleAndDefaultsTheRest() {
        val certificate = json.decodeFromString(NetworkVoteCertificate.serializer(), """{"galnenorTitle":"Best"}""")
        assertEquals(NetworkVoteCertificate(title = "Best"), certificate)
        assertEquals(-1L, certificate.voteId)
        // Decoding throws without galnenorTitle, so the title is a required field.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(NetworkVoteCertificate.serializer(), """{"galnenorId":5}""")
        }
    }

    @Test
    fun projectDetailReadsItsWireKeysAndGivesWhatIsAbsentItsDefault() {
        // Wire keys differ from property names: alarmUserInfo fills notificationInfo, celebName
        // fills artistName, content fills detailInfoHtmlData, endTime is read as an Instant and
        // thumbnail fills thumbnailUrl.
        val body = """{"alarmUserInfo":{"alarmUserCount":3,"isAlarmSet":true},"celebName":"Mina","content":"<p>album</p>",""" +
            """"endTime":"2026-01-02T00:00:00Z","images":["a.png"],"state":1,"thumbnail":"t.png"}"""
        val detail = json.decodeFromString(NetworkPunchProjectDetail.serializer(), body)
        assertEquals(NetworkPunchProjectDetail(notificationInfo = NetworkPunchProjectNotificationInfo(3, 3, true), artistName = "Mina",
            detailInfoHtmlData = "<p>album</p>", endDateTime = Instant.parse("2026-01-02T00:00:00Z"), images = listOf("a.png"),
            state = ProjectState.OnGoing, thumbnailUrl = "t.png"), detail)
        // An absent id is -1, not the decoder's 0; a read 0 stays 0.
        assertEquals(-1L, detail.id)
        // The serializer tells an absent id apart from a written 0.
        assertEquals(0L, json.decodeFromString(NetworkPunchProjectDetail.serializer(), """{"id":0}""").id)
    }

    @Test
    fun channelRankReadsIsoDatesAndGivesAnAbsentArtistMinusOne() {
        // startDate is an ISO date string read as a LocalDate, and a written celebId of 0 stays 0.
        val rank = json.decodeFromString(NetworkChannelRank.serializer(), """{"startDate":"2026-03-02","rank":2,"celebId":0}""")
        assertEquals(NetworkChannelRank(celebId = 0, startDate = LocalDate(2026, 3, 2), rank = 2), rank)
        val bare = json.decodeFromString(NetworkChannelRank.serializer(), """{"rank":2}""")
        assertEquals(NetworkChannelRank(rank = 2), bare)
        // celebId becomes -1 only when it is absent.
        assertEquals(-1L, bare.celebId)
    }

    @Test
    fun absentKeysDecodeToTheModelsDefaultsAndAreNotWrittenBack() {
        // Each of these ids defaults to -1, not the 0 a bare Long starts at.
        assertEquals(NetworkQuateLin(), json.decodeFromString(NetworkQuateLin.serializer(), "{}"))
        assertEquals(NetworkInAppStoreProduct(), json.decodeFromString(NetworkInAppStoreProduct.serializer(), "{}"))
        assertEquals(NetworkGift(), json.decodeFromString(NetworkGift.serializer(), "{}"))
        assertEquals(NetworkCoupon(), json.decodeFromString(NetworkCoupon.serializer(), "{}"))
        assertEquals(NetworkPasstivalInfo(), json.decodeFromString(NetworkPasstivalInfo.serializer(), "{}"))
        assertEquals(NetworkQuateLinDiceRushInfo(), json.decodeFromString(NetworkQuateLinDiceRushInfo.serializer(), "{}"))
        // A default NetworkQuateLin is written back as an empty object.
        assertEquals("{}", json.encodeToString(NetworkQuateLin.serializer(), NetworkQuateLin()))
    }

    @Test
    fun listElementsAndRenamedKeysReadTheServerShape() {
        val games = json.decodeFromString(
            NetworkPodoGamesInfo.serializer(),
            """{"games":[{"id":3,"name":"Spin","viewOrder":2}],"resetTime":"2026-01-01T00:00:00Z"}""",
        )
        // The games list decodes into NetworkQuateLin elements, and fields absent from an element
        // keep their defaults.
        assertEquals(listOf(NetworkQuateLin(id = 3, name = "Spin", viewOrder = 2)), games.games)
        // resetTime fills resetDateTime.
        assertEquals(Instant.parse("2026-01-01T00:00:00Z"), games.resetDateTime)

        // The offerwall event's times travel as endTime/startTime, not as the property names.
        val event = NetworkOfferwallEventInfo(2, Instant.parse("2026-02-01T00:00:00Z"), Instant.parse("2026-01-01T00:00:00Z"))
        val text = json.encodeToString(NetworkOfferwallEventInfo.serializer(), event)
        // Properties are written as multiplier, end, then start, and the two Instants are written
        // as ISO strings.
        assertEquals("""{"multiplier":2,"endTime":"2026-02-01T00:00:00Z","startTime":"2026-01-01T00:00:00Z"}""", text)
        // Reading the text back gives an equal event, so the renamed keys work in both directions.
        assertEquals(event, json.decodeFromString(NetworkOfferwallEventInfo.serializer(), text))
    }
}
