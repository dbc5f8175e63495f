/*
 * Maps an Int kind to one piece of composable content for the edit-profile screen: title texts,
 * two ProfileEditContent previews filled with fixed sample data, and a highlighted nickname guide.
 * Callers take a named companion instance or build one from any Int through the companion invoke.
 * They then call the instance's invoke inside a composition to emit it.
 */
package app.state5

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.model.Gender
import app.model2.LoginMethodType as LoginMethod
import app.profile.ProfileEditContent
import app.theme3.FontDefaults
import androidx.compose.material3.Text
import kotlinx.datetime.toKotlinInstant
import java.time.Instant
import kr.landebex.solroro.R

/**
 *  프로필 편집 화면의 문구와 미리보기 컴포저블을 kind 값으로 구분합니다.
 */
@JvmInline
internal value class ProfileDialogContents private constructor(private val kind: Int) {
    /**
     * The named values cover kinds 0 to 5, one each.
     */
    companion object {

        val changeNicknameTitle = ProfileDialogContents(kind = 0)
        val nicknamePreview = ProfileDialogContents(kind = 1)
        val maleGenderPreview = ProfileDialogContents(kind = 2)
        val profileInfoTitle = ProfileDialogContents(kind = 3)
        val changeNicknameDescription = ProfileDialogContents(kind = 4)
        val changeNicknameFreeGuide = ProfileDialogContents(kind = 5)

        /**
         * Unlike the private constructor, this accepts any Int. Values outside 0 to 4 reach the
         * else branch, so ProfileDialogContents(9) renders the same guide as
         * changeNicknameFreeGuide.
         */
        operator fun invoke(kind: Int): ProfileDialogContents {
            return ProfileDialogContents(kind = kind)
        }
    }

    /**
     * Reads string resources and the FontDefaults.pixelFont composition local, so it can only run
     * inside a composable.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Text(stringResource(R.string.change_nickname))
            }

            1 -> {
                // This preview enables the phone number and gender, uses Gender.None and disables
                // saving. Every callback is an empty lambda, so taps do nothing. birthDateTime is
                // read from the clock on each recomposition and converted from java.time.Instant
                // to a kotlinx Instant.
                ProfileEditContent(
                    profileImageUri = Uri.EMPTY,
                    nickname = "닉네임",
                    enabledPhoneNumber = true,
                    phoneNumber = "01000000000",
                    countryCode = "KR",
                    enabledGender = true,
                    birthDateTime = Instant.now().toKotlinInstant(),
                    genderType = Gender.None,
                    loginMethod = LoginMethod.Apple,
                    enabledSaveButton = false,
                    onClickImagePicker = {},
                    onClickChangeNickname = {},
                    onClickChangePhoneNumber = {},
                    onClickGender = {},
                    onClickSaveProfileInfo = {},
                    onClickUpdateSignOut = {},
                    onChangeGender = {},
                    onClickProfileChan = {}
                )
            }

            2 -> {
                // Differs from kind 1: phone number and gender are disabled, the phone number is
                // empty, Gender.Male is selected and the save button is enabled.
                ProfileEditContent(
                    profileImageUri = Uri.EMPTY,
                    nickname = "닉네임",
                    enabledPhoneNumber = false,
                    phoneNumber = "",
                    countryCode = "KR",
                    enabledGender = false,
                    birthDateTime = Instant.now().toKotlinInstant(),
                    genderType = Gender.Male,
                    loginMethod = LoginMethod.Apple,
                    enabledSaveButton = true,
                    onClickImagePicker = {},
                    onClickChangeNickname = {},
                    onClickChangePhoneNumber = {},
                    onClickGender = {},
                    onClickSaveProfileInfo = {},
                    onClickUpdateSignOut = {},
                    onChangeGender = {},
                    onClickProfileChan = {}
                )
            }

            3 -> {
                Text(stringResource(R.string.profile_info))
            }

            4 -> {
                // Kind 4 renders the same change_nickname string as kind 0, so both show identical
                // text.
                Text(stringResource(R.string.change_nickname))
            }

            else -> {
                Text(
                    buildAnnotatedString {
                        append(stringResource(R.string.check_change_nickname))
                        // The newline and the guide sit inside the span, so the guide starts on
                        // its own line in the pixelFont highlight colour. The confirmation text
                        // before it keeps the default style.
                        withStyle(
                            style = SpanStyle(color = FontDefaults.pixelFont.current.highlight),
                            block = {
                                append("\n")
                                append(stringResource(R.string.change_nickname_free_guide))
                            }
                        )
                    }
                )
            }
        }
    }
}
