package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.network.model.NetworkUser
import kotlinx.coroutines.flow.Flow
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import search.ArtistSearchViewModel
import search.SearchTextField
import search.SearchUserUiState

/**
 * The other version's user search (SearchUserRoute; the program's own is the friend list's search):
 * the nickname typed, the users the server finds; a tap hands the user (id, nickname, image) on to
 * the transfer. A failed search goes to [handleError].
 */
@Composable
fun SearchUserScreen(
    onNavigationClick: () -> Unit,
    navigateToTransfer: (String, String, String) -> Unit,
    handleError: (Throwable) -> Unit,
    viewModel: ArtistSearchViewModel = koinViewModel(),
) {
    @Suppress("UNCHECKED_CAST")
    val query by (viewModel.queryFlow as kotlinx.coroutines.flow.StateFlow<SearchUserUiState>).collectAsStateWithLifecycle()
    @Suppress("UNCHECKED_CAST")
    val users = (viewModel.results as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row {
            Text(stringResource(R.string.header_back), Modifier.clickable(onClick = onNavigationClick))
            Text(stringResource(R.string.gift_friend), Modifier.padding(start = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        SearchTextField(value = query.keyword, placeholder = stringResource(R.string.friend_list_search_hint)) {
            viewModel.queryState.value = SearchUserUiState(it)
        }
        if (query.keyword.isNotEmpty() && users.itemCount == 0 && users.loadState.refresh is LoadState.NotLoading) {
            Text(stringResource(R.string.friend_list_empty), color = Color(0xFF757575))
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(users.itemCount) { index ->
                val user = users[index] as? NetworkUser ?: return@items
                Text(
                    user.nickname,
                    Modifier.fillMaxWidth()
                        .clickable { navigateToTransfer(user.id.toString(), user.nickname, user.profileImage) }
                        .padding(vertical = 12.dp),
                )
            }
        }
    }
    // A failed refresh is reported before a failed append.
    LaunchedEffect(users.loadState) {
        ((users.loadState.refresh as? LoadState.Error) ?: (users.loadState.append as? LoadState.Error))?.let { handleError(it.error) }
    }
}
