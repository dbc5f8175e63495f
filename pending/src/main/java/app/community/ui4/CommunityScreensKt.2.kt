/*
 * Holds the post editor and vote sheet composables, plus helpers they and nearby code use:
 * copy-based edits of PostFormUiState, a suspending wait on a Task, and a byte copy between ktor
 * channels that stops at a limit. The editor is stateless. It reads every value and limit from
 * PostFormUiState and sends each edit upward through a callback. The vote sheet collects
 * VotingViewModel.uiState and turns its flags into dialogs, navigation and dismissal. Both screens
 * show only the head of an error list and report it shown through a callback, so the list must
 * shrink from the front before the next error can appear.
 */
package app.community.ui4

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.internal.ChunkBuffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Renders the post form from state alone, so the caller must feed updated state back before typed
 * text or picked images show up. The error dialogs come after the Column, so they overlay the form
 * instead of taking a slot in its layout.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showPostEditor(
  modifier: Modifier = Modifier,
  state: PostFormUiState,
  categoryTitle: String = "",
  categoryPlaceholder: String,
  categoryErrorMessage: String = "",
  titleLabel: String,
  titleEnabled: Boolean = true,
  titlePlaceholder: String,
  titleErrorMessage: String = "",
  contentLabel: String,
  contentEnabled: Boolean = true,
  contentPlaceholder: String,
  contentErrorMessage: String,
  notice: String,
  showCategory: Boolean = true,
  imageEnabled: Boolean = true,
  onCategoryClick: () -> Unit,
  onTitleChange: (String) -> Unit,
  onContentChange: (String) -> Unit,
  onAddImageClick: () -> Unit,
  onImageClick: (Int, Uri) -> Unit,
  onRemoveImageClick: (Uri) -> Unit,
  errorShown: () -> Unit
) {
  val focusManager = LocalFocusManager.current
  val isImeVisible = WindowInsets.isImeVisible
  // Keyed on IME visibility, so when the keyboard is hidden by back or a gesture the focused field
  // also loses focus instead of keeping a cursor with no keyboard.
  LaunchedEffect(focusManager, isImeVisible) {
    if (!isImeVisible) {
      focusManager.clearFocus()
    }
  }
  // These requesters are kept across recompositions so the invalid title and content dialogs below
  // can send focus back to the field that failed.
  val titleFocusRequester = remember { FocusRequester() }
  val contentFocusRequester = remember { FocusRequester() }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp)
  ) {
    if (showCategory) {
      val category = state.category
      // A category with an empty label falls back to its string resource. With no category chosen,
      // the field gets an empty value and shows its placeholder.
      val categoryLabel = if (category == null) {
        null
      } else {
        category.label.ifEmpty { stringResource(category.labelResId) }
      }
      // The error outline appears only when a message was supplied and no category is chosen, so
      // picking one clears it even if the message stays.
      SelectField(
        title = categoryTitle,
        value = categoryLabel ?: "",
        placeholder = categoryPlaceholder,
        onClick = onCategoryClick,
        errorMessage = categoryErrorMessage,
        isError = categoryErrorMessage.isNotEmpty() && state.category == null
      )
    }

    // Input is capped at the top of titleLengthRange, while isTitleValid needs the length inside
    // the whole range: with 2..40, 40 characters are accepted and 1 is flagged. The error needs
    // non-empty text, so an untouched field is not marked. The keyboard's Next action moves focus
    // down to the content field.
    InputField(
      modifier = Modifier.focusRequester(titleFocusRequester),
      label = titleLabel,
      enabled = titleEnabled,
      value = state.title,
      placeholder = titlePlaceholder,
      onValueChange = onTitleChange,
      maxLength = state.titleLengthRange.last,
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
      keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
      errorMessage = titleErrorMessage,
      isError = state.title.isNotEmpty() && titleErrorMessage.isNotEmpty() && !state.isTitleValid
    )

    // Follows the same rules as the title, checked against contentLengthRange and
    // isDescriptionValid.
    InputField(
      modifier = Modifier.focusRequester(contentFocusRequester),
      label = contentLabel,
      enabled = contentEnabled,
      value = state.content,
      placeholder = contentPlaceholder,
      onValueChange = onContentChange,
      maxLength = state.contentLengthRange.last,
      size = InputFieldSize.MultiLine120,
      errorMessage = contentErrorMessage,
      isError = state.content.isNotEmpty() && contentErrorMessage.isNotEmpty() && !state.isDescriptionValid
    )

    Row(
      modifier = Modifier.horizontalScroll(rememberScrollState()),
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The index sent on click is the thumbnail's position in imageUris at this composition.
      state.imageUris.forEachIndexed { index, uri ->
        ImageThumbnail(
          uri = uri,
          onClick = { onImageClick(index, uri) },
          onRemoveClick = { onRemoveImageClick(uri) }
        )
      }
      // The add button disappears once the limit is reached. For example, with maxImageCount 5 it
      // shows for 0 to 4 images and is gone at 5. addImage enforces the same bound.
      if (state.imageUris.size < state.maxImageCount) {
        AddImageButton(onClick = onAddImageClick)
      }
    }

    Text(
      text = notice,
      color = AppTheme.colors.textSecondary,
      style = AppTheme.typography.caption
    )
  }

  // Only the head of the error list is shown. errorShown must remove it, as dropFirstImage does,
  // before a later error can surface.
  when (state.errors.firstOrNull()) {
    PostFormUiState.Error.ImageSizeExceeded -> {
      ImageSizeExceededDialog(onDismiss = errorShown, maxImageSize = state.maxImageSize.toLong())
    }

    PostFormUiState.Error.InvalidTitle -> {
      InvalidTitleDialog(onConfirm = {
        titleFocusRequester.requestFocus()
        errorShown()
      })
    }

    PostFormUiState.Error.InvalidContent -> {
      InvalidContentDialog(onConfirm = {
        contentFocusRequester.requestFocus()
        errorShown()
      })
    }

    null -> Unit
  }
}

/**
 * Shows the vote flow in a modal bottom sheet that opens straight to full height and refuses the
 * half-open state. Every dismissal route ends in dismiss, which clears the three view models
 * before the caller's onDismissRequest runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showVotingScreen(
  modifier: Modifier = Modifier,
  votingViewModel: VotingViewModel = koinViewModel(),
  pageLoaderViewModel: PageLoaderViewModel = koinViewModel(),
  pageSaverViewModel: PageSaverViewModel = koinViewModel(),
  votingInfo: VotingInfo,
  showArtistOrder: Boolean,
  myArtistOrder: MyArtistOrder,
  viewType: VotingViewType,
  onDismissRequest: () -> Unit,
  navigateToMelmeTiaPackage: () -> Unit,
  onVoteEnded: () -> Unit,
  navigateToLiveCertificate: (Long, Long, List<LiveCertificate>) -> Unit,
  handleError: (Throwable) -> Unit
) {
  val sheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = true,
    confirmValueChange = { it != SheetValue.PartiallyExpanded }
  )
  // remember without keys keeps the first lambda, so it holds the view models and onDismissRequest
  // from the first composition.
  val dismiss: () -> Unit = remember {
    {
      votingViewModel.clear()
      pageLoaderViewModel.clear()
      pageSaverViewModel.clear()
      onDismissRequest()
    }
  }
  val scope = rememberCoroutineScope()
  // Hides the sheet with its animation before dismissing
  val hideSheet: () -> Unit = remember {
    {
      // invokeOnCompletion fires whether the hide animation finishes or is cancelled, so dismissal
      // still runs if the animation is cut short.
      scope.launch { sheetState.hide() }.invokeOnCompletion { dismiss() }
    }
  }
  // Every dialog and effect below reads from this one snapshot of the VotingViewModel state.
  val uiState by votingViewModel.uiState.collectAsState()

  AppModalBottomSheet(
    modifier = modifier,
    sheetState = sheetState,
    onDismissRequest = dismiss,
    header = {
      VotingSheetHeader(
        myArtistOrder = myArtistOrder,
        votingInfo = votingInfo,
        onCloseClick = hideSheet,
        viewModel = votingViewModel,
        showArtistOrder = showArtistOrder
      )
    },
    content = {
      VotingSheetContent(
        votingInfo = votingInfo,
        pageLoaderViewModel = pageLoaderViewModel,
        viewType = viewType,
        scope = scope,
        sheetState = sheetState,
        navigateToMelmeTiaPackage = navigateToMelmeTiaPackage,
        votingViewModel = votingViewModel,
        pageSaverViewModel = pageSaverViewModel,
        uiState = uiState
      )
    }
  )

  // Each dialog is dismissed by handing its Shown state back to the view model. The dialog stays
  // on screen until uiState reports Hidden.
  when (val resultDialog = uiState.resultDialog) {
    is VoteResultDialogState.Shown -> {
      VoteResultDialog(
        result = resultDialog.result,
        canWatchAd = resultDialog.canWatchAd,
        onDismiss = { votingViewModel.resultDialogShown(resultDialog) },
        onShowAd = votingViewModel::showAd
      )
    }

    VoteResultDialogState.Hidden -> Unit
  }

  when (val currencyDialog = uiState.currencyDialog) {
    is CurrencyDialogState.Shown -> {
      NotEnoughCurrencyDialog(
        amount = currencyDialog.amount,
        balance = currencyDialog.balance,
        onDismiss = { votingViewModel.currencyDialogShown(currencyDialog) }
      )
    }

    CurrencyDialogState.Hidden -> Unit
  }

  // The same indicator covers both loading and a vote in progress.
  if (uiState.isLoading || uiState.isVoting) {
    LoadingIndicator()
  }
  if (uiState.showEmptyLiveCertificateDialog) {
    EmptyLiveCertificateDialog(onDismiss = votingViewModel::emptyLiveCertificateDialogShown)
  }
  if (uiState.liveCertificates.isNotEmpty()) {
    val liveCertificates = uiState.liveCertificates
    // Keyed on the list, so a given set of certificates runs this once. liveCertificatesShown is
    // called right after the hide is launched, without waiting for it. Navigation waits until the
    // sheet is hidden and dismissed, and reads votingId and artistId at that point.
    LaunchedEffect(liveCertificates) {
      scope.launch { sheetState.hide() }.invokeOnCompletion {
        dismiss()
        navigateToLiveCertificate(votingViewModel.votingId, votingViewModel.artistId, liveCertificates)
      }
      votingViewModel.liveCertificatesShown()
    }
  }
  if (uiState.isVoteEnded) {
    VoteEndedDialog(onConfirm = {
      onVoteEnded()
      dismiss()
    })
  }
  // Each distinct error goes to handleError once. Reporting it shown lets the next error in the
  // list take its place on a later composition.
  if (uiState.errors.isNotEmpty()) {
    val error = uiState.errors.first()
    LaunchedEffect(error) {
      handleError(error)
      votingViewModel.errorShown(error)
    }
  }
}

/**
 * Maps the response's cost type to a destination value: FREE carries nothing, WAIT carries
 * freeLimitTime, and PAY carries the converted ralveNo with amount plus the hasAdPass flag.
 */
fun CommunityLogTypeResponse.toDestination(): CommunityLogType = when (costType) {
  CommunityLogType.CostType.FREE -> NoCost
  CommunityLogType.CostType.WAIT -> TimeCost(freeLimitTime)
  CommunityLogType.CostType.PAY -> RalveNoCost(RalveNoAmount(ralveNo.toPodoType(), amount), hasAdPass)
}

/**
 * Suspends until the Task finishes and returns its result. A Task that is already complete is
 * answered at once without a listener. Its failure is rethrown as is, and a cancelled Task becomes
 * a CancellationException.
 */
suspend fun <T> Task<T>.awaitTask(): T {
  if (isComplete) {
    // The exception is checked before isCanceled, so a Task that has both reports its exception.
    val exception = exception
    if (exception != null) {
      throw exception
    }
    if (isCanceled) {
      throw CancellationException("Task $this was cancelled normally.")
    }
    return result
  }
  // Otherwise a completion listener run on DirectExecutor resumes the coroutine with the result or
  // the failure, or cancels it when the Task was cancelled.
  return suspendCancellableCoroutine { cont ->
    addOnCompleteListener(DirectExecutor) {
      val exception = it.exception
      if (exception != null) {
        cont.resumeWithException(exception)
      } else if (it.isCanceled) {
        cont.cancel()
      } else {
        cont.resume(it.result)
      }
    }
  }
}

/**
 * Removes the head of the error queue and leaves images untouched. On an empty error list it
 * returns a copy with the list still empty.
 */
fun PostFormUiState.dropFirstImage(): PostFormUiState = copy(errors = errors.drop(1))

/**
 * Both bounds of contentLengthRange are inclusive. For example, 10..1000 accepts 10 and 1000
 * characters and rejects 9.
 */
val PostFormUiState.isDescriptionValid: Boolean
  get() =
    content.length in contentLengthRange

val PostFormUiState.isTitleValid: Boolean
  get() = title.length in titleLengthRange

/**
 * With no images it returns the same instance. Otherwise it returns a copy with imageUri
 * subtracted, which keeps the same contents if the uri was not there.
 */
fun PostFormUiState.removeImage(imageUri: Uri): PostFormUiState {
  return if (imageUris.isNotEmpty()) {
    this.copy(imageUris = imageUris - imageUri)
  } else {
    this
  }
}

/**
 * An add beyond maxImageCount is ignored and returns the same instance. For example, with a limit
 * of 3 and 3 images, the new uri is dropped without notice.
 */
fun PostFormUiState.addImage(imageUri: Uri): PostFormUiState {
  return if (imageUris.size < maxImageCount) {
    copy(imageUris = imageUris + imageUri)
  } else {
    this
  }
}

/**
 * Appends the error at the end of the queue, so it is shown after any error already waiting.
 */
fun PostFormUiState.addSelectedStatus(status: PostFormUiState.Error): PostFormUiState {
  val errors = errors + status

  return this.copy(
    errors = errors
  )
}

/**
 * Copies at most [limit] bytes to [dst] and returns the number of bytes copied.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun ByteReadChannel.copyTo(dst: ByteWriteChannel, limit: Long): Long {
  // A channel copied into itself is rejected with IllegalArgumentException before anything is
  // read.
  require(this !== dst) { "Failed requirement." }
  // A zero limit returns before either channel is touched.
  if (limit == 0L) return 0L
  // When both ends are ByteBufferChannel the copy goes to copyDirect. Any other pair goes through
  // the pooled-buffer loop below.
  if (this is ByteBufferChannel && dst is ByteBufferChannel) {
    return dst.copyDirect(this, limit)
  }
  return copyToSuspending(dst, limit)
}

/**
 * Copies through one borrowed pool buffer until limit bytes have moved or the source reaches end
 * of input, then returns the count copied. On any failure the destination is closed with the same
 * cause and the error is rethrown. The buffer goes back to the pool in every case.
 */
suspend fun ByteReadChannel.copyToSuspending(
  dst: ByteWriteChannel,
  limit: Long
): Long {
  val buffer = ChunkBuffer.Pool.borrow()
  val flushManually = !dst.autoFlush

  try {
    var copied = 0L
    while (true) {
      val remaining = limit - copied
      if (remaining == 0L) {
        break
      }

      // Each round reads at most the smaller of the buffer capacity and what is left of the limit,
      // so the total never passes limit. For example, with capacity 4096 and limit 5000 the rounds
      // are 4096 then 904.
      buffer.resetForWrite(minOf(buffer.capacity.toLong(), remaining).toInt())
      val size = readAvailable(buffer)
      // -1 means the source ended, so the returned count can be below limit.
      if (size == -1) {
        break
      }

      dst.writeFully(buffer)
      copied += size

      // Without autoFlush, written bytes are flushed whenever the source has nothing more ready,
      // so the reading side gets them before this loop suspends for more input.
      if (flushManually && availableForRead == 0) {
        dst.flush()
      }
    }
    // A last flush covers bytes from the final round when the limit, not an empty source, stopped
    // the loop.
    if (flushManually) {
      dst.flush()
    }
    return copied
  } catch (cause: Throwable) {
    dst.close(cause)
    throw cause
  } finally {
    buffer.release(ChunkBuffer.Pool)
  }
}
