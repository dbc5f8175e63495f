package com.bumptech.glide

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import news.ui.NewsListContent

/**
 * The shrinker's merged name of the news list's grid (news.ui.PullRefreshContent's other variants):
 * the articles two to a row, through NewsListContent's grid variant.
 */
@Composable
fun e(modifier: Modifier, items: LazyPagingItems<Any>, onItemClick: (Any) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        content = remember(items, onItemClick) { NewsListContent(items, onItemClick, 2) },
    )
}
