/*
 * Holds the whole edit-profile screen state in one immutable data class. Its defaults describe the
 * screen before loading: isInit is false, the image and nickname are empty, there is no birth
 * date, the gender is Gender.None, there are no errors, and the save button, saving flag and
 * dialogs are all off.
 */
package app.state5

import android.net.Uri
import app.model.Gender
import app.model.ProfileBadge
import app.model3.DefaultNicknameChangeCostType
import app.model2.LoginMethodType as LoginMethod
import app.model3.NicknameChangeCostType
import kotlinx.datetime.Instant as DateTime

/**
 * Each update is made with copy, so any field left out of copy keeps its previous value.
 * ageLimitDialogState starts as MultiRoleHolder and can also hold a Show with its limitDateTime,
 * because Show implements AdWebViewClient.
 */
data class EditProfileUiState(
    val isInit: Boolean = false,
    val profileImageUri: Uri = Uri.EMPTY,
    val currentProfileBadge: ProfileBadge = ProfileBadge(),
    val hasNewProfileBadge: Boolean = false,
    val maximumProfileImageFileSizeMB: Double = 0.7,
    val showImagePickerModalBottomSheet: Boolean = false,
    val nickname: String = "",
    val enabledNicknameChange: Boolean = false,
    val isNicknameChangeCostTypeRequesting: Boolean = false,
    val nicknameChangeCostType: NicknameChangeCostType = DefaultNicknameChangeCostType,
    val enabledPhoneNumber: Boolean = false,
    val phoneNumber: String = "",
    val countryCode: String = "",
    val birthDateTime: DateTime? = null,
    val selectedGenderType: Gender = Gender.None,
    val showDatePickerDialog: Boolean = false,
    val ageLimitDialogState: AdWebViewClient = MultiRoleHolder,
    val loginMethodType: LoginMethod = LoginMethod.Unknown,
    val enabledSaveButton: Boolean = false,
    val isSaving: Boolean = false,
    val showSavedProfileDialog: Boolean = false,
    val errors: List<ErrorReporter> = emptyList(),
)
