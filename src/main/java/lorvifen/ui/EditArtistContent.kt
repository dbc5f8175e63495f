/*
 * Renders the artist editing screen through nested slot levels. Any slot other than 0 to 2 casts
 * the activity to MainActivity and renders slot 2. Slot 2 provides LocalTimeZone from loadSettings
 * around slot 1, which applies AppTheme around slot 0, the screen itself.
 */
package lorvifen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.ui2.InquiryAction
import app.locals.LocalTimeZone
import app.navigation.NavControllerAction
import app.screen.EditArtistScreen
import app.ui.theme.AppTheme
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.lorvifen.EditArtistFragment

/**
 * 아티스트 편집 화면을 Jetpack Compose 로 구성합니다.
 * slot 3 → 2 → 1 → 0 순서로 서로를 감쌉니다.
 */
class EditArtistContent(val fragment: EditArtistFragment, val slot: Int) {
  @Composable
  fun renderContent() {
    when (slot) {
      0 -> {
        // There are two navigation controllers: the remembered Compose one drives
        // composeNavAction, while the fragment's controller drives fragmentNavAction and the
        // inquiry navigation.
        val nc = rememberNavController()
        EditArtistScreen(
          navController = nc,
          fragmentNavAction = NavControllerAction(fragment.findNavController(), 1),
          composeNavAction = NavControllerAction(nc, 2),
          onNavigateToInquiry = { fragment.findNavController().navigate(InquiryAction(true)) }
        )
      }

      1 -> {
        AppTheme.Theme { EditArtistContent(fragment, 0).renderContent() }
      }

      2 -> {
        CompositionLocalProvider(LocalTimeZone provides fragment.artistPicker.loadSettings()) {
          EditArtistContent(fragment, 1).renderContent()
        }
      }

      else -> {
        // The result is not used, and the cast throws when the fragment is hosted outside
        // MainActivity.
        fragment.requireActivity() as MainActivity
        EditArtistContent(fragment, 2).renderContent()
      }
    }
  }
}
