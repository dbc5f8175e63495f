@file:JvmName("GameComposablesKt")

package app.dispatch7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.extension.ui.formatCount

/** A mission's progress (its compiled restart lambda is app.catalog.ContentLambda): one segment per step, the done ones filled. */
@Composable
fun missionProgressRow(modifier: Modifier, claimed: Boolean, current: Long, limit: Long) {
    Row(modifier.fillMaxWidth().height(12.dp).clip(RoundedCornerShape(12.dp)), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        for (index in 1L..limit) {
            val done = claimed || index <= current
            Box(Modifier.weight(1f).height(12.dp).background(if (done) Color(0xFF3D7BF7) else Color(0xFFDDDDDD)))
        }
    }
}

/** The special reward button (its compiled restart lambda is app.catalog.BooleanModeLambda, kind 0). */
@Composable
fun specialRewardButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.pass_mission_claim)) }
}

/**
 * A quiz's four image answers (its compiled restart lambda is app.combo.ui.KeyedTwoArgAction, kind 0): a 2x2 grid, 0 and 1 on top; the one at index answer is marked;
 * a list of another size shows nothing.
 */
@Composable
fun quizAnswerOptions(modifier: Modifier, answer: Int?, answers: List<app.school.QuizAnswerImage>, onSelect: (Int, app.school.QuizAnswerImage) -> Unit) {
    if (answers.size != 4) return
    Column(modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (row in 0..1) Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (index in row * 2..row * 2 + 1) coil.compose.AsyncImage(
                model = answers[index].url, contentDescription = null,
                modifier = Modifier.weight(1f).height(96.dp).background(if (answer == index) Color(0xFF3D7BF7) else Color.Transparent).padding(4.dp).clickable { onSelect(index, answers[index]) },
            )
        }
    }
}

/**
 * The reward popup (rewardDialog): the currency's popup with the caption content of app.community.PopupContent
 * (kind 2, its "(current/total)" caption; kinds 0 and 1 are the community counters and the maintenance time).
 */
@Composable
fun rewardDialog(
    kind: app.model.RalveNoAmount,
    solroroCoin: Long,
    status: Long,
    onDismissRequest: () -> Unit
) {
    resultPopupContent(
        kind = kind,
        content = { app.community.PopupContent(solroroCoin, status, 2)() },
        onDismissRequest = onDismissRequest
    )
}

// Popup image and title default to the currency of the given amount (popup: image, then title; y0_2 = Pair).
@Composable
fun resultPopupContent(
    kind: app.model.RalveNoAmount,
    popup: Pair<Int, Int> = when (kind.ralveNo) {
        // Any currency other than PodoJelly uses the Solroro image and title. The default text is
        // read from popup, so passing a different popup also changes the default title.
        app.model.CurrencyType.Solroro -> Pair(kr.landebex.solroro.R.drawable.img_popup_solroro, kr.landebex.solroro.R.string.popup_get_solroro)

        app.model.CurrencyType.PodoJelly -> Pair(kr.landebex.solroro.R.drawable.img_popup_podojelly, kr.landebex.solroro.R.string.popup_get_jelly)

        else -> Pair(kr.landebex.solroro.R.drawable.img_popup_solroro, kr.landebex.solroro.R.string.popup_get_solroro)
    },
    text: String = androidx.compose.ui.res.stringResource(popup.second),
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit
) {
    scaffoldWithSlots(
        header = {
            ContentLambda(
                result = kind,
                label = text
            )
        },
        content = { content() },
        background = androidx.compose.ui.res.painterResource(popup.first),
        onDismiss = onDismissRequest
    )
}

@Composable
fun scaffoldWithSlots(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    background: androidx.compose.ui.graphics.painter.Painter,
    onDismiss: () -> Unit,
) {
    // With the platform default width turned off, the dialog takes the size of its content, here
    // the background image, rather than the platform's dialog width.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismiss,
        properties = androidx.compose.ui.window.DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The image is declared first so it is drawn beneath the header and content column.
            androidx.compose.foundation.Image(
                painter = background,
                contentDescription = null
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                header()
                content()
            }
        }
    }
}

/** The popup's header (resultPopupContent calls it): its title over the amount won. */
@Composable
fun ContentLambda(result: app.model.RalveNoAmount, label: String) {
    Text(label, style = theme.LocalAppTypography.current.title)
    Text("+" + result.amount.formatCount(), style = theme.LocalAppTypography.current.title)
}
