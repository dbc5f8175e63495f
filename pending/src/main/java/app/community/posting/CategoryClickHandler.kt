package app.community.posting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.core.model.community.CommunityPostCategory
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel

/**
 * Each click launches CategorySelectEmitter in viewModelScope, so the work is tied to the view
 * model, not the click.
 */
class CategoryClickHandler(private val model: PostCategorySelectViewModel) : Function1<CommunityPostCategory, Unit> {
    override fun invoke(category: CommunityPostCategory) {
        val vm = model
        vm.viewModelScope.launch(block = CategorySelectEmitter(vm, category))
    }
}
