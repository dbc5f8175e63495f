package profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.api.UserApi
import app.model3.UserExpLog
import app.network.model.NetworkUserExpLog
import app.remote.UserExpLogMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import quiz.paging.MultiSourceSearch

/**
 * The Koin view model of the other version's experience history (ProfileScreen; its restart lambda, ComposeForwarder
 * kind 4, names this class). Its one caller reads [pagingItems], over the exp-log pieces: the paging source
 * MultiSourceSearch kind 1 (UserApi.getExpLogs, the cursor of the page's last log) and the page map of ItemFlowMapper
 * kind 12 (UserExpLogMapper's adapter).
 */
class ProfileViewModel(userApi: UserApi) : ViewModel() {
    val pagingItems: Flow<PagingData<UserExpLog>> = Pager(PagingConfig(pageSize = 20)) { MultiSourceSearch(userApi, 1) }.flow
        .map { page -> page.map { UserExpLogMapper.userExpLogAdapter(it as NetworkUserExpLog) } }
        .cachedIn(viewModelScope)
}
