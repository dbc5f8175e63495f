/*
 * Builds animated-visibility content showing a subtitle resource filled with the question count
 * and progress, in the theme's subtitle style and secondary color.
 */
package app.viewmodel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource as formattedStringResource
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import androidx.compose.material3.Text
import kr.landebex.solroro.R

/**
 * The count is captured when the lambda is built, while progressState is read inside it, so the
 * text updates as progress changes.
 */
fun ExamLoadingSubtitleContent(
    questionCount: Int,
    progressState: State<Int>
): (@Composable AnimatedVisibilityScope.() -> Unit)? =
    {
        Text(
            text = formattedStringResource(
                id = R.string.lanratro_exam_loading_subtitle,
                questionCount.toString(),
                progressState.value.toString()
            ),
            style = FontFamilies.defaultFont.current.subtitle,
            color = FontDefaults.pixelFont.current.textSecondary,
        )
    }
