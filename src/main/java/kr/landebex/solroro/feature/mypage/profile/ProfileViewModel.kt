/*
 * Holds the profile screen's state: the editable UserProfile in uiState, the repository's user
 * status and account info shared as StateFlows, a loading flag and a debounced refresh signal.
 * Edits replace uiState through update with a copied UserProfile, and they do nothing while
 * uiState is still null.
 */
package kr.landebex.solroro.feature.mypage.profile

import account.AccountInfo

import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope


import app.model.Gender

import flows.TransformedFlow

import java.io.File
import java.io.IOException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import app.hilt.ProfileStateUpdateCoroutine

import repository.ProfileRepository

import repositoryimpl.ProfileRepositoryImpl

import timezone.TimeZoneProvider

import app.model2.UserProfile
import usermodel.UserStatus

class ProfileViewModel(
    repository: ProfileRepositoryImpl,
    val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {
    val repository: ProfileRepository = repository

    // 새로고침 요청 (100ms 디바운스 후 전달)
    val _refreshTrigger = MutableLiveData<Unit>()
    /**
     * Example: triggers at 0, 50 and 120 ms give a single emission at 220 ms, since each new value
     * restarts the 100 ms wait. asLiveData collects only while the LiveData has an active
     * observer.
     */
    val refreshes = _refreshTrigger.asFlow().debounce(100L).asLiveData()
    val uiState = MutableStateFlow<UserProfile?>(null)

    val uiStateFlow = uiState.asStateFlow()

    /**
     * Starts as Unknown and collects the repository only while something subscribes, stopping as
     * soon as the last subscriber leaves.
     */
    val profileState =
        repository.userStatus
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UserStatus.Unknown)

    // Each new subscription (the profile view shown again) reads the server's profile anew, so a
    // nickname or phone number changed on another screen shows back here.
    val accountState =
        TransformedFlow(repository.accountFlow.onEach(ProfileStateUpdateCoroutine(this)), 15)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AccountInfo("", null))

    private val _loading = MutableLiveData<Boolean>(false)
    val loading = _loading

    init {
        repository.accountFlow
            .onEach(ProfileStateUpdateCoroutine(this))
            .launchIn(viewModelScope)
    }

    fun updateProfile(gender: Gender) {
        uiState.update { x ->
            x?.let { UserProfile.copy(it, it.profileThumbnailUrl, it.profileThumbnailFileString, gender, it.birth, it.isDeleteProfileImage, 0xFFFF and 64.inv()) }
        }
    }

    @Throws(IOException::class)
    fun uploadProfileImage(file: File) {
        // Reads the whole file into memory. If reading throws IOException, nothing below runs, so
        // uiState and loading stay as they were. Flag 0 is Base64.DEFAULT, which inserts line
        // breaks into the output.
        val encoded = Base64.encodeToString(file.readBytes(), 0)

        uiState.update { x ->
            x?.let { UserProfile.copy(it, file.toString(), encoded, it.gender, it.birth, it.isDeleteProfileImage, 0xFFFF and (8 or 16).inv()) }
        }
        // Setting value directly requires the main thread, so callers must invoke this method
        // there.
        _loading.value = true
    }
}
