// The first commit's OnTabSelectedAdapter (torrevel/OnTabSelectedAdapter.kt is built as the tab layout's listener): a function reference over another TorreVelViewModel version's onTabSelected(TabItem); the built view model has onClickTab(TabLayout.Tab) and no TabItem stands anywhere.
package torrevel

import kr.landebex.solroro.feature.community.home.TorreVelViewModel
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts viewModel.onTabSelected as a bound function reference; equals and hashCode delegate to
 * that reference, so adapters over the same view model compare equal.
 */
internal class OnTabSelectedAdapter(private val viewModel: TorreVelViewModel) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, viewModel, TorreVelViewModel::class.java, "onTabSelected", "onTabSelected(Lkr/landebex/solroro/feature/community/home/TabItem;)V", 0)

    override fun equals(other: Any?): Boolean =
        if (other is OnTabSelectedAdapter && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
