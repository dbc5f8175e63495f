/*
 * Holds the profile edit form as an EditProfileUiState in a StateFlow, which the screen reads and
 * changes only through these methods. The repository's account flow fills the form and also a
 * snapshot, profileInfo, of the picture, birth date and gender. Every edit compares those three
 * fields with the snapshot to set isEdited, which together with isLoading enables saving. A save
 * sends the birth date, gender and picture fields, then moves the snapshot to what was sent.
 * Failures collect in the errors list until the screen removes them with errorShown.
 */
package app.state5

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Gender
import app.model2.LoginMethodType
import app.model3.ExchangeState
import app.model3.NicknameChangeCostType
import app.network.request.RequestProfile
import app.repository.FavoriteArtistRepository
import changenickname.toCostType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import network.model.Gender as NetworkGender
import profileedit.AgeLimitState
import repository.ProfileRepository
import timber.log.Timber

/**
 * The profile edit's state (ProfileEditScreen reads it).
 */
data class EditProfileUiState(
    val profileImageUri: Uri = Uri.EMPTY,
    val nickname: String = "",
    val enabledNicknameChange: Boolean = false,
    val nicknameChangeCost: ExchangeState = NicknameChangeCostType,
    val enabledPhoneNumber: Boolean = false,
    val phoneNumber: String = "",
    val countryCode: String = "",
    val birthDate: Instant? = null,
    val gender: Gender = Gender.None,
    val loginMethod: LoginMethodType = LoginMethodType.Unknown,
    val isEdited: Boolean = false,
    val isLoading: Boolean = false,
    val showImagePicker: Boolean = false,
    val imageAspectRatio: Double = 1.0,
    val showDatePicker: Boolean = false,
    val ageLimitState: AgeLimitState = AgeLimitState.None,
    val showUpdateCompleteDialog: Boolean = false,
    val errors: List<Throwable> = emptyList(),
) {
    /**
     * A computed getter, so an edited form stays disabled while a save is running.
     */
    val enabledSaveButton: Boolean get() = isEdited && !isLoading
}

/**
 * The other version's profile edit (ProfileEditScreen): loads the profile (users/profile), edits its picture, birth date and gender,
 * saves them (PUT users/profile), and asks what a nickname change costs (users/profile/nick/cost).
 */
class MediaViewModel(
    private val profileRepository: ProfileRepository,
    private val nicknameRepository: FavoriteArtistRepository,
) : ViewModel() {
    private val state = MutableStateFlow(EditProfileUiState())
    val uiState: StateFlow<EditProfileUiState> = state.asStateFlow()

    /**
     * The last loaded or saved picture, birth date and gender; edit compares the form against this
     * snapshot.
     */
    private var profileInfo = EditProfileInfo(Uri.EMPTY, null, Gender.None)

    // The picked picture as Base64, sent with the save; a dropped picture is sent as isDeleteProfileImage.
    private var profileImage: String? = null
    /**
     * Set by setDefaultProfileImage and cleared by updateProfileImage, so the later choice wins.
     */
    private var isDeleteProfileImage = false

    init {
        // catch records an upstream failure through handleError; the collection then ends, and
        // later account changes are not applied.
        profileRepository.accountFlow.onEach { profile ->
            val uri = Uri.parse(profile.profileThumbnailUrl)
            // Each emission also resets isEdited and replaces the three compared fields, so a new
            // account value discards unsaved edits to them.
            profileInfo = EditProfileInfo(uri, profile.birth, profile.gender)
            state.update {
                // When changeNickInfo is missing, nickname change stays enabled.
                it.copy(
                    profileImageUri = uri, nickname = profile.nickName.orEmpty(),
                    enabledNicknameChange = profile.changeNickInfo?.canChange ?: true,
                    enabledPhoneNumber = true, phoneNumber = profile.phoneNumber.orEmpty(),
                    countryCode = profile.country?.countryCode.orEmpty(), birthDate = profile.birth,
                    gender = profile.gender, loginMethod = profile.loginMethodType, isEdited = false,
                )
            }
        }.catch { handleError(it) }.launchIn(viewModelScope)
    }

    private fun handleError(error: Throwable) {
        Timber.d(error)
        // Cancellation is logged but never added to errors.
        if (error is CancellationException) return
        state.update { it.copy(errors = it.errors + error) }
    }

    /**
     * Any isEdited set by change is overwritten. Changing gender and then picking the loaded one
     * again gives false, because the three fields then match profileInfo under !=.
     */
    private fun edit(change: (EditProfileUiState) -> EditProfileUiState) = state.update {
        val next = change(it)
        next.copy(isEdited = EditProfileInfo(next.profileImageUri, next.birthDate, next.gender) != profileInfo)
    }

    fun showImagePickerModalBottomSheet() = state.update { it.copy(showImagePicker = true) }

    fun imagePickerModalBottomSheetShown() = state.update { it.copy(showImagePicker = false) }

    /** The picked picture ([bytes], read from [uri]) replaces the profile's. */
    fun updateProfileImage(uri: Uri, bytes: ByteArray) {
        // NO_WRAP keeps the encoded picture on one line, without line breaks.
        profileImage = Base64.encodeToString(bytes, Base64.NO_WRAP)
        isDeleteProfileImage = false
        edit { it.copy(profileImageUri = uri, showImagePicker = false) }
    }

    fun setDefaultProfileImage() {
        profileImage = null
        isDeleteProfileImage = true
        // If the loaded picture was already Uri.EMPTY, this leaves isEdited false even though the
        // delete flag is set.
        edit { it.copy(profileImageUri = Uri.EMPTY, showImagePicker = false) }
    }

    fun onGenderSelect(gender: Gender) = edit { it.copy(gender = gender) }

    fun showDatePickerDialog() = state.update { it.copy(showDatePicker = true) }

    fun datePickerDialogShown() = state.update { it.copy(showDatePicker = false) }

    /** A date after [maxDate] is under the age limit and is not taken. */
    fun onBirthSelect(date: LocalDate, maxDate: LocalDate, timeZone: TimeZone) = if (date > maxDate) {
        // A refused date leaves birthDate unchanged. A date one day after maxDate is refused,
        // while maxDate itself is accepted.
        state.update { it.copy(showDatePicker = false, ageLimitState = AgeLimitState.Exceeded(date)) }
    } else {
        // The stored instant is the start of that day in timeZone, so the same date gives
        // different instants in different zones.
        edit { it.copy(showDatePicker = false, birthDate = date.atStartOfDayIn(timeZone)) }
    }

    fun ageLimitDialogShown() = state.update { it.copy(ageLimitState = AgeLimitState.None) }

    /** Asks what the next nickname change costs; the screen then shows the paid or the free dialog. */
    fun onNicknameChangeClick() {
        viewModelScope.launch {
            // On success the cost is converted with toCostType and stored; a failure goes to
            // handleError.
            nicknameRepository.fetchNicknameCost()
                .onSuccess { cost -> state.update { it.copy(nicknameChangeCost = cost.toCostType()) } }
                .onFailure(::handleError)
        }
    }

    fun clearNicknameChangeCost() = state.update { it.copy(nicknameChangeCost = NicknameChangeCostType) }

    /** Sends the birth date, gender and picture (users/profile); once taken, the saved dialog shows. */
    fun updateUserProfile() {
        // The form is read before the launch, so the request and the later snapshot both use the
        // values as they were at the tap.
        val current = state.value
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            runCatching {
                // Building the request is inside runCatching, so a gender name that
                // NetworkGender.valueOf rejects is recorded like a failed request.
                profileRepository.updateProfile(
                    RequestProfile(current.birthDate, NetworkGender.valueOf(current.gender.name), isDeleteProfileImage, profileImage),
                )
            }.onSuccess {
                // The snapshot moves to the sent values, so later edits are compared with the
                // saved profile.
                profileInfo = EditProfileInfo(current.profileImageUri, current.birthDate, current.gender)
                state.update { it.copy(isEdited = false, showUpdateCompleteDialog = true) }
            }.onFailure(::handleError)
            // Runs after either outcome, which clears isLoading.
            state.update { it.copy(isLoading = false) }
        }
    }

    fun updateCompleteDialogShown() = state.update { it.copy(showUpdateCompleteDialog = false) }

    /**
     * List minus an element removes only its first equal entry; the other errors stay queued.
     */
    fun errorShown(error: Throwable) = state.update { it.copy(errors = it.errors - error) }
}
