/*
 * When the settings state asks for it, shows the language-change toast once and then clears
 * showLanguageChangeToast in the view model's state flow.
 */
package app.language

import android.content.Context
import app.community.screen.CommunityComposables
import compose.runtime.internal.MutableState
import coroutines.EffectScope
import kr.landebex.solroro.R

class LanguageChangeToastCoroutine(
    val context: Context,
    val viewModel: LanguageSettingViewModel,
    val settingsState: MutableState<LanguageSettingsUiState>,
) {
    suspend operator fun invoke(scope: EffectScope) {

        if (settingsState.value.showLanguageChangeToast) {
            CommunityComposables.showToast(context, context.getString(R.string.lang_setting_chage_finish))

            // 重试直到状态被原子地更新
            do {
                // Each retry rereads the flow, and copy changes only the toast flag, so other
                // fields updated in the meantime are kept.
                val flow = viewModel.stateFlow
                val value = flow.value
            } while (!flow.compareAndSet(value, value.copy(showLanguageChangeToast = false)))
        }
    }
}
