package app.flow2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R
import androidx.compose.foundation.layout.RowScope

@kotlin.jvm.JvmInline
value class EmptyStateContent(val kind: Int) : NumberTypeAdapter<Any, Unit> {
    @Composable
    override operator fun invoke(it: Any) {
        // kind picks both content and expected argument type: 0 casts to RowScope and shows
        // the confirm text, any other value casts to LazyItemScope and shows the empty-vote
        // message. A mismatched argument throws ClassCastException.
        when (kind) {
            0 -> {
                val scope = it as RowScope
                Text(text = stringResource(R.string.confirm))
            }

            else -> {
                val scope = it as LazyItemScope
                MessageWithIcon(
                    modifier = Modifier.padding(vertical = 66.dp),
                    icon = R.drawable.img_empty_vote,
                    message = stringResource(R.string.vote_empty),
                )
            }
        }
    }

    companion object {
        val confirmText = EmptyStateContent(0)
        val emptyVoteItem = EmptyStateContent(1)
    }
}
