/*
 * Holds two screens, each drawing from its own view model: the notice list and one notice's
 * detail, DrariVikScreen. The list reads three separate flows (notices, error and filter). The
 * keyword field and category chips write back through the view model, and the list redraws when
 * noticesState emits. The detail screen clears its error by building a new DrariVikUiState that
 * keeps the current detail.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsnotices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import app.model2.NoticeCategory
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.ui.NetworkErrorState
import app.screen.compose.ArticleListItem
import app.screen.compose.SelectableLabelButton
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel
import app.drarivik.viewmodel.DrariVikUiState
import kotlinx.coroutines.flow.update

/** The shop's notices, newest first, by a title's keyword and a category; a tap opens one. */
@Composable
fun GoodsNoticesScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsNoticesViewModel,
    navigateBack: () -> Unit,
    onClickNotice: (Long) -> Unit,
) {
    val notices by viewModel.noticesState.collectAsState()
    val error by viewModel.networkErrorState.collectAsState()
    val filter by viewModel.filterState.collectAsState()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_notices), Modifier.weight(1f).padding(12.dp))
        }
        // The field shows filter.keyword, and each keystroke goes to onKeywordChange, a function
        // value on the view model. The text changes only once the filter flow emits the new
        // keyword.
        OutlinedTextField(filter.keyword, viewModel.onKeywordChange, label = { Text(stringResource(R.string.notice_search_hint)) })
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // Five categories in a fixed order, All first. A chip is selected when its category
            // equals filter.selectedCategory, and a tap hands that category to onCategoryChange.
            for ((category, label) in listOf(NoticeCategory.All to R.string.notice_category_all, NoticeCategory.Guide to R.string.notice_category_guide,
                NoticeCategory.Update to R.string.notice_category_update, NoticeCategory.Maintenance to R.string.notice_category_maintenance,
                NoticeCategory.Event to R.string.notice_category_event)) {
                SelectableLabelButton(Modifier.padding(4.dp), stringResource(label), category == filter.selectedCategory) { viewModel.onCategoryChange(category) }
            }
        }
        // Any error other than None shows a plain text above the list, with no dismiss button,
        // until the state returns to None.
        if (error != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        LazyColumn(Modifier.weight(1f)) {
            // items takes the plain list, so every notice gets a row. The current keyword goes in
            // as the subtitle, the same for every row.
            items(notices) { notice ->
                ArticleListItem(category = notice.category, title = notice.title, subtitle = filter.keyword, publishDateTime = notice.publishDateTime) { onClickNotice(notice.id) }
                HorizontalDivider()
            }
        }
    }
}

/** One notice: its title and text; a failed load's message until its OK. */
@Composable
fun DrariVikScreen(modifier: Modifier = Modifier, viewModel: DrariVikViewModel, navigateBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_notices), Modifier.weight(1f).padding(12.dp))
        }
        if (state.networkErrorState != NetworkErrorState.None) Row {
            Text(stringResource(R.string.goods_network_error), Modifier.weight(1f))
            // The state is rebuilt through its constructor, carrying over drariVikDetail and
            // setting the error to None.
            TextButton(onClick = { viewModel.mutableState.update { DrariVikUiState(it.drariVikDetail, NetworkErrorState.None) } }) { Text(stringResource(R.string.goods_ok)) }
        }
        // drariVikDetail is read without a null check. let only gives it a short name for the
        // column below.
        state.drariVikDetail.let {
            Column(Modifier.padding(16.dp)) {
                Text(it.title)
                Text(it.content)
            }
        }
    }
}
