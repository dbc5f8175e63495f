package skipbutton

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** Skips the spin's wait to its result; shown once the wheel's intro has played. */
@Composable
fun SpinSkipButton(modifier: Modifier, visible: Boolean, onClick: () -> Unit) {
    if (visible) TextButton(onClick, modifier) { Text(stringResource(R.string.luckyspin_skip)) }
}
