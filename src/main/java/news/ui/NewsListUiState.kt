package news.ui

import app.model3.NewsType

/** UI状態。 */
data class NewsListUiState(val newsType: NewsType)
