package app.community.ui4

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string `R.string.x.stringResource()` names (the community screens' callers). */
@Composable
fun @receiver:StringRes Int.stringResource(): String = stringResource(this)
