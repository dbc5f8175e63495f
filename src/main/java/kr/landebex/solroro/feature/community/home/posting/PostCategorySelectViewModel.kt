/*
 * Offers a fixed list of four categories and passes a user's pick on as a one-time event. The
 * dialog collects that event to return the result and close.
 */
package kr.landebex.solroro.feature.community.home.posting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community2.PostCategory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PostCategorySelectViewModel : ViewModel() {

    val categoryList = MutableStateFlow(
        listOf(PostCategory.Chat, PostCategory.Info, PostCategory.Review, PostCategory.Attendance)
    ).asStateFlow()

    /**
     * Without replay, a pick emitted while no one is collecting is lost rather than delivered
     * later.
     */
    private val _selectedCategoryFlow = MutableSharedFlow<PostCategory>()
    val selectedCategoryFlow = _selectedCategoryFlow.asSharedFlow()

    private val _navigationFlow = MutableSharedFlow<Any>()
    val navigationFlow = _navigationFlow.asSharedFlow()

    fun selectCategory(category: PostCategory) {
        // emit suspends, so it is launched in viewModelScope to let a non-suspending click handler
        // call it.
        viewModelScope.launch {
            _selectedCategoryFlow.emit(category)
        }
    }

}
