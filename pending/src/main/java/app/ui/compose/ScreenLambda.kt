/*
 * Picks one small piece of clickable UI from an integer screen id and draws it, handing the stored
 * callback to that piece. Each id from 0 to 25 has its own branch: icon buttons, action buttons, a
 * comment field, a logout row, and an empty-search message with a request button. Any other id
 * falls back to the info icon. Most branches pass the callback as the click handler. In branch 11
 * it is handed to the block built for the graphics layer, and in branch 15 it becomes
 * onInfoClicked. The suppression lets the file reference internal Compose members such as
 * LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.room.g0_2
import app.actions2.PainterImage
import app.community.ui.DispatchFunction0
import app.community.ui.IndexedAction
import app.community.ui4.stringResource
import app.community6.loadVectorPainter
import app.home.ui.MessageWithIcon
import app.home.ui.clipShape
import app.order.summary.SelectRewardComposables
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import app.ui.buttons.requestButton
import app.ui.community.OutlinedActionButton
import app.ui.community.PrimaryActionButton
import app.ui.community.SecondaryActionButton
import app.ui.community.TertiaryActionButton
import app.ui.compose4.showText
import com.bumptech.glide.c_2
import kotlin.jvm.functions.Function0
import kr.landebex.solroro.R
import vote.detail.navigation.showClickableCard

/**
 * Both values are fixed at construction. Every recomposition therefore re-runs the same when
 * branch, and an instance never switches the UI it draws. The callback is only forwarded and is
 * never called directly here.
 */
class ScreenLambda(
    private val screenId: Int,
    private val callback: Function0<Unit>
) {
    /**
     * As an operator, an instance can be called like a composable function. It emits exactly one
     * branch's content and returns nothing.
     */
    @Composable
    operator fun invoke() {
        when (screenId) {
            // Id 3 draws the same icon with the same call as id 20 and the else fallback.
            3 -> c_2.e(iconRes = R.drawable.ic_info_large_normal, onClick = callback)

            22 -> {
                // Remembering the ripple keeps one indication across recompositions. Because
                // interactionSource is null, clickable supplies its own when it needs one.
                val actionHandler = remember { ripple(radius = 18.dp) }

                Box(
                    modifier = Modifier.clickable(
                        interactionSource = null,
                        indication = actionHandler,
                        role = Role.Button,
                        onClick = callback
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The image has no content description, so the Role.Button on the enclosing
                    // Box carries the button semantics.
                    PainterImage(
                        loadVectorPainter(R.drawable.img_vote),
                        null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            21 -> showClickableCard(iconRes = R.drawable.ic_close_large_normal, onClick = callback)

            18 -> {
                // This content has no RowScope receiver, so the weight element is applied directly.
                val fieldModifier = Modifier
                    .then(LayoutWeightElement(1f, true))
                    .defaultMinSize(minHeight = 36.dp)
                    .clipShape(CircleShape)
                    .clickable(onClick = callback)
                val fontColors = FontDefaults.pixelFont.current
                // Order matters in the chained modifiers. Clipping comes before clickable, so the
                // touch ripple stays inside the circle. Background and padding follow the clip, so
                // the fill is rounded and covers the padded area.
                Box(
                    modifier = fieldModifier
                        .background(fontColors.fieldBackground)
                        .padding(horizontal = 16.dp, vertical = 9.dp)
                ) {
                    // One line with an ellipsis keeps the field a single row. With 9dp of vertical
                    // padding and the 36dp minimum height, about 18dp remains for the text.
                    Text(
                        text = stringResource(R.string.placeholder_comment),
                        color = fontColors.placeholderColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            7 -> {
                // Branch 7 differs from 17 only in that its message fills the maximum width. In 17
                // the message is sized to its content.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    MessageWithIcon(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp),
                        res = R.drawable.ic_none_artist,
                        text0 = stringResource(R.string.search_no_results),
                        text1 = stringResource(R.string.please_request_registration)
                    )

                    // This gives a fixed 24dp gap between the message and the button.
                    Spacer(modifier = Modifier.height(24.dp))

                    // The arguments are passed by position in the order modifier, click handler,
                    // label. This matches the named call in branch 17.
                    requestButton(
                        Modifier.width(200.dp),
                        callback,
                        stringResource(R.string.request_artist_registration)
                    )
                }
            }

            17 -> {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    MessageWithIcon(
                        Modifier.padding(top = 40.dp),
                        R.drawable.ic_none_artist,
                        stringResource(R.string.search_no_results),
                        stringResource(R.string.please_request_registration)
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    requestButton(
                        modifier = Modifier.width(200.dp),
                        onClicked = callback,
                        label = stringResource(R.string.request_artist_registration)
                    )
                }
            }

            23 -> {
                val labelStyle = FontFamilies.defaultFont.current.labelStyle
                val logoutText = stringResource(R.string.logout)

                val clickableModifier = Modifier.clickable(onClick = callback)

                // Padding applied after clickable keeps the 16dp by 13.5dp margin inside the
                // tappable area.
                Box(
                    modifier = clickableModifier.padding(horizontal = 16.dp, vertical = 13.5.dp)
                ) {
                    Text(
                        text = logoutText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = labelStyle
                    )
                }
            }

            15 -> {
                // The callback is delivered as onInfoClicked, and the reward composable is taken
                // from SelectRewardComposables.
                c_2.c(
                    selectRewardComposable = SelectRewardComposables.selectRewardComposable,
                    onInfoClicked = callback
                )
            }

            11 -> {
                // Keying remember on the callback rebuilds the block only if a different callback
                // instance arrives. Within one instance it is built once.
                val layerBlock = remember(callback) { g0_2(21, callback) }
                showText(
                    modifier = Modifier.graphicsLayer(layerBlock),
                    text = stringResource(R.string.adpass_title_2)
                )
            }

            // Ids 8, 10 and 16 share the plain close icon. Branches 4 and 12 also show a close
            // icon but add a colorProducer.
            8, 10, 16 -> c_2.e(iconRes = R.drawable.ic_close_large_normal, onClick = callback)

            9 -> c_2.e(iconRes = R.drawable.ic_setting_large_normal, onClick = callback)

            19 -> c_2.e(iconRes = R.drawable.ic_ranking_large_normal, onClick = callback)

            20 -> c_2.e(iconRes = R.drawable.ic_info_large_normal, onClick = callback)

            13, 14 -> c_2.e(iconRes = R.drawable.ic_back_large_normal, onClick = callback)

            // Ids 0, 24 and 25 all render the same primary button with no other arguments.
            24, 25 -> PrimaryActionButton(onClick = callback)

            0 -> PrimaryActionButton(onClick = callback)

            // The first positional argument is passed as null in both this branch and branch 6.
            5 -> SecondaryActionButton(null, callback)

            6 -> TertiaryActionButton(null, callback)

            1, 2 -> OutlinedActionButton(onClick = callback)

            4 -> {
                val fontColors = FontDefaults.pixelFont.current
                val iconColor = fontColors.iconColor
                // Keying on iconColor means the color action is recreated only when the icon color
                // read from pixelFont changes.
                val colorAction = remember(iconColor) { DispatchFunction0(iconColor, kind = 12) }
                c_2.e(
                    iconRes = R.drawable.ic_close_large_normal,
                    colorProducer = IndexedAction(10, colorAction),
                    onClick = callback
                )
            }

            12 -> {
                val fontColors = FontDefaults.pixelFont.current
                val iconColor = fontColors.iconColor
                val colorAction = remember(iconColor) { DispatchFunction0(iconColor, kind = 28) }
                // This branch differs from 4 in using the bold close drawable and different
                // numeric arguments to DispatchFunction0 and IndexedAction.
                c_2.e(
                    iconRes = R.drawable.ic_close_large_bold,
                    colorProducer = IndexedAction(20, colorAction),
                    onClick = callback
                )
            }

            else -> c_2.e(iconRes = R.drawable.ic_info_large_normal, onClick = callback)
        }
    }
}
