package network.punch.model

import app.navigation7.NavigationLambda
import app.network.model.MissionGrade
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hand-written serializers of the network models, through the network Retrofit stack's Json. */
class NetworkModelSerializersTest {
    private val json = NavigationLambda.networkJsonConfig

    @Test
    fun checkoutResultReadsTheServerShapeAndWritesOnlyWhatDiffersFromItsDefaults() {
        val body = """{"errorRewards":[{"id":7,"name":"Poster"}],"orderId":12,"success":true}"""
        val result = json.decodeFromString(NetworkPunchProjectCheckoutResult.serializer(), body)
        assertEquals(
            NetworkPunchProjectCheckoutResult(listOf(NetworkPunchProjectOrderRewardOptionItem(7, "Poster")), 12, true),
            result,
        )
        assertEquals(body, json.encodeToString(NetworkPunchProjectCheckoutResult.serializer(), result))

        // An empty answer is a failed checkout with no order.
        val empty = json.decodeFromString(NetworkPunchProjectCheckoutResult.serializer(), "{}")
        assertEquals(NetworkPunchProjectCheckoutResult(emptyList(), -1, false), empty)
        assertEquals("{}", json.encodeToString(NetworkPunchProjectCheckoutResult.serializer(), empty))
    }

    @Test
    fun anUnknownEnumCodeFallsBackToTheSerializersEntry() {
        // The pass type's fallback is Premium, not the first entry.
        assertEquals(MissionGrade.Premium, json.decodeFromString(MissionGrade.serializer(), "99"))
        assertEquals(MissionGrade.Special, json.decodeFromString(MissionGrade.serializer(), "2"))
        assertEquals("0", json.encodeToString(MissionGrade.serializer(), MissionGrade.Free))
    }
}
