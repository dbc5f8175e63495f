package app.ixvinia

import kotlinx.datetime.Instant

/**
 * 주문 완료 화면 UI 상태.
 * - endDateTime: 종료 일시.
 * - orderNumber: 주문 번호.
 */
data class PunchProjectOrderCompleteUiState(
    val endDateTime: Instant,
    val orderNumber: String
)
