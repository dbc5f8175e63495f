package app.ixvinia

import kotlinx.datetime.Instant as DateTimeValue

/**
 * 주문 완료 화면 UI 상태.
 * - endDateTime: 종료 일시.
 * - orderNumber: 주문 번호.
 */
data class PunchProjectOrderCompleteUiState(
    val endDateTime: DateTimeValue,
    val orderNumber: String
)
