package app.ui.support

import androidx.compose.runtime.Composable
import app.model.RalveNo
import app.quatelin.model.DicePrize
import reward.rewardLabelNoSpace

/** The prizes' amounts and currencies in one line. */
@Composable
fun prizeSummaryText(items: List<DicePrize>): String = items.mapNotNull { (it.reward as? RalveNo)?.amount?.rewardLabelNoSpace() }.joinToString(", ")
