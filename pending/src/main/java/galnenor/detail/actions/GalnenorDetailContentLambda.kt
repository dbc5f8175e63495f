/*
 * Builds the composable content of the official galnenor detail screen, chosen by kind, with kinds
 * nesting into each other: kind 2 provides the share target around kind 1, kind 1 wraps kind 0 in
 * AppTheme, and any kind above 3 or below 0 wraps kind 3 in AppTheme. Kind 0 draws the detail
 * screen wired to action and navigation refs, while kind 3 draws the join bar from the view
 * model's state.
 */
package galnenor.detail.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import component.OfficialFandingJoinBar
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import screen.OfficialGalnenorDetailScreen
import share.LocalShareTarget
import app.ui.theme.AppTheme

// Conteúdos compostos da tela de detalhe do galnenor oficial, escolhidos por kind
internal class GalnenorDetailContentLambda(
    private val fragment: OfficialGalnenorDetailFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Tela principal com rolagem aninhada integrada à view
            0 -> {
                // The refs are passed by position: back press, link opening (nav kind 0, String
                // argument), comments (action kind 1), channel (nav kind 1) and join (nav kind 2),
                // so each must stay in the slot the screen expects.
                OfficialGalnenorDetailScreen(
                    Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    fragment.viewModel,
                    GalnenorDetailActionRef(
                        fragment.requireActivity().onBackPressedDispatcher, 0,
                    ),
                    GalnenorDetailNavRef(fragment, 0),
                    GalnenorDetailActionRef(fragment, 1),
                    GalnenorDetailNavRef(fragment, 1),
                    GalnenorDetailNavRef(fragment, 2),
                )
            }

            1 -> AppTheme {
                GalnenorDetailContentLambda(fragment, 0)()
            }

            2 -> {
                // shareTarget.get() is read again on each recomposition of this branch, and the
                // value reaches everything composed under kind 1.
                CompositionLocalProvider(
                    LocalShareTarget provides fragment.viewModel.shareTarget.get(),
                ) {
                    GalnenorDetailContentLambda(fragment, 1)()
                }
            }

            // Barra de participação, exibida só quando há galnenor no estado
            3 -> {
                // Nickname, image and galnenor come from the same state snapshot, so the bar never
                // mixes two states.
                val state = fragment.viewModel.state.collectAsState()
                // While the state holds no galnenor, this branch composes nothing, so no join bar
                // appears.
                state.value.galnenor?.let { galnenor ->
                    OfficialFandingJoinBar(
                        nickname = state.value.nickname,
                        imgUrl = state.value.imgUrl,
                        galnenor = galnenor,
                        onChannelClick = GalnenorDetailNavRef(fragment, 3),
                        onJoinClick = GalnenorDetailNavRef(fragment, 4),
                    )
                }
            }

            else -> AppTheme {
                // Channel taps go through nav kind 3, which opens the channel like kind 1, and
                // join taps go through nav kind 4, which falls to the join navigation.
                GalnenorDetailContentLambda(fragment, 3)()
            }
        }
    }
}
