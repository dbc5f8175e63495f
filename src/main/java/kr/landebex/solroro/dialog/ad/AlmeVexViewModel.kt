/*
 * Holds the ad dialog's state: navigation arguments read from SavedStateHandle, the exposure-time
 * and image flows, click and dismiss event streams, and a loading flag. Creating it validates the
 * arguments, starts a 500 ms timer that sets the loading flag, and increments a view counter
 * stored in shared preferences.
 */
package kr.landebex.solroro.dialog.ad

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AdRepository

/**
 * 광고 교체 광고 뷰모델
 */
@HiltViewModel
class AlmeVexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    adRepository: AdRepository
) : ViewModel() {
    /** 클릭 시 이동할 URL */
    val linkUrl: String

    /**
     * Starting exposure time, used only as the initial value of _exposedTime.
     */
    private val exposedTimeSec: Int

    /** 노출 시간 */
    private val _exposedTime: MutableStateFlow<Int>
    val exposedTime: StateFlow<Int>

    /** 이미지 출력 주소 */
    val imageUrl: StateFlow<String>

    /**
     * Each required argument must be present and non-null, or construction fails with
     * IllegalArgumentException. fromStore may be absent but must not be stored as null.
     */
    init {
        if (!savedStateHandle.contains("exposedTimeSec")) {
            throw IllegalArgumentException("Required argument \"exposedTimeSec\" is missing and does not have an android:defaultValue")
        }
        val exposedTimeSecArg = savedStateHandle.get<Int>("exposedTimeSec")
            ?: throw IllegalArgumentException("Argument \"exposedTimeSec\" of type integer does not support null values")
        if (!savedStateHandle.contains("imageUrl")) {
            throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
        }
        val imageUrlArg = savedStateHandle.get<String>("imageUrl")
            ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("linkUrl")) {
            throw IllegalArgumentException("Required argument \"linkUrl\" is missing and does not have an android:defaultValue")
        }
        val linkUrlArg = savedStateHandle.get<String>("linkUrl")
            ?: throw IllegalArgumentException("Argument \"linkUrl\" is marked as non-null but was passed a null value")
        if (savedStateHandle.contains("fromStore")) {
            if (savedStateHandle.get<Boolean>("fromStore") == null) {
                throw IllegalArgumentException("Argument \"fromStore\" of type boolean does not support null values")
            }
        }

        linkUrl = linkUrlArg
        exposedTimeSec = exposedTimeSecArg
        _exposedTime = MutableStateFlow(exposedTimeSec)
        exposedTime = _exposedTime.asStateFlow()
        // The mutable flow is not kept, so imageUrl never changes after construction.
        imageUrl = MutableStateFlow(imageUrlArg).asStateFlow()
    }

    /** 클릭 상태 */
    private val _isAdClicked = MutableStateFlow(false)
    val isAdClicked = _isAdClicked.asStateFlow()

    /**
     * Created with no replay, so an event emitted while no collector is active is dropped.
     */
    private val _dismissEvents = MutableSharedFlow<Unit>()
    val dismissEvents = _dismissEvents.asSharedFlow()

    private val _clickEvents = MutableSharedFlow<Unit>()
    val clickEvents = _clickEvents.asSharedFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Runs after the properties above are initialized, because Kotlin runs property initializers
     * and init blocks in declaration order.
     */
    init {
        viewModelScope.launch {
            delay(500L)
            _isLoading.value = true
        }

        val preferenceStorage = adRepository.localDataSource.preferenceStorage
        // A stored count of 5 becomes 6, and a missing one is read as 0 and stored as 1; apply()
        // writes the new value asynchronously.
        val viewCount = preferenceStorage.sharedPreferences.getInt("ADS_VIEW_COUNT", 0)
        // Int 최대값에 도달하면 1부터 다시 센다
        if (viewCount == Int.MAX_VALUE) {
            preferenceStorage.sharedPreferences.edit().putInt("ADS_VIEW_COUNT", 1).apply()
        } else {
            preferenceStorage.sharedPreferences.edit().putInt("ADS_VIEW_COUNT", viewCount + 1).apply()
        }
    }
}
