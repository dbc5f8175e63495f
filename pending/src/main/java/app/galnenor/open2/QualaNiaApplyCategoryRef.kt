package app.galnenor.open2

import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import app.dialog.option.AdCategorySheet

/**
 * Bound reference to a fragment method. Index 1 names showAdSubCategoryBottomDialog and any other
 * index names showAdCategoryBottomDialog. The name and signature passed up feed the reference's
 * equality and reflection, but the actual call runs through invoke.
 */
class QualaNiaApplyCategoryRef(
    fragment: QualaNiaApplyFragment,
    val index: Int,
) : FunctionReference(2, fragment, QualaNiaApplyFragment::class.java, if (index != 1) "showAdCategoryBottomDialog" else "showAdSubCategoryBottomDialog", if (index != 1) "showAdCategoryBottomDialog(JLjava/util/List;)V" else "showAdSubCategoryBottomDialog(JLjava/util/List;)V", 0),
    Function2<Long, List<*>, Unit> {
    override fun invoke(
        categoryId: Long,
        categories: List<*>,
    ) {
        when (this.index) {
            0 -> {
                val receiver2 = this.receiver as QualaNiaApplyFragment
                val string = receiver2.getString(2132018190)
                // The sheet reports its choice back to the view model through GalnenorCallbackRef
                // 1, or through GalnenorCallbackRef 2 for the sub-category sheet below. No tag is
                // given, so the sheet cannot be looked up by tag later.
                AdCategorySheet.newInstance(string, categoryId, categories, GalnenorCallbackRef(
                receiver2.viewModel,
                1,
                )).show(receiver2.getChildFragmentManager(), null)
                val model = receiver2.viewModel
                // Setting the flag to Hidden after showing the sheet marks the request as handled.
                // update retries its copy on concurrent writes, so fields changed meanwhile by
                // other writers are kept.
                model.uiState.update { it.copy(adCategoryDialog = BottomSheetState.Hidden) }
            }
            else -> {
                val receiver2 = this.receiver as QualaNiaApplyFragment
                val string2 = receiver2.getString(2132018195)
                AdCategorySheet.newInstance(string2, categoryId, categories, GalnenorCallbackRef(
                receiver2.viewModel,
                2,
                )).show(receiver2.getChildFragmentManager(), null)
                val model2 = receiver2.viewModel
                model2.uiState.update { it.copy(adSubCategoryDialog = BottomSheetState.Hidden) }
            }
        }
    }
}
