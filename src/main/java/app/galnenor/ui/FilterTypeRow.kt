/*
 * Draws a horizontally scrolling row of vote-type chips, each a round image above a label, from a
 * list of CertificateType values and the selected one. FilterTypeRow compares each type with
 * selectedType to set the chip's flag and passes the same callback to every chip. Each chip calls
 * that callback with its own type. Colours and text styles come from the LocalAppColors and
 * LocalAppTypography composition locals.
 */
package app.galnenor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.vote.model.CertificateType
import kr.landebex.solroro.R
import theme.LocalAppColors
import theme.LocalAppTypography

// FilterTypeRow and FilterTypeChip: the vote tab's filter row, over the app's theme.

/** The vote types as round chips in a scrolling row; the selected one is marked and takes no tap, another's tap hands it on. */
@Composable
internal fun FilterTypeRow(
    modifier: Modifier,
    types: List<CertificateType>,
    selectedType: CertificateType,
    onFilterTypeSelect: (CertificateType) -> Unit,
) {
    // Scroll comes before padding, so the 16dp edge padding sits inside the scrolled content and
    // moves with the chips.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(17.dp),
    ) {
        // Chips follow the order of types. A type listed twice gives two chips, and both are
        // marked when it is the selected one.
        types.forEach { type -> FilterTypeChip(selectedType = type, selected = type == selectedType, onClick = onFilterTypeSelect) }
    }
}

/**
 * One vote type as a round image with its name under it.
 */
@Composable
private fun FilterTypeChip(
    modifier: Modifier = Modifier,
    selectedType: CertificateType,
    selected: Boolean,
    onClick: (CertificateType) -> Unit,
) {
    // The when has no else, so adding a CertificateType fails to compile here and below until it
    // is given a title and an image.
    val titleResId = when (selectedType) {
        CertificateType.All -> R.string.vote_all
        CertificateType.Official -> R.string.vote_official
        CertificateType.Subject -> R.string.vote_subject
        CertificateType.Special -> R.string.vote_special
        CertificateType.QualaNia -> R.string.vote_open_galnenor
    }
    val imageResId = when (selectedType) {
        CertificateType.All -> R.drawable.img_category_all
        CertificateType.Official -> R.drawable.img_category_official
        CertificateType.Subject -> R.drawable.img_category_topic
        CertificateType.Special -> R.drawable.img_category_special
        CertificateType.QualaNia -> R.drawable.img_category_qualania
    }
    // Read once per composition and used for both the circle and the label.
    val colors = LocalAppColors.current
    // widthIn caps the chip at the circle's 55dp, so a long label wraps under the circle instead
    // of widening the chip. semantics reports the selected state to accessibility services.
    Column(
        modifier = modifier.widthIn(max = 55.dp).semantics { this.selected = selected }
            .clickable(enabled = !selected, onClick = { onClick(selectedType) }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(55.dp)
                .then(if (selected) Modifier.border(1.dp, colors.primary, CircleShape) else Modifier)
                .background(if (selected) colors.secondaryBackground else colors.defaultBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The image has no content description, so accessibility services read the chip's name
            // from the label under it.
            Image(painter = painterResource(imageResId), contentDescription = null, modifier = Modifier.size(26.dp))
        }
        Spacer(modifier = Modifier.height(6.dp))
        // The selected chip's label takes the primary colour and the bold body style; the others
        // use the default text colour.
        Text(
            text = stringResource(titleResId),
            color = if (selected) colors.primary else colors.defaultText,
            textAlign = TextAlign.Center,
            style = if (selected) LocalAppTypography.current.body2Bold else LocalAppTypography.current.body2,
        )
    }
}
