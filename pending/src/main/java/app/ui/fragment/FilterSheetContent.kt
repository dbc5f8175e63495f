/*
 * Builds the filter sheet's content in two layers. Variant 1 wraps a new variant-0 instance in
 * AppTheme. Variant 0 collects the view model's filterState and passes its value, the fragment's
 * title, a FilterDismissAction and SwitchLambda(owner, 29) to k_2.d0. Both layers skip when the
 * incoming Int masked with 11 is 2 and the composer is skipping.
 */
package app.ui.fragment

import androidx.compose.runtime.Composer
import app.ui.lambda.SwitchLambda
import common.CommonComposables
import kr.landebex.solroro.extension.ui.UiExtensions
import theme.ThemeComposables

class FilterSheetContent(
    private val owner: FilterBottomSheetFragment,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    private fun render(composer: Composer, i: Int) {
        if (this.variant == 0) {
            if ((i and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val a = CommonComposables.collectState(owner.viewModel.filterState, composer)
            kotlin.jvm.internal.k_2.d0(null, a.value, owner.title, FilterDismissAction(owner), SwitchLambda(owner, 29), composer, 64, 1)
            return
        }
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemeComposables.AppTheme(
                false,
                false,
                null,
                UiExtensions.composableLambda(composer, -247501620, FilterSheetContent(owner, 0)),
                composer,
                3072,
                7
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
