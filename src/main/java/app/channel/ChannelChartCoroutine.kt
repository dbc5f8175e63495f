/*
 * Fetches up to chartDataLimit channel messages and turns them, in reversed order, into chart
 * entries that carry each message as data; failures go to reportError.
 */
package app.channel

import com.github.mikephil.charting.data.Entry

internal suspend fun ChannelInfoViewModel.loadChart(chartDataLimit: Int) {
    val response = api.fetchMessages(channelId, chartDataLimit)
    response.onFailure {
        reportError(it)
    }.onSuccess { list ->
        val maxRank = runCatching {
            // Highest distinct rank, e.g. ranks 3, 7, 7, 1 give 7; an empty list makes [0] throw,
            // so the value falls back to 0.
            list.distinctBy { it.rank }.sortedByDescending { it.rank }.take(1)[0].rank
        }.getOrDefault(0)
        // Entries without an id are plotted 5 past maxRank.
        channelState.value = list.reversed().mapIndexed { index, b ->
            Entry(index.toFloat(), if (b.id == 0L) maxRank + 5f else b.rank.toFloat(), b)
        }
    }
}
