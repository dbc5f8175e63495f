package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.Dimens

/** The corner of a dialog's card: the theme's corner radius. */
val DialogCornerRadius: Dp = Dimens.CornerRadius.dp
