package app.auth.phoneverification

import app.model.AppCountry
import app.util.flags.CodeInputState
import app.util.flags.CodeInputStateActive

/**
 * 전화번호 휴대폰 인증 화면의 UI 상태를 나타내는 데이터 클래스
 */
internal data class AuthenticationUiState(
    val countries: List<AppCountry> = emptyList(),
    val selectedCountry: AppCountry? = null,

    // 국가 추가 선택 관련 버튼 활성화 상태
    val enabledCountryCallingCodeSelector: Boolean = true,

    // 국가 번호와 전화번호 입력 상태
    val phoneAuthState: CodeInputState = CodeInputStateActive,
    val showAuthCodeRequestToast: Boolean = false,
    val phoneNumber: String = "",
    val isValidPhoneNumber: Boolean = false,
    val _enabledReRequestAuthCode: Boolean = false,

    // 인증코드 count가 제한을 넘었을경우
    val showAuthCodeRequestingLimitDialog: Boolean = false,
    val authCodeRequestingLimit: Int = 0,

    // 인증 상태
    val authenticationCode: String = "",
    val authCodeSize: Int = 6,
    val authRemainingTime: String = "",
    val isAuthRequesting: Boolean = false,

    val errors: List<String> = emptyList(),
) {
    val isPhoneNumberReady
        get() = isValidPhoneNumber

    /**
     * Re-requesting needs both a valid number and the timer having unlocked it.
     */
    val canRequestAuthCode
        get() = isValidPhoneNumber && _enabledReRequestAuthCode

    /**
     * Complete only when the code length exactly equals authCodeSize, which is 6 by default. A
     * longer code also counts as incomplete.
     */
    val isAuthCodeComplete
        get() = isValidPhoneNumber && authCodeSize == authenticationCode.length
}
