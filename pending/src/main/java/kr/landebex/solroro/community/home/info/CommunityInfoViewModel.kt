/*
 * Holds state for the community info screen and checks the screen's arguments from
 * SavedStateHandle while it is built: communityId is required and non-null, and fromChannel is
 * optional and defaults to 0. It also exposes a reload trigger and a query stream, debounced
 * through Flow and turned back into LiveData.
 */
package kr.landebex.solroro.community.home.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import repository.CommunityRepository

import timezone.TimeZoneProvider

@HiltViewModel
class CommunityInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val communityRepository: CommunityRepository,
    private val timeZoneProvider: TimeZoneProvider
) : ViewModel() {

    private val queryInput = MutableLiveData<String>()

    /**
     * Only a value followed by 100 ms without a newer one gets through. For example, "a" then "ab"
     * set 50 ms apart yields only "ab".
     */
    @OptIn(FlowPreview::class)
    val debouncedQuery = queryInput.asFlow()
        .debounce(100L)
        .asLiveData()

    private val reloadTrigger = MutableLiveData<Unit>()
    /**
     * This exposes the same MutableLiveData object as reloadTrigger, so observers and writers
     * outside the class share it.
     */
    val reloadEvents: MutableLiveData<Unit> = reloadTrigger

    val communityId: Long

    init {
        // Checking for the key first separates a missing argument from one stored as null, and
        // each case gets its own message.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val communityIdArg = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        // An absent key yields 0; a key present with a null value throws instead of defaulting.
        val fromChannel = if (savedStateHandle.contains("fromChannel")) {
            savedStateHandle.get<Int>("fromChannel")
                ?: throw IllegalArgumentException("Argument \"fromChannel\" of type integer does not support null values")
        } else {
            0
        }

        communityId = communityIdArg

        viewModelScope.launch {
        }
    }
}
