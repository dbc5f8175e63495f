/*
 * Holds ready-made RowScope slot lambdas for dialog buttons. Each one shows a confirm or cancel
 * label from string resources, except the ad variant, which shows an icon followed by a hardcoded
 * label.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icon.ResourceIcon
import kr.landebex.solroro.R

object DialogActionContent {

    /**
     * ConfirmDialogContent, ConfirmDialogBody and ConfirmDialogFooter render the same confirm
     * string and differ only by name.
     */
    val ConfirmDialogContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.confirm))
    }

    val CancelDialogContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.cancel))
    }

    val ConfirmDialogBody: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.confirm))
    }

    /**
     * The icon comes before the text because RowScope lays them out left to right in this order.
     */
    val AdDialogBody: @Composable RowScope.() -> Unit = {
        ResourceIcon(iconRes = R.drawable.ic_ad_fill_large_normal)
        Text(text = "광고보기")
    }

    val CancelDialogBody: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.cancel))
    }

    val ConfirmDialogFooter: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.confirm))
    }
}
