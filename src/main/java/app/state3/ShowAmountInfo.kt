package app.state3

/**
 * 송금을 성공했을 때 다이얼로그에 표시될 수신자 정보와 송금 금액입니다.
 *
 * @property nickname 송금 수신자의 닉네임입니다.
 * @property amount 송금 금액입니다.
 */
data class Show(
    val nickname: String,
    val amount: Long,
) : TransferDialogState
