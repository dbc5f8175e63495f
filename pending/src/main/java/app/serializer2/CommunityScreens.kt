/*
 * Gathers Compose building blocks for the community edit form, the settings list, a two-button
 * bar, a save-able text field and a comment row, plus small extensions for parcels, order states,
 * Ktor headers, locales, config maps and the form's error list. ArtistEditForm is the main flow:
 * it stacks the name, description and tag fields with two ImageInput blocks and a join-type
 * selector, then shows a popup for the first entry in state.errors. addItem and dropFirstItem
 * append to and remove from the front of that error list, so errors come out in the order they
 * were added. The UI composables hold no state of their own beyond focus requesters; every value
 * and change is passed in by the caller.
 */
package app.serializer2

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comment.ui.commentItem
import app.community.ui4.showCommunityJoinDialog
import app.community.ui7.getJoinTypeStringRes
import app.config.ValueHolder
import app.designsystem.currentColors
import app.designsystem.currentTypography
import app.model.ProfileBadge
import app.punch2.OrderStatus
import app.settings.SettingsMenu
import app.theme3.AppTheme
import kotlinx.datetime.Instant as DateTime
import app.ui.action.CheckingName
import app.ui.action.CommunityFormError
import app.ui.action.CommunityFormUiState
import app.ui.action.DuplicatedName
import app.ui.action.NameValidation
import app.ui.action.TagVisualTransformation
import app.ui.action.ValidName
import app.ui.button.button
import app.ui.image.imageBox
import app.ui.screens4.showForbiddenWordsPopup
import app.ui.style.ImageShape
import app.ui.style.TextFieldHeight
import app.ui.support.showIntroPopup
import app.ui.surface.AppSurface
import app.ui.tags.showTagErrorPopup
import app.ui.textarea.multilineTextInput
import app.ui.title.SectionTitle
import app.ui.widgets.selectorItem
import app.ui.widgets.textInput
import app.vote.ui.AddButton
import app.vote.ui.ImagePreview
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import java.util.Locale
import kr.landebex.solroro.R
import network.punch.model.OrderState

/**
 * Shows a section title, then either an add button when no image is picked (uri equals Uri.EMPTY)
 * or a preview of the picked image, followed by two centred guide texts; the imageUrl argument is
 * only used as the title text.
 */
@Composable
fun ImageInput(
    modifier: Modifier = Modifier,
    imageUrl: String,
    uri: Uri,
    addLabel: String,
    removeLabel: String,
    onAddImageClick: () -> Unit,
    onImageClick: (Uri) -> Unit,
    onRemoveImageClick: () -> Unit,
) {
    Column(modifier = modifier) {
        SectionTitle(text = imageUrl)
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Uri.EMPTY is the "nothing picked" marker, so the caller must pass Uri.EMPTY rather
            // than some other blank Uri to get the add button back.
            if (uri == Uri.EMPTY) {
                AddButton(onAddImageClick)
            } else {
                // The preview click is wrapped so the callback receives the same uri that is being
                // shown.
                ImagePreview(uri, { onImageClick(uri) }, onRemoveImageClick)
            }
            Spacer(modifier = Modifier.heightIn(min = 14.dp))
            Text(
                text = addLabel,
                style = currentTypography().body,
                color = currentColors().textSecondary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.heightIn(min = 10.dp))
            Text(
                text = removeLabel,
                style = currentTypography().caption,
                fontSize = 11.sp,
                color = currentColors().textTertiary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Controlled name field whose check marks come from the NameValidation subtype: ValidName shows
 * success, CheckingName shows a pending state, and DuplicatedName shows the duplicate-name error.
 */
@Composable
fun CommunityNameField(
    modifier: Modifier = Modifier,
    text: String,
    maxLength: Int,
    validation: NameValidation,
    onNameChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // maxLength is both passed to the field and formatted into the supporting text, so the hint
    // always matches the enforced limit.
    textInput(
        modifier = modifier,
        label = stringResource(R.string.community_name),
        value = text,
        supportingText = stringResource(R.string.guide_max_cha_20, maxLength.toString()),
        onValueChange = onNameChange,
        maxLength = maxLength,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        showValidation = true,
        isValid = validation is ValidName,
        isValidating = validation is CheckingName,
        errorText = stringResource(R.string.popup_community_duplicated_name),
        // The duplicate-name error only applies once something has been typed
        isError = text.isNotEmpty() && validation is DuplicatedName
    )
}

/**
 * Controlled tag field in which tags are space-separated words; edits that break the count or
 * length limits are dropped, and focus changes are reported to the caller along with the current
 * text.
 */
@Composable
fun TagInputField(
    modifier: Modifier = Modifier,
    text: String,
    maxLength: Int,
    count: Int,
    onTagsChange: (String, Boolean) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Each focus change calls onTagsChange with the current text and whether the field now has
    // focus.
    textInput(
        modifier = modifier.onFocusChanged { onTagsChange(text, it.isFocused) },
        label = stringResource(R.string.tag),
        value = text,
        supportingText = if (text.isEmpty()) stringResource(R.string.guide_minmax_tag) else "",
        onValueChange = { value ->
            val tags = value.split(" ").filter { it.isNotEmpty() }
            if (tags.size <= count && tags.all { it.length <= maxLength }) {
                // A rejected edit never reaches the caller, so the displayed value stays at the
                // previous text. An accepted edit is always reported with the focus flag set to
                // true.
                onTagsChange(value, true)
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        height = TextFieldHeight.MultiLine75,
        visualTransformation = TagVisualTransformation(),
        errorText = stringResource(R.string.guide_min_tag),
        isError = text.isEmpty()
    )
}

/**
 * Builds the full community edit form from CommunityFormUiState and sends every edit back through
 * callbacks. It also ties each error popup to the field it concerns through a dedicated
 * FocusRequester.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ArtistEditForm(
    modifier: Modifier = Modifier,
    artistImageUrl: String,
    artistName: String,
    state: CommunityFormUiState,
    onNameChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onTagsChange: (String, Boolean) -> Unit,
    onAddImageClick: (Boolean) -> Unit,
    onImageClick: (Uri) -> Unit,
    onRemoveImageClick: (Boolean) -> Unit,
    onCommunityJoinTypeClick: () -> Unit,
    errorShown: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val isImeVisible = WindowInsets.isImeVisible
    // Drop focus when the keyboard gets hidden
    LaunchedEffect(focusManager, isImeVisible) {
        if (!isImeVisible) {
            focusManager.clearFocus()
        }
    }
    // The three requesters are remembered across recompositions, which lets the error popups below
    // move focus back to the field they belong to.
    val nameFocusRequester = remember { FocusRequester() }
    val descriptionFocusRequester = remember { FocusRequester() }
    val tagFocusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            imageBox(Modifier.size(60.dp), artistImageUrl, ImageShape.RoundedCorner8)
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = artistName, style = AppTheme.typography.title)
        }
        CommunityNameField(
            modifier = Modifier.focusRequester(nameFocusRequester),
            text = state.name,
            maxLength = state.nameLengthRange.last,
            validation = state.nameValidation,
            onNameChange = onNameChange
        )
        textInput(
            modifier = Modifier.focusRequester(descriptionFocusRequester),
            label = stringResource(R.string.community_introduction),
            value = state.description,
            supportingText = stringResource(R.string.guide_max_cha_200),
            onValueChange = onDescriptionChange,
            maxLength = state.descriptionLengthRange.last,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        )
        TagInputField(
            modifier = Modifier.focusRequester(tagFocusRequester),
            text = state.tags,
            maxLength = state.tagLengthRange.last,
            count = state.maximumTagCount,
            onTagsChange = onTagsChange
        )
        // The Boolean passed to the image callbacks tells the targets apart: false means the main
        // image and true means the thumbnail.
        ImageInput(
            imageUrl = stringResource(R.string.image_main),
            uri = state.mainImageUri,
            addLabel = stringResource(R.string.guide_image_input),
            removeLabel = stringResource(R.string.guide_community_image_home),
            onAddImageClick = { onAddImageClick(false) },
            onImageClick = onImageClick,
            onRemoveImageClick = { onRemoveImageClick(false) }
        )
        ImageInput(
            imageUrl = stringResource(R.string.image_thumbnail),
            uri = state.thumbnailImageUri,
            addLabel = stringResource(R.string.guide_image_input),
            removeLabel = stringResource(R.string.guide_community_image_thumbnail),
            onAddImageClick = { onAddImageClick(true) },
            onImageClick = onImageClick,
            onRemoveImageClick = { onRemoveImageClick(true) }
        )
        selectorItem(
            label = stringResource(R.string.community_subscription_type),
            value = stringResource(getJoinTypeStringRes(state.selectedCommunityJoinType)),
            supportingText = "",
            onClick = onCommunityJoinTypeClick
        )
    }
    // Only the first pending error is shown; the field it belongs to gets focus on confirm
    when (state.errors.firstOrNull()) {
        // The community-limit dialog gets errorShown directly, so no field gets focus for this
        // error.
        CommunityFormError.COMMUNITY_LIMIT ->
            showCommunityJoinDialog(errorShown, state.communityLimit.toLong())
        CommunityFormError.INVALID_NAME ->
            showForbiddenWordsPopup({
                nameFocusRequester.requestFocus()
                errorShown()
            })
        CommunityFormError.INVALID_DESCRIPTION ->
            showIntroPopup({
                descriptionFocusRequester.requestFocus()
                errorShown()
            })
        CommunityFormError.INVALID_TAGS ->
            showTagErrorPopup({
                tagFocusRequester.requestFocus()
                errorShown()
            })
        // An empty error list shows nothing.
        null -> {}
    }
}

/**
 * One tappable settings row: the label comes from the menu kind, and any trailing content slot
 * follows it.
 */
@Composable
fun SettingsMenuItem(
    modifier: Modifier = Modifier,
    kind: SettingsMenu,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // This when has no else branch, so adding a SettingsMenu constant will not compile until it is
    // mapped to a label.
    val labelRes = when (kind) {
        SettingsMenu.NOTICE -> R.string.notices
        SettingsMenu.FAQ -> R.string.solroro_faq
        SettingsMenu.INQUIRY_REGISTRATION -> R.string.inquiries
        SettingsMenu.TERMS -> R.string.terms_policies
        SettingsMenu.LANGUAGE_SETTINGS -> R.string.lang_setting
        SettingsMenu.VERSION -> R.string.version_info
    }
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the leftover width and shorten with an ellipsis, so the
        // trailing content is never pushed off the row.
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body
        )
        content()
    }
}

/**
 * Lists the six settings rows in a fixed order on a rounded surface; only the version row has
 * trailing content.
 */
@Composable
fun SettingsList(
    modifier: Modifier = Modifier,
    title: String?,
    onNoticeClick: () -> Unit,
    onFaqClick: () -> Unit,
    onInquiryClick: () -> Unit,
    onTermsClick: () -> Unit,
    onLanguageSettingsClick: () -> Unit,
    onVersionClick: () -> Unit,
) {
    AppSurface(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        color = AppTheme.colors.surface
    ) {
        Column {
            SettingsMenuItem(kind = SettingsMenu.NOTICE, content = {}, onClick = onNoticeClick)
            SettingsMenuItem(kind = SettingsMenu.FAQ, content = {}, onClick = onFaqClick)
            SettingsMenuItem(kind = SettingsMenu.INQUIRY_REGISTRATION, content = {}, onClick = onInquiryClick)
            SettingsMenuItem(kind = SettingsMenu.TERMS, content = {}, onClick = onTermsClick)
            SettingsMenuItem(kind = SettingsMenu.LANGUAGE_SETTINGS, content = {}, onClick = onLanguageSettingsClick)
            SettingsMenuItem(
                kind = SettingsMenu.VERSION,
                content = { Text(text = title.orEmpty()) },
                onClick = onVersionClick
            )
        }
    }
}

/**
 * Places two text buttons at the far ends of a row. Both slot contents inherit the theme's button
 * typography as their default text style.
 */
@Composable
fun DualButtonBar(
    modifier: Modifier = Modifier,
    left: @Composable () -> Unit = {},
    right: @Composable () -> Unit = {},
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    CompositionLocalProvider(LocalTextStyle provides AppTheme.typography.button) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TextButton(onClick = onLeftClick) { left() }
            TextButton(onClick = onRightClick) { right() }
        }
    }
}

/**
 * Labelled multiline field that grows and shows an overlaid save button only while showSave and
 * isEditing are both true; otherwise it is a shorter field.
 */
@Composable
fun TextInputWithSave(
    modifier: Modifier = Modifier,
    label: String,
    text: String?,
    hintText: String,
    isEditing: Boolean,
    showSave: Boolean,
    onTextChange: (String) -> Unit,
    onSaveClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = label,
            modifier = Modifier.width(120.dp),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary
        )
        Box {
            val focusManager = LocalFocusManager.current
            // The taller height makes room for the save button that is aligned to the bottom-right
            // corner of the same Box.
            val height = if (showSave && isEditing) TextFieldHeight.MultiLine120 else TextFieldHeight.MultiLine75
            multilineTextInput(
                value = text,
                placeholder = hintText,
                enabled = isEditing,
                onValueChange = onTextChange,
                maxLength = 30,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                height = height
            )
            if (showSave && isEditing) {
                button(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp),
                    text = stringResource(R.string.save),
                    onClick = {
                        focusManager.clearFocus()
                        onSaveClick()
                    }
                )
            }
        }
    }
}

/**
 * Thin wrapper that passes all comment data to commentItem by position, with full-width padding
 * and the content wrapped in a Text. The order of the arguments must match commentItem's parameter
 * list exactly.
 */
@Composable
fun CommentItem(
    modifier: Modifier = Modifier,
    writerImageUrl: String,
    writerNickname: String,
    writerLevelImageUrl: String,
    writerProfileBadge: ProfileBadge,
    createDateTime: DateTime,
    isMine: Boolean,
    content: String,
    isReply: Boolean,
    likeCount: Long,
    replyCount: Long,
    isLiked: Boolean,
    onWriterClick: () -> Unit,
    onLikeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onReplyClick: () -> Unit,
    onReportClick: () -> Unit,
) {
    commentItem(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        writerImageUrl,
        writerNickname,
        writerLevelImageUrl,
        writerProfileBadge,
        createDateTime,
        !isMine,
        isMine,
        { Text(text = content) },
        true,
        isReply,
        likeCount,
        true,
        replyCount,
        isLiked,
        onWriterClick,
        onLikeClick,
        onDeleteClick,
        onReplyClick,
        onReportClick
    )
}

/**
 * Reads an int flag first: any non-zero value means a parcelable follows and is built by creator,
 * and zero gives null. The writer must write the same flag before the value, or every later read
 * in the parcel is misaligned.
 */
fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? = if (parcel.readInt() != 0) {
    creator.createFromParcel(parcel)
} else {
    null
}

/**
 * Maps each order state one-to-one to a delivery status; because the when has no else branch, a
 * new OrderState value will not compile until it is mapped here.
 */
fun OrderState.toDeliveryStatus(): OrderStatus = when (this) {
    OrderState.RESERVED -> OrderStatus.Reserved
    OrderState.CANCEL -> OrderStatus.Cancel
    OrderState.PREPARING -> OrderStatus.Preparing
    OrderState.PAYMENT_FAIL -> OrderStatus.PaymentFail
    OrderState.SHIPPING -> OrderStatus.Shipping
    OrderState.DELIVERED -> OrderStatus.Delivered
    OrderState.RETURNING -> OrderStatus.Returning
    OrderState.RE_SHIPPING -> OrderStatus.ReShipping
    OrderState.PURCHASE_CONFIRM -> OrderStatus.PurchaseConfirm
}

/**
 * Removes the head of the error list, which ArtistEditForm is currently showing; on an empty list
 * it returns an equal state with an empty list.
 */
fun CommunityFormUiState.dropFirstItem(): CommunityFormUiState =
    copy(errors = this.errors.drop(1))

/**
 * Returns null when the Content-Length header is missing; a value that is not a number makes
 * toLong throw instead.
 */
fun HttpResponse.getContentLength(): Long? = this.headers[HttpHeaders.ContentLength]?.toLong()

/**
 * Parses the Content-Type header of a built message, or returns null when the header is absent.
 */
fun HttpMessage.getRequestContentType(): ContentType? =
    this.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

/**
 * Same parsing as above, but reads from a message builder's headers, so it sees the value before
 * the request is sent.
 */
fun HttpMessageBuilder.getResponseContentType(): ContentType? =
    this.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

/**
 * Writes the content type as its string form through the builder's header setter.
 */
fun HttpRequestBuilder.setContentType(type: ContentType) {
    val value = type.toString()
    this.headers[HttpHeaders.ContentType] = value
}

/**
 * Builds a language tag from the language plus the script when one is set; the country is dropped
 * in the general case. For example, en-US gives "en" and a locale with script Hant gives
 * "zh-Hant".
 */
fun Locale.toLocaleTag(): String {
    // Below API level 24, Chinese becomes "zh-Hant" for country TW and "zh-Hans" for any other
    // country.
    if (this.language == "zh" && Build.VERSION.SDK_INT < 24) {
        return this.language + if (this.country == "TW") "-Hant" else "-Hans"
    }
    // Below API level 35, the legacy Java code "in" for Indonesian is rewritten to "id".
    if (this.language == "in" && Build.VERSION.SDK_INT < 35) {
        return "id"
    }
    return this.language + if (this.script.isEmpty()) "" else "-" + this.script
}

/**
 * Keeps the keys whose holder is neither granted nor blocked and that also pass predicate. Keys
 * come back in the map's iteration order, because the LinkedHashMap keeps the order in which
 * entries were added.
 */
fun Map<String, ValueHolder?>.collectMatchingConfigKeys(predicate: (String) -> Boolean): ArrayList<String> {
    val filtered = LinkedHashMap<String, ValueHolder?>()
    for (entry in this.entries) {
        val value = entry.value
        // An entry is kept only when isGranted and isBlocked are both false.
        if (!value?.isGranted!! && !value!!.isBlocked) {
            filtered[entry.key] = entry.value
        }
    }
    val keys = filtered.keys
    val result = ArrayList<String>()
    // The predicate runs only on keys that survived the granted/blocked filter.
    for (key in keys) {
        if (predicate(key)) {
            result.add(key)
        }
    }
    return result
}

/**
 * Appends an error to the end of the list, so it is shown only after every error already queued
 * has been dismissed.
 */
fun CommunityFormUiState.addItem(item: CommunityFormError): CommunityFormUiState =
    copy(errors = this.errors + item)
