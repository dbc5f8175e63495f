package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.ads.request.RequestEvent
import app.ads.request.RequestEventSerializer

/**
 * 요청 이벤트 데이터
 *
 * @property api 요청 API
 * @property method Method (ex: GET, POST, DELETE, PUT, PATCH)
 * @property body 전송 Body
 */
@Serializable
@SerialName("kr.landebex.solroro.core.network.common.model.NetworkEvent")
data class NetworkEvent(
    val api: String,
    val method: String,
    @Serializable(NetworkServerTypeSerializer::class)
    val serverType: ServerType,
    @Serializable(RequestEventSerializer::class)
    val body: RequestEvent,
)
