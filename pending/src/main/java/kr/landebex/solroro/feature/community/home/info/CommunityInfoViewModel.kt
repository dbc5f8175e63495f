package kr.landebex.solroro.feature.community.home.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import repository.CommunityRepository
import timezone.TimeZoneProvider

class CommunityInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val communityRepository: CommunityRepository,
    private val timeZoneProvider: TimeZoneProvider
) : ViewModel() {

    /**
     * Holds the id of the last clicked view, written from the fragment's click listeners.
     */
    val clickEvent = MutableLiveData<Int>()

    // Clicks arriving within 100 ms are collapsed into one
    @OptIn(FlowPreview::class)
    val debouncedClickEvent: LiveData<Int> = clickEvent.asFlow().debounce(100L).asLiveData()

    private val _communityInfo = MutableLiveData<Any>()
    val communityInfo: LiveData<Any> = _communityInfo

    val communityId: Long

    init {
        // A missing key and a present-but-null value both fail construction, with different
        // messages.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        // An absent fromChannel defaults to 0, but an explicit null still throws.
        val fromChannel = if (savedStateHandle.contains("fromChannel")) {
            savedStateHandle.get<Int>("fromChannel")
                ?: throw IllegalArgumentException("Argument \"fromChannel\" of type integer does not support null values")
        } else {
            0
        }
        fromChannel.toInt()
        communityId = id
        viewModelScope.launch {
        }
    }
}
