package zenvirex

import kotlinx.serialization.Serializable

/** The inquiry form about a project order (ZenviRexViewModel's route arguments). */
@Serializable
data class ZenviRexNavRoute(
    val projectId: String,
    val projectName: String,
    val orderNumber: String,
)
