package network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import network.community.model.JoinType
import network.community.model.NetworkCommunity
import network.model.NetworkOnOffInfo
import network.punch.model.ProjectState
import network.punch.model.PunchProjectStateSerializer
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkModelSerializationTest {
    // The app's Json settings (app/dispatch3/LambdaDispatcher).
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    @Test
    fun responseParsesIntoModelAndRequestWritesOnlyChangedFields() {
        val info = json.decodeFromString<NetworkOnOffInfo>(
            """{"id":7,"categoryName":"push","name":"vote","opt":"daily","apply":true,"extra":1}"""
        )
        assertEquals(NetworkOnOffInfo(7, "push", "vote", "daily", true), info)
        assertEquals(info, json.decodeFromString<NetworkOnOffInfo>(json.encodeToString(NetworkOnOffInfo.serializer(), info)))

        // Fields left at their defaults are not written, and read back as those defaults.
        val partial = NetworkOnOffInfo(id = 3, apply = true)
        assertEquals("""{"id":3,"apply":true}""", json.encodeToString(NetworkOnOffInfo.serializer(), partial))
        assertEquals(NetworkOnOffInfo(id = -1L, name = "vote"), json.decodeFromString<NetworkOnOffInfo>("""{"name":"vote"}"""))
    }

    @Test
    fun unknownProjectStateCodeFallsBackToWaiting() {
        assertEquals(ProjectState.OnGoing, json.decodeFromString(PunchProjectStateSerializer, "1"))
        assertEquals(ProjectState.Waiting, json.decodeFromString(PunchProjectStateSerializer, "99"))
        assertEquals("2", json.encodeToString(PunchProjectStateSerializer, ProjectState.Completed))
    }

    @Test
    fun javaModelFoundThroughItsCompanionKeepsDefaultsForAbsentFields() {
        // The runtime finds the Java model's serializer through its static Companion, from the Java type as
        // Retrofit's converter asks for it.
        @Suppress("UNCHECKED_CAST")
        val serializer = json.serializersModule.serializer(NetworkRewardOption::class.java) as KSerializer<NetworkRewardOption>
        val unknownState = json.decodeFromString(serializer, """{"id":5,"name":"S","state":99,"stock":3}""")
        assertEquals(5L, unknownState.id)
        assertEquals(NetworkHasNew.Sale, unknownState.state)
        assertEquals(3L, unknownState.stock)

        // An absent state is Hide, not the Sale that an unknown code reads as.
        val absent = json.decodeFromString(serializer, """{"id":6}""")
        assertEquals(NetworkHasNew.Hide, absent.state)
        assertEquals("", absent.name)
        assertEquals(0L, absent.stock)
    }

    @Test
    fun communityReadsElementsPastTheFirstMaskWordAndFallsBackOnUnknownJoinType() {
        // attended is element 36, counted in the second mask word; absent ones keep their defaults.
        val read = json.decodeFromString<NetworkCommunity>("""{"id":4,"tags":["a"],"joinType":2,"attended":true}""")
        assertEquals(NetworkCommunity(id = 4, tags = listOf("a"), joinType = JoinType.Invite, isAttended = true), read)
        assertEquals(read, json.decodeFromString<NetworkCommunity>(json.encodeToString(NetworkCommunity.serializer(), read)))
        assertEquals(NetworkCommunity(), json.decodeFromString<NetworkCommunity>("""{"joinType":9}"""))
    }
}
