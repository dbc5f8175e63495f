package notification

import android.content.Context
import app.community.screen.CommunityComposables
import app.ui.common.ComposeHelpers
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import state.ValueState

internal class SettingToggleEffect(
    private val context: Context,
    private val viewModel: ArtistInfo,
    private val settingFlow: ValueState<NotificationSettingUiState>
) {
    suspend operator fun invoke() {
        when (val event = settingFlow.value.event) {
            NoEvent -> {}
            is Setting -> {
                val setting = event.setting
                // The message depends on whether the setting is now on or off.
                val formatRes = if (setting.isOn) R.string.notification_has_been_set else R.string.notification_has_been_turned_off

                CommunityComposables.showFormattedToast(
                    context,
                    formatRes,
                    context.getString(ComposeHelpers.getNotificationLabelRes(setting.type))
                )

                // Setting the event back to NoEvent makes the toast show once per Setting event.
                viewModel.uiState.update {
                    it.copy(event = NoEvent)
                }
            }
        }
    }
}
