package app.community.posting

import app.community2.PostCategory
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel

/**
 * Each click hands the category to the view model, whose selectCategory emits it in viewModelScope,
 * so the work is tied to the view model, not the click.
 */
class CategoryClickHandler(private val model: PostCategorySelectViewModel) : Function1<PostCategory, Unit> {
    override fun invoke(category: PostCategory) {
        model.selectCategory(category)
    }
}
