/*
 * Holds the project list's state and derives four paged project flows from its selected artist,
 * one for each of the screen's pages, with the index given to LoadStateCollector matching the page
 * order.
 */
package app.punch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.punch2.PunchProjectItem
import app.repository.ProjectRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ProjectListViewModel(val repository: ProjectRepository) : ViewModel() {
    val stateFlow = MutableStateFlow(PunchProjectsUiState(null, false, emptyList()))

    val stateInput: StateFlow<PunchProjectsUiState> = stateFlow.asStateFlow()
    /**
     * A null artist starts no load, and setting the same artist again does not reload;
     * transformLatest then cancels a page's running load when a new artist arrives.
     */
    private val states = stateInput.map { it.selectedArtist }.filterNotNull().distinctUntilChanged()

    // Each derived flow is cached in the view model's scope.
    val loadState: Flow<PagingData<PunchProjectItem>> = states.transformLatest(LoadStateCollector(0, this)).cachedIn(viewModelScope)
    val errorState: Flow<PagingData<PunchProjectItem>> = states.transformLatest(LoadStateCollector(1, this)).cachedIn(viewModelScope)
    val contentState: Flow<PagingData<PunchProjectItem>> = states.transformLatest(LoadStateCollector(2, this)).cachedIn(viewModelScope)
    val actionState: Flow<PagingData<PunchProjectItem>> = states.transformLatest(LoadStateCollector(3, this)).cachedIn(viewModelScope)
}
