package rank

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.core.model.lanratro.Rank

/** One rank: its place, the user's name and score; a tap hands on the user's id (a Solroro admin's row takes no tap). */
@Composable
fun RankItem(rank: Rank, isSolroroAdmin: Boolean, onRankClick: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = !isSolroroAdmin) { onRankClick(rank.userId) }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text("${rank.rank}. ${rank.nickname}")
        Text(rank.totalScore.toString())
    }
}
