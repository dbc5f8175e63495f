/*
 * Renders the nickname-change screen in Compose: a top app bar whose navigation button goes back,
 * above a confirm button that calls the fragment's onConfirm. Kind 0 draws the screen itself; any
 * other kind wraps a kind-0 instance in ThemedContainer, so the themed path adds only the
 * container.
 */
package app.hilt

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.button.ConfirmButton
import app.theme.ThemedContainer
import app.topbar.SimpleTopAppBar
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameFragment

class ChangeNicknameContent(val nicknameFragment: ChangeNicknameFragment, val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Column {
                    SimpleTopAppBar(
                        title = stringResource(2132017391),
                        onNavigationClick = nicknameFragment.findNavController()::navigateUp,
                    )
                    // Keyed on the fragment, so the same lambda is reused across recompositions
                    // until a different fragment is passed in.
                    val onConfirm = remember(nicknameFragment) { { nicknameFragment.onConfirm() } }
                    ConfirmButton(onClick = onConfirm)
                }
            }
            else -> {
                ThemedContainer {
                    ChangeNicknameContent(nicknameFragment, 0)()
                }
            }
        }
    }

}
