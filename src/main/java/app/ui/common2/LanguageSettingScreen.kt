@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui.common2

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.divider.HorizontalDivider
import theme.AppTheme
import app.ui7.drawCheckmark as CheckIcon
import button.BottomButton as ConfirmButton
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel as LanguageSettingViewModel
import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType as AppLanguageType
import org.koin.androidx.compose.koinViewModel
import statusbar.StatusBarColors
import systemui.StatusBarEffect

// The other version's language settings (LanguageSettingsNavRoute), over the Hilt LanguageSettingsViewModel: its state,
// selection, save and toast.
@Composable
internal fun LanguageSettingScreen(
    modifier: Modifier = Modifier,
    viewModel: LanguageSettingViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // A saved change is told once (LanguageChangeToastCoroutine); the view model's init loads the
    // languages and the app's current one.
    LaunchedEffect(key1 = uiState.showLanguageChangeToast) {
        if (uiState.showLanguageChangeToast) {
            Toast.makeText(context, context.getString(R.string.lang_setting_chage_finish), Toast.LENGTH_SHORT).show()
            viewModel.toastShown()
        }
    }

    // The confirm button shows only after a saved language is known and the selection differs from
    // it, e.g. saved Korean with English selected.
    LanguageSettingContent(
        modifier = modifier,
        options = uiState.languages,
        selected = uiState.selectedLanguage,
        showConfirm = uiState.currentAppLanguage != null && uiState.currentAppLanguage != uiState.selectedLanguage,
        onBack = onNavigationClick,
        onSelect = viewModel::select,
        onConfirm = viewModel::save
    )
}

@Composable
internal fun LanguageSettingContent(
    modifier: Modifier = Modifier,
    options: List<AppLanguageType>,
    selected: AppLanguageType,
    showConfirm: Boolean,
    onBack: () -> Unit,
    onSelect: (AppLanguageType) -> Unit,
    onConfirm: () -> Unit
) {
    // The list column is weighted to fill the remaining height and scrolls on its own, so the
    // confirm button stays below it.
    Column(modifier = modifier) {

        // 상단 헤더
        SolroroTopAppBar(
            title = { Text(text = stringResource(id = R.string.lang_setting)) },
            onNavigationClick = onBack
        )

        // 언어 리스트
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .padding(top = 8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.lang_setting_chage),
                    fontSize = 18.sp,
                    style = AppTheme.typography.headline
                )
            }

            options.forEach {
                // The row of the selected language is not clickable, so selecting it again never
                // calls onSelect.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            enabled = selected != it,
                            onClick = { onSelect(it) }
                        )
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = if (it == AppLanguageType.Default) {
                                stringResource(id = R.string.lang_setting_default)
                            } else {
                                it.displayName
                            },
                            style = AppTheme.typography.body
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        CheckIcon(
                            modifier = Modifier.graphicsLayer {
                                // The icon stays laid out on every row and is only hidden by
                                // alpha, so row width does not change when the selection moves.
                                alpha = if (selected == it) 1f else 0f
                            }
                        )
                    }

                    HorizontalDivider()
                }
            }
        }

        // 확인 버튼
        if (showConfirm) {
            ConfirmButton(
                text = stringResource(id = R.string.lang_setting_chage_confirm),
                enabled = true,
                onClick = onConfirm
            )
        }
    }
}

