package app.reward

import androidx.annotation.DrawableRes

/** A reward as its dialog shows it (app/result RewardDialogContent): the picture drawn above the dialog. */
data class RewardItem(@DrawableRes val imageRes: Int)
