/*
 * Acts as a no-argument factory whose result depends on index; each call with a non-zero index
 * builds a new ReviewAdapter and reloads the time-zone settings, with nothing cached.
 */
package app.channel.reward

import kr.landebex.solroro.feature.channel.reward.ChannelRewardFragment

class ChannelRewardProvider(
    val fragment: ChannelRewardFragment,
    val index: Int,
): () -> Any {
    override fun invoke(): Any {
        // 0: 내비게이션 인자의 celebId, 그 외: 리뷰 어댑터
        when (this.index) {
            0 -> return fragment.argsModel.celebId
        }
        return ReviewAdapter(fragment.routeLambda, fragment.viewModel.timeZoneProvider.loadSettings())
    }
}
