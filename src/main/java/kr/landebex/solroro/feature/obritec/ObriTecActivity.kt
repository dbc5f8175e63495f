/*
 * Lays the screen out behind the system bars and hosts the Compose App inside the app theme. It
 * hands App the activity-scoped view model and a callback that closes the activity.
 */
package kr.landebex.solroro.feature.obritec

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.image.AppShare
import app.ui.theme.AppTheme
import app.ui2.InjectableActivity

@AndroidEntryPoint
class ObriTecActivity : InjectableActivity() {
  private val obriTecActivityViewModel by viewModels<ObriTecActivityViewModel>()

  @Inject
  lateinit var binding: AppShare

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Content is laid out behind the status and navigation bars, so the composables must handle
    // the insets.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val window = window
    val insetsController = WindowInsetsControllerCompat(window, window.decorView)
    // Gives dark status bar icons, suited to a light background.
    insetsController.isAppearanceLightStatusBars = true

    setContent {
      AppTheme.Theme {
        App(
          obriTecActivityViewModel = obriTecActivityViewModel,
          finish = { finish() }
        )
      }
    }
  }
}
