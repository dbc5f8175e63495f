/*
 * Renders a project's detail from the view model's adBannerState, recomposing on each emission. A
 * header item and the reward, update and FAQ lists share one weighted LazyColumn, so the notify
 * and reward buttons below it stay pinned at the bottom. Taps either call back into the view model
 * (readUpdates, setNotification) or leave through onSelectReward.
 */
package app.event.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.punch2.PunchProjectDetailUpdate
import app.punch2.Waiting
import app.punch2.PunchProjectFaq
import app.punch2.PunchProjectReward
import app.reward.ui.ProjectLabelSize
import app.reward.ui.ProjectStatusLabel
import app.screen.compose.ProductPriceRow
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import share.LocalShareHandler
import share.ShareType

/**
 * A project's detail (PunchProjectDetailNavRoute): the project (its status chips), its share (the
 * scaffold's onShare with the project's link), its rewards, its updates (marked new until
 * read, a tap reading them) and FAQs, the notify-me toggle of a project not yet open, and the button opening the reward choice with the project's id.
 */
@Composable
fun PunchProjectDetailScreen(viewModel: EventEditorViewModel, onSelectReward: (String) -> Unit, modifier: Modifier = Modifier) {
    val state by viewModel.adBannerState.collectAsState()
    Column(modifier.fillMaxSize().padding(16.dp)) {
        // Only the newest error is shown, as its Throwable message or else its toString; the cast
        // needs that entry to be a Throwable.
        state.errors.lastOrNull()?.let { Text((it as Throwable).message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // weight(1f) gives the list whatever height the buttons below leave, so they always stay
        // visible.
        LazyColumn(Modifier.weight(1f)) {
            item {
                // The status label appears only once isInit is set; before that the header starts
                // with the title.
                if (state.isInit) ProjectStatusLabel(state = state.state, projectType = state.projectType, enabled = state.isFreeDelivery, size = ProjectLabelSize.Large)
                Text(state.title, style = MaterialTheme.typography.titleLarge)
                val activity = LocalActivity.current
                val scope = rememberCoroutineScope()
                val shareHandler = LocalShareHandler.current
                // The share button needs both a link and a hosting Activity. The share call is
                // launched in the remembered scope, which is cancelled if the screen leaves
                // composition.
                if (state.shareLink.isNotEmpty() && activity != null) TextButton({ scope.launch { shareHandler.share(activity, ShareType.Project, state.shareLink) } }) {
                    Text(stringResource(R.string.punch2_share))
                }
                Text(state.artistName)
                Text(state.description)
                Text(stringResource(R.string.punch2_progress, state.progressPercent))
                Text(stringResource(R.string.punch2_rewards), style = MaterialTheme.typography.titleMedium)
            }
            // Rewards that are not PunchProjectReward are dropped without notice, and the update
            // and FAQ lists below do the same with their own types.
            items(state.rewards.filterIsInstance<PunchProjectReward>()) { ProductPriceRow(Modifier.padding(vertical = 4.dp), it.name, it.labels, it.price, it.options) }
            item {
                // The heading uses its "new" wording while hasUpdateBadge is set. It is tappable
                // only then, and only while no read is in flight, so repeated taps cannot start a
                // second readUpdates.
                Text(stringResource(if (state.hasUpdateBadge) R.string.punch2_updates_new else R.string.punch2_updates),
                    Modifier.clickable(enabled = state.hasUpdateBadge && !state.isUpdateReading) { viewModel.readUpdates() }, style = MaterialTheme.typography.titleMedium)
            }
            items(state.updates.filterIsInstance<PunchProjectDetailUpdate>()) { Text(it.title) }
            item { Text(stringResource(R.string.punch2_faqs), style = MaterialTheme.typography.titleMedium) }
            items(state.faqs.filterIsInstance<PunchProjectFaq>()) { Text("${it.question}\n${it.answer}") }
        }
        // Only a Waiting state gives a non-null flag, so the notify button shows only for a
        // project not yet open.
        val notificationOn = (state.state as? Waiting)?.isNotificationOn
        // The button sends the opposite of the current flag and stays disabled while a change is
        // pending.
        if (notificationOn != null) OutlinedButton({ viewModel.setNotification(!notificationOn) }, Modifier.fillMaxWidth(), enabled = !state.isNotificationSetting) {
            Text(stringResource(if (notificationOn) R.string.punch2_notifying else R.string.punch2_notify_me))
        }
        // The button hands over the view model's eventId, not a value from state, and appears only
        // once isInit is set.
        if (state.isInit) Button({ onSelectReward(viewModel.eventId) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.punch2_select_reward)) }
    }
}
