/*
 * Supplies Compose content for My Page, chosen by type. Type 0 renders UpdateAppScreen from the
 * app bar view model's state. Type 1 renders the menu list from MyPageViewModel.menuState, passing
 * MyPageActionLambda type 1, which opens app settings, as onLogoutClick. Any other type renders
 * type 1 inside AppTheme.
 */
package app.mypage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.ViewFinder
import app.ui.theme.AppTheme
import kr.landebex.solroro.feature.mypage.MyPageFragment

class MyPageContentLambda(
    private val fragment: MyPageFragment,
    private val type: Int,
) {

    @Composable
    fun RenderContent() {
        val fragment = fragment
        when (type) {
            0 -> {
                val state by fragment.getAppBarViewModel().state.collectAsState()
                AppTheme { UpdateAppScreen(state, fragment::handleUpdateAction) }
            }
            1 -> {
                val viewModel = fragment.getViewModel<MyPageViewModel>()
                val menuState by viewModel.menuState.collectAsState()
                ViewFinder.MyPageList(
                    items = menuState,
                    onLogoutClick = MyPageActionLambda(fragment, 1),
                )
            }
            else -> {
                AppTheme {
                    // Only this branch wraps the menu list in AppTheme; type 1 on its own adds no
                    // theme.
                    MyPageContentLambda(fragment, 1).RenderContent()
                }
            }
        }
    }
}
