/*
 * Lays out a scrollable detail page from top to bottom: a profile header, a card with three
 * actions, an optional help card, an item card, a row of two text links over a divider, and a
 * corporation footer. The scaffold's padding comes in through invoke and is applied and consumed
 * at the root column. Each click callback stored by the constructor goes straight to the child
 * that shows it. The page keeps no state of its own beyond the scroll position.
 */
package goods.mypage.state

import androidx.compose.foundation.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lambdas.ScreenContent
import card.ShadowCard
import app.model.CorporationInfo
import divider.HorizontalLine
import footer.CorporationInfoFooter
import theme.CaptionText
import theme.CardBackground
import theme.DividerLine
import theme.FooterText
import theme.ShadowColor

class GalnenorDetailContent(private val title: String, private val subtitle: String, private val label: String, private val actionText: String, private val showAction: Boolean, private val items: CorporationInfo, private val onPrimaryClick: () -> Unit, private val onSecondaryClick: () -> Unit, private val onTertiaryClick: () -> Unit, private val onHelpClick: () -> Unit, private val onItemAction: () -> Unit, private val onItemSelect: (Any?) -> Unit, private val onAccountClick: () -> Unit, private val onPolicyClick: () -> Unit) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The padding is applied and then consumed, so nested children that read window insets do
        // not add the same space a second time.
        Column(modifier = Modifier
            .padding(padding)
            .consumeWindowInsets(padding)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()) {
            // The constructor's label goes in as actionLabel, while title, subtitle and actionText
            // pass through unchanged.
            ProfileCard(modifier = Modifier.padding(horizontal = 18.dp, vertical = 20.dp),
            title = title,
            subtitle = subtitle,
            actionLabel = label,
            actionText = actionText)
            // Every card uses the same 15 dp side inset, 10 dp corners and 8 dp shadow, so the
            // stacked cards line up and look alike.
            ShadowCard(modifier = Modifier.padding(horizontal = 15.dp),
            shape = RoundedCornerShape(10.dp),
            color = CardBackground,
            elevation = 8.dp,
            ambientColor = ShadowColor,
            spotColor = ShadowColor) {
                ThemedSection(onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                onTertiaryClick = onTertiaryClick)
            }
            // When showAction is false, both the help card and its spacer are skipped, which
            // leaves a single 24 dp gap between the action card and the item card.
            if (showAction) {
                Spacer(modifier = Modifier.height(24.dp))
                ShadowCard(modifier = Modifier.padding(horizontal = 15.dp),
                shape = RoundedCornerShape(10.dp),
                color = CardBackground,
                elevation = 8.dp,
                ambientColor = ShadowColor,
                spotColor = ShadowColor) {
                    // The help card's only action is onHelpClick.
                    ScreenContent(onActionClick = onHelpClick)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            ShadowCard(modifier = Modifier.padding(horizontal = 15.dp),
            shape = RoundedCornerShape(10.dp),
            color = CardBackground,
            elevation = 8.dp,
            ambientColor = ShadowColor,
            spotColor = ShadowColor) {
                // onItemSelect takes an untyped argument and is passed through without being
                // inspected here.
                ItemSection(onItemAction = onItemAction,
                onItemSelect = onItemSelect)
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The Box lets the divider be aligned to the bottom of the link row, drawn over the
            // row's lower edge instead of being stacked below it.
            Box(modifier = Modifier.padding(horizontal = 15.dp)) {
                // Padding comes after defaultMinSize in the chain, so the 40 dp minimum height
                // already includes the 8 dp top and bottom padding.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 40.dp)
                    .padding(horizontal = 3.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                    // Only the text itself is clickable, not the whole row, so the tap area is as
                    // wide as the rendered string.
                    Text(text = stringResource(2132018919),
                    modifier = Modifier.clickable { onAccountClick() },
                    color = CaptionText,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall)
                    // The two 7.5 dp spacers and the 0.5 dp separator put 15.5 dp between the two
                    // links.
                    Spacer(modifier = Modifier.width(7.5.dp))
                    // Thin vertical separator between the two links
                    Box(modifier = Modifier.size(0.5.dp, 7.dp).background(CaptionText))
                    Spacer(modifier = Modifier.width(7.5.dp))
                    Text(text = stringResource(2132018512),
                    modifier = Modifier.clickable { onPolicyClick() },
                    color = CaptionText,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall)
                }
                HorizontalLine(modifier = Modifier.align(Alignment.BottomCenter),
                color = DividerLine)
            }
            // The footer gets the same card background and caption colour as the cards above it,
            // plus the footer text colour.
            CorporationInfoFooter(items, CardBackground, CaptionText, FooterText)
        }
    }
}
