package app.galnenor.open2

import kotlin.jvm.internal.FunctionReference
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import app.dialog.option.AdCategorySheet
import kr.landebex.solroro.R

/**
 * Bound reference to a fragment method. Index 1 names showAdSubCategoryBottomDialog and any other
 * index names showAdCategoryBottomDialog. The name and signature passed up feed the reference's
 * equality and reflection, but the actual call runs through invoke.
 */
class QualaNiaApplyCategoryRef(
    fragment: QualaNiaApplyFragment,
    val index: Int,
) : FunctionReference(2, fragment, QualaNiaApplyFragment::class.java, if (index != 1) "showAdCategoryBottomDialog" else "showAdSubCategoryBottomDialog", if (index != 1) "showAdCategoryBottomDialog(JLjava/util/List;)V" else "showAdSubCategoryBottomDialog(JLjava/util/List;)V", 0),
    // FunctionReference is a Function<Any?>, so its result type is Any? (invoke returns Unit).
    Function2<Long, List<*>, Any?> {
    override fun invoke(
        categoryId: Long,
        categories: List<*>,
    ) {
        when (this.index) {
            0 -> {
                val fragment = this.receiver as QualaNiaApplyFragment
                val title = fragment.getString(R.string.qualania_apply_ad_category)
                // The sheet reports its choice back to the view model through selectAdCategory,
                // or through selectAdSubCategory for the sub-category sheet below. No tag is
                // given, so the sheet cannot be looked up by tag later.
                AdCategorySheet.newInstance(title, categoryId, categories, fragment.viewModel::selectAdCategory).show(fragment.getChildFragmentManager(), null)
            }
            else -> {
                val fragment = this.receiver as QualaNiaApplyFragment
                val title = fragment.getString(R.string.qualania_apply_ad_sub_category)
                AdCategorySheet.newInstance(title, categoryId, categories, fragment.viewModel::selectAdSubCategory).show(fragment.getChildFragmentManager(), null)
            }
        }
    }
}
