package app.ui.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.designsystem.themeColors as designColors
import app.designsystem.themeTypography as designTypography
import app.model3.PasstivalProduct as PassProductsUiState
import app.ui.component.AppIconButton
import kr.landebex.solroro.R

// PassActivePopup's pass product is the event pass's PasstivalProduct (its benefit is rewardDescription, its price
// formattedPrice); BillingSheet is the pass screen's billing dialog (PasstivalBillingDialog: the same product, close and buy).

@Composable
fun PassActivePopup(
    modifier: Modifier = Modifier,
    product: PassProductsUiState,
    onCloseClick: () -> Unit,
    onBillingClick: (PassProductsUiState) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.End
    ) {
        val closeIconColor = designColors().iconPrimary
        // The lambda is remembered per color, so the ColorProducer keeps the same identity until
        // the color actually changes.
        val closeIconTint = remember(closeIconColor) { { closeIconColor } }
        AppIconButton(
            iconRes = R.drawable.ic_close_large_normal,
            tint = ColorProducer(closeIconTint),
            onClick = onCloseClick
        )
        Spacer(modifier = Modifier.height(10.dp))

        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(designColors().popupBackground)
        ) {
            val productName = product.name
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.popup_pass_active, productName),
                    style = designTypography().title
                )
                Text(
                    text = stringResource(R.string.popup_pass_active_info, productName),
                    style = designTypography().body
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(designColors().contentBoxBackground, RoundedCornerShape(14.dp))
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.popup_pass_benefit, product.rewardDescription),
                        style = designTypography().bodyStrong
                    )
                }
                Text(
                    text = stringResource(R.string.popup_pass_notice),
                    color = designColors().textTertiary,
                    textAlign = TextAlign.Center,
                    style = designTypography().body
                )
            }

            // The whole bottom bar is the tap target, and it hands the same product back to the
            // caller. Its brand colour is the theme's primary (textOnBrand stands on it).
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(designColors().primary)
                    .clickable(onClick = { onBillingClick(product) })
                    .padding(14.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.popup_pass_price, product.formattedPrice),
                    color = designColors().textOnBrand,
                    style = designTypography().button
                )
            }
        }
    }
}

@Composable
fun BillingSheet(
    product: PassProductsUiState,
    onCloseClick: () -> Unit,
    onBillingClick: (PassProductsUiState) -> Unit
) {
    // Dismiss requests are ignored. With back press and outside taps also disabled, the close
    // button is the only way out.
    val onDismissRequest = remember { {} }

    // The platform default width is turned off, so the popup's own 32.dp side padding decides how
    // wide it is.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        PassActivePopup(
            product = product,
            onCloseClick = onCloseClick,
            onBillingClick = onBillingClick
        )
    }
}
