/*
 * Three composable lambdas for the pass-reset popup: a body with two bullets, a start-aligned icon
 * column and a title, with all text read from string resources.
 */
package app.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import kr.landebex.solroro.R

internal object PassResetTextContent {
    val PassResetBody: @Composable () -> Unit = {
        Row {
            // The marker and the resource string are separate Text calls in one Row, so they sit
            // side by side.
            AppText.Text("• ")
            AppText.Text(stringResource(R.string.popup_pass_reset_text1))
        }
        Row {
            AppText.Text("• ")
            AppText.Text(stringResource(R.string.popup_pass_reset_text2))
        }
    }

    val IconContent: @Composable () -> Unit = {
        Column {
            // Copies the current LocalTextStyle with only textAlign replaced, so the other
            // inherited style values still reach RewardIcon2.
            AppText.ProvideTextStyle(
                AppText.LocalTextStyle.current.copy(textAlign = TextAlign.Start)
            ) {
                RewardIcon2()
            }
        }
    }

    val TitleContent: @Composable () -> Unit = {
        AppText.Text(stringResource(R.string.popup_pass_reset_title))
    }
}
