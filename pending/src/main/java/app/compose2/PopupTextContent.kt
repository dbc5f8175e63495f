package app.compose2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.community.ui4.stringResource
import app.theme3.FontDefaults
import kr.landebex.solroro.R
import time.Duration
import ui.layout.GoalProgress

@Composable
fun PopupAmountText(
    duration: Duration
) {
    // The colour is read from the current pixelFont composition value, not fixed here.
    Text(
        text = formatMinuteSecond(duration = duration),
        color = FontDefaults.pixelFont.current.textColor
    )
}

@Composable
fun GoalProgress.PopupConfirmButton() {
    Text(text = stringResource(R.string.confirm))
}
