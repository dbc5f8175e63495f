package app.galnenor.official

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.base.GalnenorLambda
import app.ui.header.HeaderComposables
import app.ui.theme.AppTheme
import kotlin.jvm.internal.P
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinFragment

/**
 * 오피셜 팬딩 참여 화면 GalnenorJoinContent 구현 파일
 */
internal class GalnenorJoinContent(
    private val fragment: OfficialGalnenorJoinFragment,
    private val kind: Int,
) {

    @Composable
    fun render() {
        // Kinds nest: any value other than 0 or 1 wraps kind 1 in P, and kind 1 wraps kind 0 in
        // AppTheme, so the header always renders innermost.
        when (kind) {
            0 -> HeaderComposables.Header(
                onJoinClick = remember(fragment) { GalnenorLambda(fragment, 12) },
            )
            1 -> AppTheme.Theme {
                GalnenorJoinContent(fragment, 0).render()
            }
            else -> P(fragment.requireActivity() as MainActivity) {
                GalnenorJoinContent(fragment, 1).render()
            }
        }
    }
}
