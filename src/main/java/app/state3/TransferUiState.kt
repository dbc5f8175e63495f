package app.state3

/**
 * 송금 화면의 전체 UI 상태 스냅샷입니다.
 *
 * [StateViewModel] 이 관리하며, 매 상태 변경마다 새 인스턴스로 교체됩니다.
 *
 * @property isInit 초기 데이터(송금 가능 금액, 최소 금액) 로딩이 한 번이라도 완료되었는지 여부입니다.
 * @property isTransferInfoRequesting 송금 한도 정보 로딩 중 여부입니다.
 * @property userId 수신자 사용자의 고유 식별자입니다.
 * @property userImageUrl 수신자 프로필 이미지 URL입니다.
 * @property userNickname 수신자 닉네임입니다.
 * @property inputAmount 사용자가 입력한 송금 금액입니다.
 * @property transferableAmount 현재 송금 가능한 총 수량입니다.
 * @property minTransferAmount 1회 송금 가능한 최소 수량입니다. [isTransferable] 검증에 사용됩니다.
 * @property isSending 송금 요청이 진행 중이면 `true` 입니다.
 * @property showFailedTransferDialog 송금 실패 에러 다이얼로그를 표시할지 여부입니다.
 * @property successTransferDialogState 송금 성공 다이얼로그의 상태입니다 ([TransferDialogState] 참고).
 * @property errors 에러 목록입니다.
 */
data class TransferUiState(
    val isInit: Boolean,
    val isTransferInfoRequesting: Boolean,
    val userId: String,
    val userImageUrl: String,
    val userNickname: String,
    val inputAmount: Long,
    val transferableAmount: Long,
    val minTransferAmount: Long,
    val isSending: Boolean,
    val showFailedTransferDialog: Boolean,
    val successTransferDialogState: TransferDialogState,
    val errors: List<Any>,
) {
    /**
     * 송금 버튼 활성화 여부입니다.
     *
     * 다음 두 조건을 모두 만족하면 `true`:
     * 1. [inputAmount] 이 [minTransferAmount] 이상일 것 (최소 송금 금액 이상).
     * 2. [isSending] 이 `false` 일 것 (중복 송금 방지).
     */
    val isTransferable: Boolean = inputAmount >= minTransferAmount && !isSending
}
