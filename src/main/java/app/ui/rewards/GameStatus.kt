package app.ui.rewards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.compose.start.prizeText
import app.quatelin.model.DicePrize

/** A game's prize as a board cell shows it: its number, and the amount and currency it pays. */
@Composable
fun showGameStatus(modifier: Modifier?, prize: DicePrize) = Text(prizeText(prize.number, prize.reward), modifier ?: Modifier, fontSize = 11.sp)
