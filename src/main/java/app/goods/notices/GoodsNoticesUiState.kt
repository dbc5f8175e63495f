package app.goods.notices

import app.model2.NoticeCategory

/** The shop's notices' filter: the title's keyword and the category. */
data class GoodsNoticesUiState(
    val keyword: String,
    val selectedCategory: NoticeCategory,
)
