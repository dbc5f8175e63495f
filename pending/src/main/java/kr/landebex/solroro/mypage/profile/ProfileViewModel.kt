/*
 * Holds profile state for the profile screens and feeds it from the repository's profile and
 * status flows. The init block copies every repository profile into _profileInfo, and local edits
 * (address, image) then change that copy. A later repository emission overwrites those edits.
 * profileImage and profileState read the repository directly, so local edits do not show up in
 * them.
 */
package kr.landebex.solroro.mypage.profile

import address.Address
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import data.ProfileRepositoryImpl
import domain.ProfileRepository
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import state.LoadStatus
import state.ProfileInfo
import time.TimeZoneProvider

class ProfileViewModel(
    profileRepository: ProfileRepositoryImpl,
    private val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {
    private val repository: ProfileRepository = profileRepository

    val input = MutableLiveData<String>()

    /**
     * Typing "0", "01" and "010" within 100 ms emits only "010"; the LiveData collects the flow
     * only while it has active observers.
     */
    val debouncedInput =
        input
            .asFlow()
            .debounce(100L)
            .asLiveData()

    private val _profileInfo = MutableStateFlow<ProfileInfo?>(null)
    val profileInfo: StateFlow<ProfileInfo?> = _profileInfo.asStateFlow()

    /**
     * WhileSubscribed() with no timeout stops the upstream as soon as the last collector leaves;
     * Unknown is shown until the repository emits.
     */
    val profileState =
        profileRepository.statusFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = LoadStatus.Unknown,
        )

    /**
     * A null profile maps to ("", null), the same as the initial value.
     */
    val profileImage: StateFlow<Pair<String, String?>> =
        profileRepository.profileFlow
            .map { info -> (info?.profileImagePath ?: "") to info?.profileImage }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = Pair("", null),
            )

    val profileImageUpdated = MutableLiveData(false)
    val profileImageState = profileImageUpdated

    init {
        // Runs until the ViewModel is cleared, mirroring each repository emission into
        // _profileInfo.
        profileRepository.profileFlow
            .onEach { _profileInfo.value = it }
            .launchIn(viewModelScope)
    }

    fun updateAddress(address: Address?) {
        // Leaves the state unchanged while no profile is loaded, because null stays null.
        _profileInfo.update { it?.copy(address = address) }
    }

    @Throws(IOException::class)
    fun updateProfileImage(file: File) {
        // readBytes loads the whole file and throws before any state changes, so a failed read
        // leaves the profile and the flag untouched.
        val profileImage = Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
        _profileInfo.update { info: ProfileInfo? ->
            info?.copy(
                profileImagePath = file.toString(),
                profileImage = profileImage,
            )
        }
        // Set even when no profile was loaded. Setting value needs the main thread, so callers
        // must be on it.
        profileImageUpdated.value = true
    }
}
