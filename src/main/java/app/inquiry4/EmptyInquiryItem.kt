package app.inquiry4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

/**
 * 문의 내역이 비었을 때 목록을 대신해 보여 주는 빈 상태 항목.
 */
internal val EmptyInquiryItem: @Composable LazyItemScope.() -> Unit = {
    MessageWithIcon(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = 50.dp),
        icon = R.drawable.img_empty_post,
        message = stringResource(R.string.none_inquiry),
    )
}
