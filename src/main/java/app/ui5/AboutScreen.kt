/*
 * Shows the app's version screen: a top bar, the launcher icon, the current version name, and a
 * button that is enabled only when the server reports a newer version code. AboutScreen reads the
 * Koin view model's state, compares the server's version code with the built-in one, and passes
 * the result to VersionInfo, which holds no state of its own. It also drains the state's error
 * list into handleError one entry at a time.
 */
package app.ui5

import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.version.VersionInfoViewModel as AboutViewModel
import button.PrimaryButton as AppButton
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import theme.LocalAppTypography

// The other version's app version screen (VersionNavRoute), over its Koin VersionInfoViewModel.

/** The title: the version_info text. */
private val AboutTitle: @Composable () -> Unit = { Text(stringResource(R.string.version_info)) }

@Composable
fun AboutScreen(
    modifier: Modifier = Modifier,
    viewModel: AboutViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    val state = viewModel.state.collectAsStateWithLifecycle()

    val activity = LocalActivity.current

    // For example, if the server reports 390, then 386 < 390 makes hasNewVersion true, so the
    // button reads download_latest_version and is enabled. At 386 or below it shows
    // is_latest_version and is disabled.
    VersionInfo(
        modifier = modifier,
        iconRes = R.mipmap.ic_launcher,
        versionName = "1.9.0",
        // 현재 버전 코드(386)보다 최신 버전 코드가 크면 업데이트 가능
        hasNewVersion = 386 < state.value.versionCodeFromServer,
        onNavigationClick = onNavigationClick,
        onLaunch = remember (activity){
            {
                // The button's action only finishes the hosting activity. The activity is null
                // when there is no activity in the composition, and then a tap does nothing.
                // Keying remember on the activity keeps the same lambda across recompositions.
                activity?.finish()
            }
        },
    )

    // Only the first error is handled per pass. The effect is keyed on it, and dropping it from
    // the state makes the next error the new key, so queued errors are reported in order.
    if (state.value.errors.isNotEmpty()) {
        val error = state.value.errors.first()
        LaunchedEffect(key1 = error) {
            handleError(error)
            viewModel.mutableState.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}

@Composable
fun VersionInfo(
    modifier: Modifier = Modifier,
    iconRes: Int,
    versionName: String,
    hasNewVersion: Boolean,
    onNavigationClick: () -> Unit,
    onLaunch: () -> Unit,
) {

    Column(
        modifier = modifier
    ) {
        SolroroTopAppBar(
            title = AboutTitle,
            onNavigationClick = onNavigationClick,
        )
        // This column takes the height left under the top bar and scrolls when its content is
        // taller.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(120.dp))

            // 적응형 아이콘은 비트맵으로 변환해서 그리고, 실패하면 빈 색상으로 대체
            val resources = LocalContext.current.resources
            val theme = LocalContext.current.theme
            // (painterResource is composable, so it is taken outside runCatching: null stands for it.)
            val iconPainter = runCatching<Painter?> {
                // The null and failure cases differ. Before API 26, or when the resource is not an
                // AdaptiveIconDrawable, the block yields null and painterResource draws the icon.
                // If loading throws, the transparent painter is used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val adaptiveIcon = resources.getDrawable(iconRes, theme) as? AdaptiveIconDrawable
                    if (adaptiveIcon != null) {
                        // toBitmap renders the layered icon at its intrinsic size into a bitmap.
                        BitmapPainter(adaptiveIcon.toBitmap().asImageBitmap())
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.getOrDefault(ColorPainter(Color.Transparent)) ?: painterResource(iconRes)

            Image(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.size(80.dp),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = "${stringResource(R.string.current_version)} $versionName",
                style = LocalAppTypography.current.body1,
            )
            Spacer(Modifier.height(48.dp))

            AppButton(
                modifier = Modifier.padding(horizontal = 60.dp),
                text = stringResource(
                    id = if (hasNewVersion) R.string.download_latest_version
                    else R.string.is_latest_version
                ),
                onClick = onLaunch,
                enabled = hasNewVersion,
            )
        }

    }

}
