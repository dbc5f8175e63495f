package punch.navroute

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 펀치 프로젝트 주문 상세 화면 - 배달 정보 입력 화면 네비게이션 라우트 데이터 객체
 */
@Serializable(with = NavRouteSerializer::class)
public data class PunchProjectOrderDetailDeliveryInfoFormNavRoute(
    val projectId: String,
    val orderId: String
) {
    /**
     * Used by [NavRouteSerializer]; bit 0 of [seen] marks projectId as read, bit 1 marks orderId.
     */
    public constructor(seen: Int, projectId: String?, orderId: String?) : this(
        requireAllFields(seen, projectId),
        orderId as String
    )
}

/**
 * This runs before orderId is cast, so a missing field reports MissingFieldException rather than a
 * cast failure.
 */
@OptIn(InternalSerializationApi::class)
private fun requireAllFields(seen: Int, projectId: String?): String {
    // Both bits (3) must be set, otherwise this throws.
    if (3 != (seen and 3)) {
        throwMissingFieldException(seen, 3, NavRouteSerializer.descriptor)
    }
    return projectId as String
}
