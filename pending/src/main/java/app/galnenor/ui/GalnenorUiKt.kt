/*
 * Draws several Compose parts of the app's screens and adds runtime helpers that pick
 * kotlinx.serialization serializers and print protobuf bytes as text. The UI functions get their
 * data and callbacks from callers, and keep only remembered scroll, interaction and expand state
 * of their own. ProjectSideMenu is the one piece that reads a view model; it passes that state to
 * the stateless ProjectSideMenuContent. FilterTypeRow builds one FilterTypeChip per type and sends
 * taps back up. serializerForValue and elementSerializer call each other to build a serializer for
 * a value, nested collections included, while serializerForTypeInfo starts from a declared type
 * instead.
 */
package app.galnenor.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.google.protobuf.ByteString
import com.moloco.sdk.internal.publisher.CurrencyComposables
import app.async.b0_2
import app.model.Badge
import app.flow2.drawHorizontalFadingEdges
import hq.DateFormat
import app.model3.AdPassBonusType
import app.model3.ProfileBadgeExpirable
import io.ktor.util.reflect.TypeInfo
import app.model.meta.ConfirmDialog
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kr.landebex.solroro.R
import ads.reward.premiumCardEffect
import talrarel.CautionItem
import writepost.currentScreenColors
import writepost.currentTypography
import app.vote.model.CertificateType
import app.ui7.DividerStyle
import org.koin.androidx.compose.koinViewModel
import app.ui.compose2.formatNumber
import app.theme3.Dimens
import app.theme3.LocalScreenColors
import app.theme3.LocalTypography
import app.theme3.ThemeColors
import s00.SystemBarsEffect
import app.actions2.CurrencyIcon
import app.badge.ProfileBadgeDialogTitle
import app.punch.menu.AffiliateInquiryContent
import app.punch.menu.EtcMenuItems
import app.punch.menu.ProjectSideMenuViewModel
import app.punch.menu.ServiceMenuItems
import app.punch.menu.SideMenuTitle
import app.ui.screen.PaymentAgreeRow
import app.ui.screen.SideMenuSection
import app.ui.badge.ProfileSummary
import app.ui.compose4.AppDivider
import vote.detail.navigation.ClickableIcon
import app.ui.rewards.ResourceIcon
import app.ui.util3.formatDate
import zo.DateTime

/**
 * Card for one bonus tier: a tier image with the formatted amount and a currency icon centred on
 * top. Gold and Green are larger landscape cards with an extra effect, and Brown is a 190dp
 * square.
 */
@Composable
internal fun AdPassBonusCard(
    modifier: Modifier,
    adPassBonusType: AdPassBonusType,
) {
    // The size is added to the caller's modifier, so anything the caller set is applied before it.
    val size = when (adPassBonusType) {
        is AdPassBonusType.Gold -> modifier.size(width = 315.dp, height = 193.dp)
        is AdPassBonusType.Green -> modifier.size(width = 292.dp, height = 179.dp)
        is AdPassBonusType.Brown -> modifier.size(size = 190.dp)
    }

    // This local shadows the modifier parameter, and from here on only this clipped chain is used.
    // Clipping comes before the effect, so the effect is bounded by the rounded corners.
    var modifier = size.clip(RoundedCornerShape(Dimens.CardCornerRadius))
    // Brown cards never get the premium effect.
    if (adPassBonusType is AdPassBonusType.Gold || adPassBonusType is AdPassBonusType.Green) {
        modifier = modifier.composed(factory = premiumCardEffect)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val imageId = when (adPassBonusType) {
            is AdPassBonusType.Gold -> R.drawable.img_gold_card
            is AdPassBonusType.Green -> R.drawable.img_green_card
            is AdPassBonusType.Brown -> R.drawable.img_brown_card
        }

        Image(
            painter = painterResource(imageId),
            contentDescription = null,
        )
        // The same tier colour is used for the amount text and the ring around the currency icon,
        // so the two always match.
        val amountTextColor = when (adPassBonusType) {
            is AdPassBonusType.Gold -> ThemeColors.GoldCardText
            is AdPassBonusType.Green -> ThemeColors.GreenCardText
            is AdPassBonusType.Brown -> ThemeColors.BrownCardText
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = adPassBonusType.amount.amount.formatNumber(),
                color = amountTextColor,
                style = LocalTypography.current.cardAmount,
                fontSize = f_2.m(LocalTypography.current.cardAmount.fontSize),
            )
            Spacer(Modifier.width(3.dp))
            // Padding comes after the 2dp border, so the icon sits inside the ring and doesn't
            // overlap it.
            CurrencyIcon(
                modifier = Modifier
                    .size(32.dp)
                    .border(2.dp, amountTextColor, CircleShape)
                    .padding(2.dp),
                currencyType = adPassBonusType.amount.currency
            )
        }
    }
}

/**
 * Header with only its top corners rounded. It can show a centred title, a close button on the
 * right, both or neither.
 */
@Composable
private fun TitleBar(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    onCloseClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(LocalScreenColors.current.background)
            .padding(16.dp),
    ) {
        // An empty title draws no Text at all, so the bar is then only its padding and any close
        // icon.
        if (title.text.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                style = LocalTypography.current.title,
            )
        }
        // The close icon appears only when a callback is given, which makes the button optional
        // for callers.
        onCloseClick?.let {
            ClickableIcon(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                iconResId = R.drawable.ic_close_large_normal,
                onClick = it
            )
        }
    }
}

/**
 * Confirm dialog for a profile badge. A badge with an end date shows that date as body text, and
 * an unlimited badge shows no body.
 */
@Composable
fun ProfileBadgeExpirableDialog(
    profileBadgeExpirable: ProfileBadgeExpirable,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    val expiryText = when (profileBadgeExpirable) {
        is ProfileBadgeExpirable.ExpiresAt -> {
            stringResource(
                id = R.string.galnenor_end_date,
                profileBadgeExpirable.endDateTime.formatDate(DateFormat.DateHourMinute2),
            )
        }

        // The empty string marks "no expiry" and makes the dialog's text slot null below.
        ProfileBadgeExpirable.Unlimited -> ""
    }
    ConfirmDialog(
        title = ProfileBadgeDialogTitle,
        text = if (expiryText.isNotEmpty()) {
            {
                Text(text = expiryText)
            }
        } else {
            null
        },
        onDismissRequest = onDismissRequest,
        onConfirm = onConfirmClick,
    )
}

/**
 * Entry point for the project side menu. It resolves the view model through Koin by default,
 * collects its UI state and forwards each field, plus the navigation callbacks, to the stateless
 * content.
 */
@Composable
fun ProjectSideMenu(
    modifier: Modifier = Modifier,
    viewModel: ProjectSideMenuViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToProjects: () -> Unit,
    navigateToOrderHistories: () -> Unit,
    navigateToCouponBox: () -> Unit,
    navigateToDefaultDeliveryInfoForm: () -> Unit,
    navigateToPunchNotices: () -> Unit,
    navigateToPunchInquiries: () -> Unit,
) = with(viewModel) {
    // Runs before state collection on every composition of this menu.
    SystemBarsEffect()
    // collectAsState recomposes the menu each time the view model's state flow emits.
    val uiState by uiState.collectAsState()
    ProjectSideMenuContent(
        modifier = modifier,
        imageUrl = uiState.imageUrl,
        levelImageUrl = uiState.levelImageUrl,
        badge = uiState.badge,
        nickname = uiState.nickname,
        newUpdateOrderCount = uiState.newUpdateOrderCount,
        onCloseClick = onCloseClick,
        navigateToProjects = navigateToProjects,
        navigateToOrderHistories = navigateToOrderHistories,
        navigateToCouponBox = navigateToCouponBox,
        navigateToDefaultDeliveryInfoForm = navigateToDefaultDeliveryInfoForm,
        navigateToPunchNotices = navigateToPunchNotices,
        navigateToPunchInquiries = navigateToPunchInquiries,
    )
}

/**
 * Stateless layout: a fixed title row with a close icon, then a vertically scrolling column of
 * profile summary and menu sections. The notice and inquiry parameters are declared in a different
 * order here than in ProjectSideMenu, which is harmless only because that caller uses named
 * arguments.
 */
@Composable
private fun ProjectSideMenuContent(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    levelImageUrl: String?,
    badge: Badge?,
    nickname: String,
    newUpdateOrderCount: Long,
    onCloseClick: () -> Unit,
    navigateToProjects: () -> Unit,
    navigateToOrderHistories: () -> Unit,
    navigateToCouponBox: () -> Unit,
    navigateToDefaultDeliveryInfoForm: () -> Unit,
    navigateToPunchInquiries: () -> Unit,
    navigateToPunchNotices: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalScreenColors.current.background),
    ) {
        c_2.c(
            null,
            null,
            null,
            SideMenuTitle,
            {
                ClickableIcon(
                    iconResId = R.drawable.ic_close_large_normal,
                    onClick = onCloseClick,
                )
            },
        )
        // Only the inner column scrolls, so the title row stays put while the sections scroll.
        Column(
            modifier = i0.e_2.p(Modifier.fillMaxWidth())
                .verticalScroll(rememberScrollState()),
        ) {
            // The arguments are positional, so their order has to match ProfileSummary's parameter
            // list.
            ProfileSummary(null, imageUrl, levelImageUrl, badge, nickname)
            SideMenuSection(title = stringResource(R.string.project_sidemenu_service)) {
                // Positional again: the order-count badge value sits between the two callbacks and
                // must keep that place.
                ServiceMenuItems(navigateToProjects, newUpdateOrderCount, navigateToOrderHistories)
            }
            SideMenuSection(title = stringResource(R.string.project_sidemenu_etc)) {
                // Both inquiries and notices are plain () -> Unit, so swapping these positional
                // arguments would still compile but send each tap to the wrong screen.
                EtcMenuItems(
                    navigateToCouponBox,
                    navigateToDefaultDeliveryInfoForm,
                    navigateToPunchInquiries,
                    navigateToPunchNotices,
                )
            }
            // The last section turns off its divider so nothing is drawn below the final item.
            SideMenuSection(
                title = stringResource(R.string.project_sidemenu_affiliate_inquiry),
                showDivider = false,
                content = AffiliateInquiryContent,
            )
        }
    }
}

/**
 * Payment terms block: a header that toggles a caution list, then two agreement checkboxes. The
 * checked states are hoisted, so a box changes only when the caller feeds the new value back in.
 */
@Composable
internal fun PaymentTermsSection(
    modifier: Modifier = Modifier,
    endDateTime: DateTime,
    terms1Checked: Boolean,
    terms2Checked: Boolean,
    onTerms1CheckedChange: (Boolean) -> Unit,
    onTerms2CheckedChange: (Boolean) -> Unit,
) {

    // rememberSaveable keeps the expanded flag across configuration changes such as rotation, not
    // only across recompositions.
    var expanded by rememberSaveable {
        mutableStateOf(false)
    }
    // Animates the arrow between 0 and 180 degrees, so it points down when collapsed and up when
    // expanded.
    val degrees by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Rotation Angle"
    )

    Column(
        modifier = modifier
            .background(currentScreenColors().background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    expanded = !expanded
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.payment_caution),
                style = currentTypography().body,
            )
            ResourceIcon(
                modifier = Modifier.rotate(
                    degrees
                ),
                iconResId = R.drawable.ic_arrow_down_medium_normal,
            )
        }

        // The expanded body and the divider take turns: exactly one of them is drawn under the
        // header.
        if (expanded) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(currentScreenColors().surface)
                    .padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                // The main caution line and its two sub-lines are joined with a newline plus a
                // space, so each sub-line starts indented by one space within a single
                // CautionItem.
                val cautionText1 = listOfNotNull(
                    stringResource(R.string.payment_caution_text1),
                    stringResource(R.string.payment_payment_caution_text1_sub1),
                    stringResource(R.string.payment_payment_caution_text1_sub2),
                ).joinToString(separator = "\n ")
                CautionItem(text = cautionText1)
                val cautionText2 = stringResource(R.string.payment_caution_text2)
                CautionItem(text = cautionText2)
                val cautionText3 = stringResource(R.string.payment_caution_text3)
                CautionItem(text = cautionText3)
                val cautionText4 = stringResource(R.string.payment_caution_text4)
                CautionItem(text = cautionText4)
                // The same formatted string is put into the resource text and passed as the span
                // to highlight, so both must come from this one value for the match to work.
                val endDate = endDateTime.formatDate(DateFormat.Date3)
                val cautionText5 = stringResource(
                    R.string.payment_caution_text5,
                    endDate,
                )
                // The formatted end date inside the caution text is highlighted.
                val annotatedCautionText5 = buildAnnotatedString {
                    CurrencyComposables.appendHighlighted(this, SpanStyle(color = currentScreenColors().primary), cautionText5, endDate)
                }
                CautionItem(text = annotatedCautionText5)
            }
        } else {
            AppDivider(style = DividerStyle.InnerBorder)
        }

        // The agreement rows are shown in both states, under the expanded body or under the
        // divider.
        Column(
            modifier = Modifier.padding(
                top = 4.dp,
                bottom = 22.dp,
            ),
        ) {
            PaymentAgreeRow(
                checked = terms1Checked,
                title = stringResource(R.string.payment_agree1),
                onCheckedChange = onTerms1CheckedChange,
            )
            PaymentAgreeRow(
                checked = terms2Checked,
                title = stringResource(R.string.payment_agree2),
                onCheckedChange = onTerms2CheckedChange,
            )
        }
    }
}

/**
 * Round icon chip with a label under it for one certificate type. The parameter named selectedType
 * is the type this chip stands for, and selected tells whether it is the current one.
 */
@Composable
private fun FilterTypeChip(
    modifier: Modifier = Modifier,
    selectedType: CertificateType,
    selected: Boolean,
    onClick: (CertificateType) -> Unit,
) {
    // Both whens are exhaustive, so adding a CertificateType means adding a title and an image
    // here.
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

    // One interaction source is shared by both clickables. A press on the outer column, which
    // draws no indication, still shows the ripple on the circle, whose indication watches the same
    // source.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .widthIn(max = 55.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !selected,
                onClick = { onClick(selectedType) },
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(55.dp)
                .then(
                    if (selected) Modifier.border(1.dp, ThemeColors.ChipSelectedBorder, CircleShape) else Modifier
                )
                .background(
                    if (selected) ThemeColors.ChipSelectedBackground else LocalScreenColors.current.surface,
                    CircleShape,
                )
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = !selected,
                    onClick = { onClick(selectedType) },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(imageResId),
                contentDescription = null,
                modifier = Modifier.size(26.dp),
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        val title = stringResource(titleResId)
        val textStyle = if (selected) LocalTypography.current.labelSelected else LocalTypography.current.label
        val textColor = if (selected) LocalScreenColors.current.primary else LocalScreenColors.current.textPrimary

        Text(
            text = title,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
/**
 * Horizontally scrolling row of filter chips, one per entry in types and in list order. The chip
 * equal to selectedType is highlighted, and any tap goes straight to onFilterTypeSelect.
 */
@Composable
internal fun FilterTypeRow(
    modifier: Modifier,
    types: List<CertificateType>,
    selectedType: CertificateType,
    onFilterTypeSelect: (CertificateType) -> Unit,
) {

    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .drawWithContent {
                drawContent()
                drawHorizontalFadingEdges(scrollState)
            }
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(17.dp),
    ) {
        types.forEach { type ->
            FilterTypeChip(
                selectedType = type,
                selected = type == selectedType,
                onClick = onFilterTypeSelect,
            )
        }
    }
}

fun create(source: e3.b_2, value: e3.a_2, extra: b0_2): e3.c_2 = e3.c_2(source.a, value, extra)

/**
 * Picks one serializer for every element of a collection. Nulls are dropped, each remaining
 * element gets its own serializer, and duplicates are merged by serial name. For example, [1,
 * null, 2] gives one Int serializer, which is made nullable because a null was present.
 */
fun elementSerializer(collection: Collection<*>, module: SerializersModule): KSerializer<*> {
    val serializers = collection.filterNotNull()
        .map { serializerForValue(it, module) }
        .distinctBy { it.descriptor.serialName }

    // Mixed element types, such as [1, "a"], give two distinct serial names and fail here with an
    // IllegalStateException.
    if (serializers.size > 1) {
        error(
            "Serializing collections of different element types is not yet supported. " +
                "Selected serializers: ${serializers.map { it.descriptor.serialName }}"
        )
    }

    // An empty or all-null collection has no serializers, so it falls back to the String
    // serializer; [null] therefore becomes a nullable String serializer.
    @Suppress("UNCHECKED_CAST")
    val selected = (serializers.singleOrNull() ?: String.serializer()) as KSerializer<Any>
    // A serializer that is already nullable is returned as is, so it is never wrapped twice.
    if (selected.descriptor.isNullable) {
        return selected
    }
    if (collection.any { it == null }) {
        return selected.nullable
    }
    return selected
}

// Escapes bytes C-style; bytes outside printable ASCII become three-digit octal escapes.
fun escapeBytes(input: ByteString): String {
    // The capacity is the byte count: printable bytes take one character each, while escapes take
    // two to four.
    val builder = StringBuilder(input.size())
    for (index in 0 until input.size()) {
        val byteAt = input.byteAt(index).toInt()
        // Only the low eight bits are ever read below, so the sign extension from toInt on bytes
        // above 127 does not change the output.
        when (byteAt) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Printable ASCII from space to tilde is copied through unchanged, apart from the
                // quote and backslash cases above.
                if (byteAt >= 32 && byteAt <= 126) {
                    builder.append(byteAt.toChar())
                } else {
                    // Each of three groups of bits is added to the code of '0'. For example, byte
                    // 200 (binary 11001000) gives groups 3, 1, 0 and prints \310, and byte 0
                    // prints \000.
                    builder.append('\\')
                    builder.append(((byteAt ushr 6 and 3) + 48).toChar())
                    builder.append(((byteAt ushr 3 and 7) + 48).toChar())
                    builder.append(((byteAt and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
fun serializerForValue(value: Any?, module: SerializersModule): KSerializer<*> = when (value) {
    // A null value has no class to inspect, so it is treated as a nullable String.
    null -> String.serializer().nullable
    is List<*> -> ListSerializer(elementSerializer(value, module))
    is Array<*> -> value.firstOrNull()?.let { serializerForValue(it, module) }
        ?: ListSerializer(String.serializer())
    is Set<*> -> SetSerializer(elementSerializer(value, module))
    is Map<*, *> -> {
        val keySerializer = elementSerializer(value.keys, module)
        val valueSerializer = elementSerializer(value.values, module)
        MapSerializer(keySerializer, valueSerializer)
    }
    else -> module.getContextual(value::class) ?: value::class.serializer()
}

@OptIn(InternalSerializationApi::class)
fun SerializersModule.serializerForTypeInfo(typeInfo: TypeInfo): KSerializer<*> {
    val kotlinType = typeInfo.kotlinType
    if (kotlinType != null) {
        // Types without arguments skip the full-type lookup and go straight to the class path
        // below.
        val serializer = if (kotlinType.arguments.isEmpty()) null else serializerOrNull(kotlinType)
        if (serializer != null) {
            return serializer
        }
    }
    // Also reached when the generic lookup returns null. The class serializer then ignores type
    // arguments, and the call throws if the class has no serializer.
    val classSerializer = typeInfo.type.serializer()
    return if (kotlinType != null && kotlinType.isMarkedNullable) classSerializer.nullable else classSerializer
}
