package news.ui

import app.model.news.NewsType

/** UI状態。 */
data class NewsListUiState(val newsType: NewsType)
