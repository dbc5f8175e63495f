package app.galnenor.official

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.ui.theme.AppTheme
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinFragment
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinScreen

/**
 * 오피셜 팬딩 참여 화면 GalnenorJoinContent 구현 파일
 */
internal class GalnenorJoinContent(
    private val fragment: OfficialGalnenorJoinFragment,
    private val kind: Int,
) {

    @Composable
    fun render() {
        // Kind 1 wraps kind 0 in AppTheme, so the screen always renders innermost.
        when (kind) {
            0 -> OfficialGalnenorJoinScreen(
                fragment.viewModel,
                // The header's back action (GalnenorLambda kind 12).
                onBackClick = remember(fragment) { { fragment.findNavController().navigateUp(); Unit } },
            )
            else -> AppTheme.Theme {
                GalnenorJoinContent(fragment, 0).render()
            }
        }
    }
}
