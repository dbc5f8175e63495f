/*
 * Holds the state of the event-info form; the name, birth date, phone and email fields are private
 * and are read only through display values. Those display values are blank, or null for the birth
 * date, whenever isParticipating is false. The display values and isValid are computed at
 * construction, so each copy() recomputes them from the new fields.
 */
package app.syroro

import app.farm.ui.toCardState
import app.model.AppCountry
import app.punch2.PunchProjectEventInfo
import kotlinx.datetime.Instant as DateTime

/**
 * Event Info を確認・編集するための情報
 */
data class PunchProjectOrderDetailEventInfoFormUiState(
    val projectId: String,
    val isInfoInit: Boolean,
    val isLoading: Boolean,

    /** 参加する/しない */
    val isParticipating: Boolean,

    /** 姓 */
    private val _lastName: String,

    /** 名 */
    private val _firstName: String,

    /** 生年月日 */
    private val _birthDateTime: DateTime?,

    /** 生年月日DatePicker表示 */
    val showDatePickerDialog: Boolean,

    /** 国 */
    val country: AppCountry,

    /** 電話番号 */
    private val _phoneNumber: String,

    /** 電話番号 バリデーション */
    val isPhoneNumberValid: Boolean,

    /** メールアドレス */
    private val _email: String,

    /** メールアドレス バリデーション */
    val isEmailValid: Boolean,

    /** 保存済データ */
    val snapshotInfo: PunchProjectEventInfo?,

    /** 処理イベントログ */
    val events: List<Any?>,

    /** エラー */
    val errors: List<Throwable>,
) {

    /** 姓 */
    val displayLastName: String = if (isParticipating) _lastName else ""

    /** 名 */
    val displayFirstName: String = if (isParticipating) _firstName else ""

    /** 生年月日 */
    val displayBirthDateTime: DateTime? = if (isParticipating) _birthDateTime else null

    /** 電話番号 */
    val displayPhoneNumber: String = if (isParticipating) _phoneNumber else ""

    /** メールアドレス */
    val displayEmail: String = if (isParticipating) _email else ""

    /**
     * フォームバリデーション
     */
    val isValid: Boolean = if (isParticipating) {   // 参加する
        // 各項目 入力済
        displayLastName.isNotEmpty() and
                // Non-short-circuit `and` evaluates every operand, including the toCardState
                // comparison, even after an earlier one is false. A participating form also counts
                // as valid only when its card state differs from the saved snapshot, so an
                // unchanged form stays invalid.
                displayFirstName.isNotEmpty() and
                (displayBirthDateTime != null) and
                // 電話番号・メールアドレス バリデーション
                isPhoneNumberValid and
                isEmailValid and
                // 変更あり
                !this.toCardState().equals(snapshotInfo)
    } else {
        // A non-participating form is valid unless the saved info already records
        // non-participation. For example, a saved isParticipating of true gives true, false gives
        // false, and no saved info gives true.
        snapshotInfo?.isParticipating ?: true
    }

}
