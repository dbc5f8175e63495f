/*
 * Builds an inquiry form screen and a few shared Compose widgets, plus byte and paging helpers.
 * InquiryScreen collects the view model's UI state and passes its values and the view model's
 * handlers to InquiryForm. It then draws overlays on top according to flags in that state:
 * progress, discard dialog, category sheet and image picker sheet. User edits go back as view
 * model calls, and new send results and errors are handled through keyed effects. readAllBytes
 * fills a deque of growing chunks from a stream, and combineBuffers drains that deque into one
 * array.
 */
package app.inquiry2

import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.date.YearFormat
import app.hof.filter.FilterYear
import app.hof.gender.genderFilterTitleRes
import app.hof.yearFilterText
import app.io.SourceInputStream
import network.community.model.ImageType
import app.model.GenderFilterType
import app.model.HofTheme
import app.model.SelectedCategory
import app.post.PostInputState
import zenvirex.ZenviRexCategory
import app.punch.ZenviRexContents
import zenvirex.ZenviRexViewModel
import app.saveable.SaveableHolder
import app.state2.PagingItems
import app.ui.category.CategoryModalBottomSheet
import app.ui.components.CategoryButton
import app.ui.components.ClickableIconRow
import app.ui.components.InquiryBubbleTextField
import app.ui.components.ProgressBar
import app.ui.dialog.ScreenDialogContents
import app.ui.effect.ScreenSetupEffect
import app.ui.imagepicker.ImagePickerModalBottomSheet
import app.ui.popup.ComposablePopup
import app.ui.popup.MessagePopup
import app.ui.post.PostInputForm
import app.theme3.ColorPalette
import app.ui.theme.SolroroTheme
import app.upload.ImageFileType
import app.values.Level
import app.values.ValueTarget
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays

/**
 * Cap on the bytes readAllBytes gathers, equal to Int.MAX_VALUE minus 8; both the chunk sizing and
 * the final overflow check use it.
 */
private const val MAX_ARRAY_LENGTH = 2147483639

/**
 * Only the discard-dialog flag lives here; everything else is read from the view model's state, so
 * recomposition follows each state emission.
 */
@Composable
internal fun InquiryScreen(
    modifier: Modifier = Modifier,
    viewModel: ZenviRexViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToLightBox: (List<Uri>, Uri) -> Unit,
    onSendComplete: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ScreenSetupEffect()

    // Collection stops while the lifecycle is below STARTED and resumes afterward.
    val uiStateValue by viewModel.uiState.collectAsStateWithLifecycle()

    // Held with rememberSaveable, so an open discard dialog survives configuration changes and
    // process recreation.
    var discardDialogShow by rememberSaveable { mutableStateOf(false) }

    // Asks for confirmation before leaving when something was entered
    val onBack = remember {
        {
            if (viewModel.hasInput()) {
                discardDialogShow = true
            } else {
                onNavigationClick()
            }
        }
    }

    // The form gets only plain values and view model method references. The light-box callback is
    // widened here: the form reports only the tapped Uri, and this level adds the full image list
    // from the current state.
    InquiryForm(
        modifier = modifier,
        projectTitle = uiStateValue.projectTitle,
        orderNumber = uiStateValue.orderNumber,
        email = uiStateValue.email,
        inquiryInput = uiStateValue.inquiryInput,
        isSendableItem = uiStateValue.isSendable,
        onNavigationClick = onBack,
        onEmailChange = viewModel::onEmailChange,
        onClickCategoryItem = viewModel::showCategoryModalBottomSheet,
        onTitleChange = viewModel::onTitleChange,
        onContentChange = viewModel::onContentChange,
        navigateToLightBox = { uri ->
            navigateToLightBox(uiStateValue.inquiryInput.images, uri)
        },
        onClickImageItem = viewModel::showImagePickerModalBottomSheet,
        onImageRemove = viewModel::onImageRemove,
        onPostErrorShown = viewModel::onPostErrorShown,
        onSend = viewModel::onSend,
    )

    val context = LocalContext.current

    // Keyed on sendResult, so the toast and onSendComplete run once per new result rather than on
    // every recomposition; a null result ends the effect without doing anything.
    LaunchedEffect(uiStateValue.sendResult) {
        val result = uiStateValue.sendResult ?: return@LaunchedEffect
        Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
        onSendComplete()
    }

    // Drawn after the form, so the progress bar sits on top of it while the skeleton flag is set.
    if (uiStateValue.isSkeleton) {
        ProgressBar()
    }

    com.moloco.sdk.internal.publisher.g0_2.b(onBack = onBack)

    // The first lambda only clears the flag; onNavigationClick is passed alongside it.
    if (discardDialogShow) {
        android.support.v4.media.session.b_2.b(
            { discardDialogShow = false },
            onNavigationClick,
        )
    }

    if (uiStateValue.pickerShow) {
        // The stored category is cast to ZenviRexCategory, so any other type there makes this
        // throw ClassCastException. With no category picked, the sheet gets null as its selection.
        val selectedCategory = uiStateValue.inquiryInput.category?.let { category ->
            val inquiryCategory = category as ZenviRexCategory
            SelectedCategory(inquiryCategory.id, inquiryCategory.name)
        }

        // Dismissal and selection both go to the view model; the sheet stays shown as long as
        // pickerShow is true.
        CategoryModalBottomSheet(
            brand = null,
            categories = uiStateValue.categories,
            selectedCategory = selectedCategory,
            onDismissRequest = viewModel::categoryModalBottomSheetShown,
            onSelectItem = viewModel::onCategorySelect,
        )
    }

    if (uiStateValue.bottomSheetShow) {
        // The size limit comes from the current input state; the picked URIs and the
        // original-quality flag are forwarded unchanged to onImageChange.
        ImagePickerModalBottomSheet(
            maxImageSizeMb = uiStateValue.inquiryInput.maxImageSizeMb,
            onDismissRequest = viewModel::imagePickerModalBottomSheetShown,
            onChange = { uris, isOriginal ->
                viewModel.onImageChange(uris, isOriginal)
            },
        )
    }

    if (uiStateValue.errors.isNotEmpty()) {
        // Errors are handled one at a time from the head of the list. Keying the effect on that
        // error means a different head starts a fresh effect, while the same error is not handled
        // again on recomposition.
        val error = uiStateValue.errors.first()

        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorShown(error)
        }
    }
}

@Suppress(
    "Wrapping",
)
/**
 * Holds no state beyond scroll position: a header, a scrolling body of order fields and
 * PostInputForm, and a send button at the bottom, with every change leaving through the callbacks.
 */
@Composable
private fun InquiryForm(
    modifier: Modifier = Modifier,
    projectTitle: String,
    orderNumber: String,
    email: String,
    inquiryInput: PostInputState,
    isSendableItem: Boolean,
    onNavigationClick: () -> Unit,
    onEmailChange: (String, Boolean) -> Unit,
    onClickCategoryItem: () -> Unit,
    onTitleChange: (String) -> Unit,
    onContentChange: (String) -> Unit,
    navigateToLightBox: (Uri) -> Unit,
    onClickImageItem: () -> Unit,
    onImageRemove: (Uri) -> Unit,
    onPostErrorShown: () -> Unit,
    onSend: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SolroroTheme.colors.screenBackground),
    ) {
        com.bumptech.glide.c_2.c(
            title = ZenviRexContents.title,
            onNavigationClick = onNavigationClick,
        )

        // weight(1f) gives the scrolling body only the height left after the header and the
        // button, so the send button stays on screen however long the form grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // Both values must be non-empty; if either is missing, the read-only fields are hidden
            // and the extra guidance text is added to the description instead.
            val hasOrderInfo = projectTitle.isNotEmpty() && orderNumber.isNotEmpty()

            if (hasOrderInfo) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Project title and order number are shown read-only
                    InquiryBubbleTextField(
                        hint = stringResource(R.string.punch_inquiry_project_title),
                        isRequired = false,
                        content = projectTitle,
                        supportingText = "",
                        enabled = false,
                        onContentChange = {},
                    )

                    // Disabled, with a no-op change handler, so the order number cannot be edited
                    // here.
                    InquiryBubbleTextField(
                        hint = stringResource(R.string.order_completed_order_number),
                        isRequired = false,
                        content = orderNumber,
                        supportingText = "",
                        enabled = false,
                        onContentChange = {},
                    )
                }
            }

            // With order info, the description is just the minimum-length guide; without it, the
            // guide, a newline and the inquiry text are joined into one string.
            val description = stringResource(R.string.guide_detail_min_cha_15) +
                if (hasOrderInfo) {
                    ""
                } else {
                    "\n" + stringResource(R.string.punch_inquiry_text)
                }

            PostInputForm(
                email = email,
                description = description,
                inquiryInput = inquiryInput,
                onEmailChange = onEmailChange,
                onClickCategoryItem = onClickCategoryItem,
                onTitleChange = onTitleChange,
                onContentChange = onContentChange,
                onClickImageItem = onClickImageItem,
                navigateToLightBox = navigateToLightBox,
                onImageRemove = onImageRemove,
                onPostErrorShown = onPostErrorShown,
            )
        }

        // checkState mirrors isSendable from the view model state; onSend is wired either way.
        CategoryButton(
            checkLabel = stringResource(R.string.register),
            checkState = isSendableItem,
            onClick = onSend,
        )
    }
}

@Composable
internal fun FavoriteArtistsScreen(
    onDismissRequest: () -> Unit,
) {
    // Shows a message popup with a failure icon, a sold-out title and a go-to-details button,
    // reporting dismissal through onDismissRequest.
    MessagePopup(
        titleText = stringResource(
            id = R.string.select_reward_all_soldout,
        ),
        buttonText = stringResource(
            id = R.string.select_reward_go_details,
        ),
        leadingIcon = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
internal fun ScreenDialog(
    onDismissRequest: () -> Unit,
) {
    // Title and body both come from ScreenDialogContents; this wrapper only wires dismissal.
    ComposablePopup(
        titleText = ScreenDialogContents.cancelTitleComposable,
        bodyComposable = ScreenDialogContents.closedBodyComposable,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * The clip comes before clickable, so the press ripple stays inside the rounded shape. Both
 * paddings come after clickable, so the whole chip, padding included, takes taps.
 * RoundedCornerShape(50) is a percentage, which gives fully round ends at any height.
 */
@Composable
fun ClickableTextRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) = Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
        .clip(RoundedCornerShape(50))
        .border(
            width = 1.dp,
            color = ColorPalette.filterChipBorder,
            shape = RoundedCornerShape(50),
        )
        .background(
            color = ColorPalette.filterChipBackground,
        )
        .clickable(
            onClick = onClick,
        )
        .padding(
            vertical = 4.dp,
        )
        .padding(
            start = 15.dp,
            end = 9.dp,
        ),
) {
    Text(
        text = text,
        color = SolroroTheme.colors.textPrimary,
        style = SolroroTheme.typography.bodySmall,
    )

    // Read during composition and captured, so the tint lambda returns a fixed color.
    val iconColor = SolroroTheme.colors.iconSecondary

    // Rotating the right arrow 90 degrees clockwise makes it point down.
    ClickableIconRow(
        modifier = Modifier
            .padding(2.dp)
            .rotate(
                degrees = 90f,
            ),
        iconResId = R.drawable.ic_arrow_right_small_normal,
        tint = { iconColor },
    )
}

/**
 * Redraws the wave pattern smaller each frame over a background in the screen color.
 */
@Composable
fun WavePatternBackground(
    modifier: Modifier,
) {
    val painter = painterResource(
        id = R.drawable.img_pattern_wave,
    )

    val transition = rememberInfiniteTransition(
        label = "Infinite Transition",
    )

    // Moves linearly from 1 to 0 over 10 seconds, then restarts at 1, which is the default repeat
    // mode of infiniteRepeatable; at 2.5 seconds the value is 0.75.
    val scale = transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(10000, easing = LinearEasing),
        ),
        label = "Scale",
    )

    Canvas(
        modifier = modifier
            .background(
                color = SolroroTheme.colors.screenBackground,
            ),
    ) {
        with(painter) {
            // The painter draws from the canvas's top-left corner, so the pattern shrinks toward
            // that corner; on a 400 by 800 canvas at scale 0.75 it covers 300 by 600. Reading
            // scale.value inside the draw block redoes only drawing each frame, not composition.
            draw(size = size * scale.value)
        }
    }
}

/**
 * A title row with a trophy image, then a horizontally scrolling row of filter chips; the header
 * keeps no state and only forwards chip taps.
 */
@Composable
fun HallOfFameHeader(
    modifier: Modifier = Modifier,
    selectedYear: FilterYear?,
    isThemeFilterVisible: Boolean,
    selectedTheme: HofTheme?,
    selectedGenderFilterType: GenderFilterType,
    onYearFilterClick: () -> Unit,
    onThemeFilterClick: () -> Unit,
    onGenderFilterClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = stringResource(R.string.hof_solroro_hof),
                color = SolroroTheme.colors.textPrimary,
                style = SolroroTheme.typography.titleLarge,
            )

            // The negative y offset lifts the 32dp trophy 4dp against the bottom-aligned title.
            Image(
                painter = painterResource(id = R.drawable.img_title_trophy),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .offset(y = (-4).dp)
                    .size(32.dp),
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ClickableTextRow(
                text = yearFilterText(selectedYear, YearFormat.Year2),
                onClick = onYearFilterClick,
            )

            // The theme chip needs both the visibility flag and a chosen theme; without either,
            // the row shows only the year and gender chips.
            if (isThemeFilterVisible && selectedTheme != null) {
                ClickableTextRow(
                    text = selectedTheme.name,
                    onClick = onThemeFilterClick,
                )
            }

            ClickableTextRow(
                text = stringResource(genderFilterTitleRes(selectedGenderFilterType)),
                onClick = onGenderFilterClick,
            )
        }

        Spacer(modifier = Modifier.height(26.dp))
    }
}

/**
 * Each ImageType maps to its own ImageFileType, with JPEG and JPG kept apart. The when has no else
 * branch, so a new ImageType value stops this from compiling until it is mapped.
 */
fun ImageType.toImageFileType(): ImageFileType = when (this) {
    ImageType.JPEG -> ImageFileType.Jpeg
    ImageType.JPG -> ImageFileType.Jpg
    ImageType.PNG -> ImageFileType.Png
    ImageType.GIF -> ImageFileType.Gif
}

// Joins the filled buffers into one array of the given length
fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    // An empty deque yields an empty array whatever totalLength is.
    if (buffers.isEmpty()) {
        return ByteArray(0)
    }
    // Buffers are removed from the head, so the caller's deque is consumed. Together they must
    // hold at least totalLength bytes, or remove throws NoSuchElementException.
    val first = buffers.remove()
    // A first buffer of exactly the right size is returned as is, with no copy.
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    // copyOf pads with zeros or truncates. If the stream ended inside the first buffer, say 50
    // bytes of a 128-byte buffer, remaining is -78, the copy keeps the first 50 bytes and the loop
    // is skipped.
    val result = Arrays.copyOf(first, totalLength)
    while (remaining > 0) {
        val buffer = buffers.remove()
        val count = minOf(remaining, buffer.size)
        // Each buffer lands right after the bytes already placed. For 700 bytes from chunks of
        // 128, 512 and 2048, the first fills offsets 0 to 127 and the second copies 512 bytes at
        // 128, leaving 60. The third copies only 60 bytes at 640, so its unread tail is ignored.
        System.arraycopy(buffer, 0, result, totalLength - remaining, count)
        remaining -= count
    }
    return result
}

/**
 * Writes Level.ZERO through updateStart; resetEnd and resetValue do the same through updateEnd and
 * updateValue.
 */
fun resetStart(target: ValueTarget) {
    target.updateStart(Level.ZERO)
}

/**
 * Returns a per-index lookup. With no contentType function, every index maps to null; otherwise
 * the item from peek is passed to it, and a null item also gives null.
 */
fun PagingItems.contentTypeOf(contentType: ((Any) -> Any?)?): (Int) -> Any? = { index ->
    if (contentType == null) {
        null
    } else {
        peek(index)?.let(contentType)
    }
}

fun PagingItems.keyOf(key: ((Any) -> Any)?): androidx.paging.compose.a_2 =
    androidx.paging.compose.a_2(this, key)

fun resetEnd(target: ValueTarget) {
    target.updateEnd(Level.ZERO)
}

@Composable
fun rememberSaveableHolder(): SaveableHolder {
    // The holder is restored through SaveableHolder.Saver. Its parentRegistry is reassigned on
    // every composition, so it follows the registry currently provided.
    val holder = rememberSaveable(saver = SaveableHolder.Saver) { SaveableHolder() }
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}

// Reads the whole stream, growing the chunk size until the array limit is reached
@Throws(IOException::class)
fun readAllBytes(stream: SourceInputStream): ByteArray {
    // Starts with room for 20 chunks, and ArrayDeque grows past that when needed.
    val buffers = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so this is minOf(8192, maxOf(128, 0)) and the first chunk is 128
    // bytes.
    var bufferSize = minOf(8192, maxOf(128, Integer.highestOneBit(0) * 2))
    var totalLength = 0
    while (totalLength < MAX_ARRAY_LENGTH) {
        // Capping the chunk keeps totalLength from ever going past MAX_ARRAY_LENGTH.
        val chunkSize = minOf(bufferSize, MAX_ARRAY_LENGTH - totalLength)
        val buffer = ByteArray(chunkSize)
        buffers.add(buffer)
        var offset = 0
        while (offset < chunkSize) {
            // read may return fewer bytes than requested, so the same chunk keeps filling until it
            // is full or the stream ends.
            val read = stream.read(buffer, offset, chunkSize - offset)
            if (read == -1) {
                // The last chunk may be only partly filled, or empty when the stream ended exactly
                // at a chunk boundary. totalLength counts only bytes actually read, so
                // combineBuffers ignores the unused tail.
                return combineBuffers(buffers, totalLength)
            }
            offset += read
            totalLength += read
        }
        // Chunks grow fourfold while below 4096 bytes and double after that: 128, 512, 2048, 8192,
        // 16384. The Long product and the clamp keep the next size inside Int range.
        val grownSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = when {
            grownSize > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
            grownSize < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
            else -> grownSize.toInt()
        }
    }
    // Reached only after exactly MAX_ARRAY_LENGTH bytes; one more byte means the data cannot fit
    // in a single array.
    if (stream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return combineBuffers(buffers, MAX_ARRAY_LENGTH)
}

/**
 * Follows the same pattern as resetStart, setting the value to Level.ZERO.
 */
fun resetValue(target: ValueTarget) {
    target.updateValue(Level.ZERO)
}
