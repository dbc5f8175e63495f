/*
 * Backs a community home screen that needs a communityId argument. It loads the community detail,
 * favorite items, recent items and block status from CommunityRepository in separate coroutines,
 * and exposes them as StateFlow and LiveData. The favorite and recent lists are merged into
 * homeItems, which removeItem and the refresh methods change by replacing those lists. Only
 * successful repository results change state, and failures keep the previous values. Errors passed
 * to showError reach observers through a debounced LiveData.
 */
package kr.landebex.solroro.community.home

import analytics.Analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import base.RefreshType

import home.CommunityHomeEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.CommunityHomeTab
import model.CommunityHomeUiState
import model.CommunityItem
import model.FileTypeFilter

import repository.CommunityRepository

import sort.SortOrder

import timezone.TimeZoneProvider

import tracking.FileAnalytics

class TorreVelViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: FileAnalytics,
    private val communityRepository: CommunityRepository,
    private val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {

    private val analytics: Analytics = analytics

    private val errorLiveData = MutableLiveData<Throwable>()

    // Errors are debounced so that bursts are reported once.
    val errorEvent: LiveData<Throwable> =
        errorLiveData.asFlow().debounce(100L).asLiveData()

    val communityId: Long

    init {
        // A missing or null communityId makes construction throw IllegalArgumentException, so
        // every repository call below can rely on the id assigned at the end of this block. An
        // absent fromChannel falls back to 0.
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val communityIdArg = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        // fromChannel is only validated here, its value is not used.
        val fromChannel: Int = if (savedStateHandle.contains("fromChannel")) {
            savedStateHandle.get<Int>("fromChannel")
                ?: throw IllegalArgumentException("Argument \"fromChannel\" of type integer does not support null values")
        } else {
            0
        }
        communityId = communityIdArg
    }

    private val _uiState = MutableStateFlow(CommunityHomeUiState())
    val uiState = _uiState.asStateFlow()

    val tabList = listOf(CommunityHomeTab(), CommunityHomeTab(), CommunityHomeTab(), CommunityHomeTab())

    private val _tabs = MutableStateFlow(tabList)
    val tabs = _tabs.asStateFlow()

    private val _filterState = MutableStateFlow(FileTypeFilter.All)
    val filterState = _filterState.asStateFlow()

    val sortOrder = SortOrder.NewestFirst // 항상 NewestFirst 고정

    private val _favoriteItems = MutableStateFlow<List<CommunityItem>>(emptyList())
    private val _recentItems = MutableStateFlow<List<CommunityItem>>(emptyList())

    /**
     * Favorites come first, and distinctBy keeps the first item with each id, so an item in both
     * lists appears once, at its favorite position. For example, favorites [1, 2] and recent [2,
     * 3] give [1, 2, 3]. The merge runs only while something collects, and it starts as an empty
     * list.
     */
    val homeItems: StateFlow<List<CommunityItem>> = combine(
        _favoriteItems,
        _recentItems,
    ) { favorites, recent ->
        favorites + recent
    }.map { items -> items.distinctBy { it.id } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val _navigation = MutableLiveData<CommunityHomeEvent>(CommunityHomeEvent.None)
    val navigation: LiveData<CommunityHomeEvent> = _navigation

    private val _toast = MutableLiveData<Throwable>()
    val toast: LiveData<Throwable> = _toast

    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents = _refreshEvents.asSharedFlow()

    private val _scrollEvents = MutableSharedFlow<Unit>()
    val scrollEvents = _scrollEvents.asSharedFlow()

    private val _leaveEvents = MutableSharedFlow<Unit>()
    val leaveEvents = _leaveEvents.asSharedFlow()

    private val _selectedItem = MutableStateFlow<CommunityItem?>(null)
    val selectedItem = _selectedItem.asStateFlow()

    private val _blocking = MutableStateFlow(false)
    val blocking = _blocking.asStateFlow()

    private val _reportShown = MutableStateFlow<Boolean>(false)

    /**
     * This block must stay below the flow declarations, because Kotlin runs initializers in order
     * and the launched coroutines write into those flows. The four loads run at the same time, so
     * homeItems may show recent items before favorites arrive, or the reverse.
     */
    init {
        refreshCommunityDetail(null)
        refreshFavoriteItems()
        viewModelScope.launch {
            communityRepository.getRecentItems(communityId).onSuccess { items ->
                _recentItems.value = items
            }
        }
        viewModelScope.launch {
            communityRepository.isBlocked(communityId).onSuccess { blocked ->
                _blocking.value = blocked
            }
        }
    }

    // Removes the item with the given id from both item lists.
    fun removeItem(itemId: Long) {
        // Only the local lists change and no repository call is made, so a later
        // refreshFavoriteItems brings a removed favorite back if the repository still returns it.
        _favoriteItems.update { items -> items.filterNot { it.id == itemId } }
        _recentItems.update { items -> items.filterNot { it.id == itemId } }
    }

    fun refreshCommunityDetail(refreshType: RefreshType?) {
        viewModelScope.launch {
            communityRepository.getCommunityDetail(communityId, refreshType).onSuccess { detail ->
                _uiState.value = detail
            }
            // This runs after the request whether or not it succeeded, so a failed load still ends
            // the loading state and keeps the previous uiState.
            _loading.value = false
        }
    }

    fun refreshFavoriteItems() {
        viewModelScope.launch {
            communityRepository.getFavoriteItems(communityId).onSuccess { items ->
                _favoriteItems.value = items
            }
        }
    }

    /**
     * LiveData's value setter must run on the main thread. Two calls within 100 ms, for example at
     * 0 and 50 ms, deliver only the second error, at about 150 ms.
     */
    fun showError(throwable: Throwable) {
        errorLiveData.value = throwable
    }
}
