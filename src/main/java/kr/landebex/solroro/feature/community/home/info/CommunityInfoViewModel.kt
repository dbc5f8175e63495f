/*
 * Holds one community's detail for the info screen and a stream of tapped view ids. The
 * constructor takes communityId (required) and fromChannel (optional, 0 when absent) from the
 * SavedStateHandle. It throws IllegalArgumentException for a missing or null communityId or a null
 * fromChannel. It then fetches the detail in viewModelScope and publishes it only on success.
 */
package kr.landebex.solroro.feature.community.home.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.community2.Community
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.community3.CommunityRepositoryImpl
import timezone.TimeZoneProvider

@HiltViewModel
class CommunityInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val communityRepository: CommunityRepositoryImpl,
    private val timeZoneProvider: TimeZoneProvider
) : ViewModel() {

    val clickEvent = MutableLiveData<Int>()

    // Clicks arriving within 100 ms are collapsed into one
    @OptIn(FlowPreview::class)
    val debouncedClickEvent: LiveData<Int> = clickEvent.asFlow().debounce(100L).asLiveData()

    private val _communityInfo = MutableLiveData<Community>()
    val communityInfo: LiveData<Community> = _communityInfo

    val communityId: Long

    init {
        // contains separates an absent key from one stored with a null value, which gets its own
        // message below.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        val fromChannel = if (savedStateHandle.contains("fromChannel")) {
            savedStateHandle.get<Int>("fromChannel")
                ?: throw IllegalArgumentException("Argument \"fromChannel\" of type integer does not support null values")
        } else {
            0
        }
        fromChannel.toInt()
        communityId = id
        // The community's info (communities/{id}); a failed load leaves the screen as it is.
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            communityRepository.fetchCommunityDetail(communityId).onSuccess { _communityInfo.value = it }
        }
    }
}
