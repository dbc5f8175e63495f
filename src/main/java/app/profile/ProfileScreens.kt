/*
 * The profile's smaller pieces: a save button whose text colour follows its enabled flag, and a
 * company-information block. The block pairs a fixed list of label strings with the matching
 * fields of a CorporationInfo by index. Each pair is drawn through LabeledValueRow as a label, an
 * 8dp gap and the value.
 */
@file:JvmName("ProfileScreensKt")

package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The profile's save button (WidgetRenderer's other kind): tappable and coloured while enabled. */
@Composable
fun ProfileActionButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // Enabled uses a fixed blue literal and disabled uses gray. This is on top of the
        // OutlinedButton's own disabled state.
        Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.save), color = if (enabled) Color(0xFF3D7BF7) else Color.Gray)
    }
}

/**
 * The company's information, one labelled row each (its compiled restart lambda is app.ui.amount.AmountRateContent),
 * the labels read once, the values from [corporationInfo] in the same order.
 */
@Composable
@JvmName("CorporationInfoContent")
fun CorporationInfoContent(corporationInfo: app.model.CorporationInfo, background: Color, labelColor: Color, valueColor: Color) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // remember has no key, so the labels are read from resources once, when this composable enters
    // the composition.
    val labels = androidx.compose.runtime.remember {
        arrayListOf(
            context.getString(kr.landebex.solroro.R.string.corp_information_name),
            context.getString(kr.landebex.solroro.R.string.corp_information_representative_name),
            context.getString(kr.landebex.solroro.R.string.corp_information_registration_number),
            context.getString(kr.landebex.solroro.R.string.corp_information_mail_order_report),
            context.getString(kr.landebex.solroro.R.string.corp_information_address),
            context.getString(kr.landebex.solroro.R.string.corp_information_email),
            context.getString(kr.landebex.solroro.R.string.corp_information_inquiry_number),
        )
    }
    // The values are rebuilt only when corporationInfo changes by equality. Their order must match
    // the labels above.
    val values = androidx.compose.runtime.remember(corporationInfo) {
        with(corporationInfo) { arrayListOf(companyName, ceoName, number, mailOrderNumber, address, email, contact) }
    }
    Column(
        modifier = Modifier.fillMaxWidth().background(background).padding(horizontal = 18.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // Labels drive the loop, and values are reached by the same index. Both lists hold seven
        // entries, so adding a label without a matching value would throw
        // IndexOutOfBoundsException.
        labels.forEachIndexed { index, label -> LabeledValueRow(label, labelColor, values[index], valueColor) }
    }
}

/** A label and its value on one row. */
@Composable
fun LabeledValueRow(label: String, labelColor: Color, value: String, valueColor: Color) {
    Row {
        Text(text = label, color = labelColor)
        // A spacer with start padding 8dp and no size of its own produces an 8dp gap between the
        // label and the value.
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(start = 8.dp))
        Text(text = value, color = valueColor)
    }
}
