package network

import kotlinx.serialization.json.Json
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
}
