package app.reward.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.school.LessonReport
import app.ui.components.AppButton
import kr.landebex.solroro.R
import theme.AppTheme

/** What the period header shows of the report: its stage. */
internal val LessonReport.summary: Long get() = stageNumber

/** The no-bonus title, faded in by [alpha]. */
@Composable
internal fun NoBonusTopTitle(alpha: () -> Float) = Text(
    text = stringResource(R.string.no_bonus_title),
    modifier = Modifier.graphicsLayer { this.alpha = alpha() },
    textAlign = TextAlign.Center,
    style = AppTheme.typography.headline,
)

/** The close button, faded in by [alpha] and raised from below by [slideIn] (its height share still to travel). */
@Composable
internal fun NoBonusConfirmButton(alpha: () -> Float, slideIn: () -> Float, onClick: () -> Unit) = AppButton(
    text = stringResource(R.string.confirm),
    onClick = onClick,
    modifier = Modifier.graphicsLayer {
        this.alpha = alpha()
        translationY = size.height * slideIn()
    },
)
