/*
 * Keeps the inquiry category list for the screen: init loads it once from the repository into a
 * private state flow, and filteredCategories publishes that list combined with the filter
 * repository's filter flow. The result is a StateFlow that starts as null, takes the list after
 * the first combined emission, and runs its upstream only while something collects it.
 */
package kr.landebex.solroro.mypage.inquiry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import km.InquiryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lm.InquiryFilterRepository
import lm.InquiryRepositoryImpl
import uq.InquiryCategory

class InquiryCategoryViewModel(
    repository: InquiryRepositoryImpl,
    filterRepository: InquiryFilterRepository,
) : ViewModel() {

    private val repository: InquiryRepository = repository

    private val mutableCategories = MutableStateFlow<List<InquiryCategory>>(emptyList())

    private val categories = mutableCategories.asStateFlow()

    /**
     * The combine lambda returns the category list as it is, so a new filter emission republishes
     * the current list.
     */
    val filteredCategories = combine(categories, filterRepository.filter) { categoryList, _ -> categoryList }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

    /**
     * Runs once per ViewModel instance; until loadCategories returns, collectors get the empty
     * list.
     */
    init {
        viewModelScope.launch {
            mutableCategories.value = this@InquiryCategoryViewModel.repository.loadCategories()
        }
    }
}
