package app.ui.rewards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.CanGet
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/** The button label of a reward that can be taken: its count. */
@Composable
fun RewardLabel(reward: CanGet) = Text(stringResource(R.string.receive_reward_count, reward.count.formatCount()))
