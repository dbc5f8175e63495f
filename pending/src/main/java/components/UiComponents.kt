/*
 * Holds an abstract base whose five abstract hooks let subclasses adjust a text field's
 * transformation, input filters, editability, hint and error display, and a companion of static
 * helpers. The helpers fall into three groups: code-point classification, Compose screens and
 * dialogs, and text-layout hit testing. In the hit-testing group, findOffsetAt relies on
 * findLineAt, and getHitRange relies on getHitPosition; all of them read the layout result and
 * coordinates of a TextFieldLayoutState. HandleErrorState collects the view model's error list and
 * shows a dialog for the first entry only; most dialogs call dismissError for that same error when
 * confirmed.
 */
package components

import android.graphics.PointF
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Patterns
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import alert.ErrorDialog
import apierror.AccountSuspendedError
import apierror.AppError
import apierror.CanceledRequestError
import apierror.DuplicateRequestError
import apierror.LoginRequiredError
import apierror.MaintenanceError
import apierror.NetworkError
import apierror.ServerError
import apierror.SilentError
import apierror.UnexpectedError
import apierror.UpdateRequiredError
import connection.NetworkErrorDialog
import converter.mapReplyGrade
import corruption.CorruptionHandler
import app.datastore.DataStoreDelegate
import dialog.AppDialog
import image.resizedImageUrl
import input.InputTextField
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import login.LoginRequiredDialog
import main.MainViewModel
import maintenance.MaintenanceDialogSlots
import maintenance.MaintenanceRemainingTime
import mapper.mapWriterType
import model.ArtistType
import community.CommunityReply
import navigation.AppNavigator
import network.NetworkCommunityReply
import section.SectionDivider
import serialization.UnknownFieldException
import server.ServerErrorDialog
import style.DialogStyle
import suspension.AccountSuspendedDialog
import textfield.TextFieldLayoutState
import theme.LocalAppColors
import theme.LocalAppTypography
import title.SectionTitle
import typeinfo.KTypeToken
import update.UpdateRequiredDialog

abstract class UiComponents {
    /**
     * Subclasses get the current transformation method, which may be null, and return the one to
     * apply; returning null is allowed.
     */
    abstract fun applyTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isTextEditable(): Boolean

    abstract fun setHintVisible(isVisible: Boolean)

    abstract fun setErrorState(hasError: Boolean)

    companion object {
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType returns an Int while the category constants are Byte, hence the
            // toInt() calls. Only these seven punctuation categories count: '-' is
            // DASH_PUNCTUATION and gives true, while '$' is CURRENCY_SYMBOL and gives false.
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() ||
                   type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                   type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                   type == Character.OTHER_PUNCTUATION.toInt() ||
                   type == Character.START_PUNCTUATION.toInt()
        }

        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
            // 160 is tested separately because Character.isWhitespace returns false for
            // non-breaking spaces.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        @Composable
        @JvmStatic
        fun ArtistInfoSection(
            modifier: Modifier = Modifier,
            agency: String,
            debutDate: String,
            birthday: String,
            leader: String,
            artistType: ArtistType
        ) {
            // The agency row is always shown, even when empty. Debut date and birthday rows are
            // hidden when their string is empty, and the leader row appears only for
            // ArtistType.Group, even if leader is empty.
            Column(modifier = modifier) {
                SectionDivider()
                SectionTitle(title = stringResource(R.string.introduction))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 20.dp)
                ) {
                    // Order matters: the indices 0 to 3 used below pick agency, debut date,
                    // birthday and leader.
                    val labels = listOf(
                        stringResource(R.string.agency),
                        stringResource(R.string.debut_date),
                        stringResource(R.string.birthday),
                        stringResource(R.string.leader)
                    )
                    val density = LocalDensity.current
                    val textMeasurer = rememberTextMeasurer()
                    val labelStyle = LocalAppTypography.current.label
                    // All labels share the width of the widest one so the values line up.
                    val labelWidth by remember(labels, labels.size) {
                        derivedStateOf {
                            with(density) {
                                labels.maxOf { textMeasurer.measure(it, labelStyle).size.width }.toDp()
                            }
                        }
                    }
                    TitleSubtitleRow(labelWidth, labels[0], agency)
                    if (debutDate.isNotEmpty()) {
                        TitleSubtitleRow(labelWidth, labels[1], debutDate)
                    }
                    if (birthday.isNotEmpty()) {
                        TitleSubtitleRow(labelWidth, labels[2], birthday)
                    }
                    if (artistType == ArtistType.Group) {
                        TitleSubtitleRow(labelWidth, labels[3], leader)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun TitleSubtitleRow(
            labelWidth: Dp,
            title: String,
            subtitle: String,
            modifier: Modifier = Modifier
        ) {
            // Because the title has a fixed width, every subtitle starts at labelWidth plus 10.dp,
            // which aligns the values across rows.
            Row(
                modifier = modifier.padding(top = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    modifier = Modifier.width(labelWidth),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.label
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(text = subtitle, style = LocalAppTypography.current.body)
            }
        }

        // startDateTime is only a remember key and takes no part in the result. Since the
        // remaining time is computed inside remember, it is fixed until a key changes and does not
        // count down while the dialog is open. The dialog ignores back presses and outside taps,
        // so onClick is the only way out.
        @Composable
        @JvmStatic
        fun MaintenanceWindowDialog(
            startDateTime: Instant,
            endDateTime: Instant,
            onClick: () -> Unit
        ) {
            // Time left until the end of maintenance, never negative.
            val remaining = remember(startDateTime, endDateTime) {
                (endDateTime - Clock.System.now()).coerceAtLeast(Duration.ZERO)
            }
            // Whole hours are not split into days: 26 h 10 min shows as 26 and 10. Minutes use mod
            // 60 on the whole-minute total, so 155 minutes gives 35; once the end has passed, both
            // values are 0.
            val hours = remember(remaining) { remaining.inWholeHours }
            val minutes = remember(remaining) { remaining.inWholeMinutes.mod(60L) }
            // Arguments are positional, so their order must follow AppDialog's parameter list.
            AppDialog(
                MaintenanceDialogSlots.title,
                { MaintenanceRemainingTime(hours, minutes) },
                DialogStyle.Normal,
                R.drawable.ic_maintenance_dialog,
                MaintenanceDialogSlots.confirmButton,
                onClick,
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        }

        @JvmStatic
        fun NetworkCommunityReply.toDisplayModel(): CommunityReply {
            val replyId = id.toString()
            val parentReplyId = parentId.toString()
            val imageUrl = resizedImageUrl(240, 240, profileImageUrl)
            val writer = mapWriterType(writerType)
            val replyGrade = mapReplyGrade(grade)
            // Arguments are positional, so this order must match the CommunityReply constructor.
            return CommunityReply(
                replyId,
                parentReplyId,
                content,
                imageUrl,
                nickname,
                writer,
                languageCode,
                likeCount,
                createdAt,
                isLiked,
                isDeleted,
                mentionNickname,
                replyGrade
            )
        }

        @Composable
        @JvmStatic
        fun HandleErrorState(
            viewModel: MainViewModel,
            onAppQuit: () -> Unit
        ) {
            // Recomposes whenever the error list changes. Only errors.first() is handled, so later
            // errors wait until the first one leaves the list.
            val errors by viewModel.errors.collectAsState()
            if (errors.isNotEmpty()) {
                // May be null outside an activity; the safe call below then skips finish() but
                // still calls onAppQuit.
                val activity = LocalActivity.current
                val error = errors.first()
                if (error is AppError) {
                    when (error) {
                        is UpdateRequiredError -> {
                            // Neither update-required nor maintenance ever calls dismissError;
                            // their dialogs stay for as long as the error stays first in the list.
                            val onConfirm = remember(onAppQuit, activity) {
                                {
                                    activity?.finish()
                                    onAppQuit()
                                }
                            }
                            UpdateRequiredDialog(onConfirm)
                        }
                        is MaintenanceError -> {
                            MaintenanceWindowDialog(error.startDateTime, error.endDateTime, onAppQuit)
                        }
                        is LoginRequiredError -> {
                            // Keyed on the error, so each new error gets a fresh lambda that
                            // dismisses exactly that instance.
                            val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                            LoginRequiredDialog(onConfirm)
                        }
                        is AccountSuspendedError -> {
                            val suspendedUntil = error.until
                            val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                            AccountSuspendedDialog(suspendedUntil, onConfirm)
                        }
                        is ServerError -> {
                            val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                            ServerErrorDialog(onConfirm)
                        }
                        is NetworkError -> {
                            val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                            NetworkErrorDialog(onConfirm)
                        }
                        // These errors are dropped without showing anything.
                        is CanceledRequestError, is SilentError, is DuplicateRequestError -> {
                            // Keyed on the error, so dismissal runs once per distinct error, in a
                            // coroutine after composition rather than during it, and no dialog is
                            // drawn.
                            LaunchedEffect(error) {
                                viewModel.dismissError(error)
                            }
                        }
                        is UnexpectedError -> {
                            val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                            ErrorDialog(onConfirm)
                        }
                    }
                } else {
                    // A throwable that is not an AppError falls back to the generic error dialog.
                    val onConfirm = remember(viewModel, error) { { viewModel.dismissError(error) } }
                    ErrorDialog(onConfirm)
                }
            }
        }

        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun KTypeToken.toTypeInfo(): KTypeToken {
            // Unwraps the first type argument: a token for List<String> becomes a token for
            // String. It throws when kotlinType is null, when there are no arguments, when the
            // argument is a star projection (null type), or when the classifier is not a KClass.
            // javaType needs the ExperimentalStdlibApi opt-in.
            val paramType = kotlinType!!.arguments[0].type!!
            val classifier = paramType.classifier as KClass<*>
            return KTypeToken(paramType.javaType, classifier, paramType)
        }

        @Composable
        @JvmStatic
        fun EmailInputField(
            modifier: Modifier = Modifier,
            email: String,
            isRequired: Boolean,
            description: String = "",
            enabled: Boolean = true,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            onEmailChange: (String, Boolean) -> Unit
        ) {
            // Saved across configuration changes. It starts as true, so no error shows before the
            // first edit, and it changes only through onValueChange; an email passed in from
            // outside is never re-validated.
            val isEmailValid = rememberSaveable { mutableStateOf(true) }
            val title = stringResource(R.string.payment_email)
            val placeholder = stringResource(R.string.regist_order_email_input)
            val notice = stringResource(R.string.regist_order_email_input_notice)
            // An empty field never shows an error, even after an invalid value was typed and
            // cleared.
            val isError = email.isNotEmpty() && !isEmailValid.value
            val onValueChange = remember(isEmailValid, onEmailChange) {
                { value: String ->
                    isEmailValid.value = Patterns.EMAIL_ADDRESS.matcher(value).matches()
                    onEmailChange(value, isEmailValid.value)
                }
            }
            InputTextField(
                modifier,
                title,
                isRequired,
                description,
                email,
                placeholder,
                enabled,
                onValueChange,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                notice = notice,
                isError = isError
            )
        }

        @JvmStatic
        fun createScopedController(
            name: String,
            corruptionHandler: CorruptionHandler?
        ): DataStoreDelegate {
            // Each call creates a new IO scope with a SupervisorJob, so a failing child does not
            // cancel its siblings. This function does not cancel that scope.
            return DataStoreDelegate(
                name,
                corruptionHandler,
                { emptyList() },
                CoroutineScope(Dispatchers.IO + SupervisorJob())
            )
        }

        @JvmStatic
        fun throwUnknownFieldIndex(index: Int): Nothing {
            // The Nothing return type lets callers use this as a branch value in a when or an
            // elvis expression.
            throw UnknownFieldException("An unknown field for index $index")
        }

        @JvmStatic
        fun AppNavigator.applyDefaultConfig() {
            navigate(DefaultDestination)
        }

        @JvmStatic
        fun findOffsetAt(
            state: TextFieldLayoutState,
            position: Offset,
            viewConfiguration: ViewConfiguration?
        ): Int {
            // Returns -1 when there is no layout, no coordinates, or when findLineAt rejects the
            // point. For a line spanning y 40 to 60 with margin 4, a touch at y 62 is accepted and
            // queried at y 50, so it snaps to that line's characters.
            val layoutResult = state.layoutResult
            if (layoutResult != null) {
                val multiParagraph = layoutResult.value.multiParagraph
                val coordinates = state.layoutCoordinates
                if (coordinates != null) {
                    val localPosition = coordinates.screenToLocal(position)
                    val line = findLineAt(multiParagraph, localPosition, viewConfiguration)
                    if (line != -1) {
                        val lineTop = multiParagraph.getLineTop(line)
                        // Look up the offset on the vertical middle of the line.
                        return multiParagraph.getOffsetForPosition(
                            localPosition.copy(y = (multiParagraph.getLineBottom(line) + lineTop) / 2.0f)
                        )
                    }
                }
            }
            return -1
        }

        @JvmStatic
        fun getHitRange(
            state: TextFieldLayoutState,
            startRect: Rect,
            endRect: Rect,
            granularity: TextGranularity
        ): TextRange {
            // Returns TextRange.Zero when either rect hits nothing, including when the layout is
            // missing. Otherwise the two hits are merged: 5..9 and 2..4 give 2..9, whichever rect
            // comes first.
            val startRange = getHitPosition(state, startRect, granularity)
            if (startRange.collapsed) {
                return TextRange.Zero
            }
            val endRange = getHitPosition(state, endRect, granularity)
            if (endRange.collapsed) {
                return TextRange.Zero
            }
            return TextRange(
                minOf(startRange.start, endRange.start),
                maxOf(startRange.end, endRange.end)
            )
        }

        @JvmStatic
        fun isBidiBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
            val multiParagraph = layoutResult.multiParagraph
            val line = multiParagraph.getLineForOffset(offset)
            // Inside a line, the run direction at the offset is compared with the one just before
            // it; offset - 1 is only read here, where offset is past the line start. At a line
            // start or end, the paragraph direction is compared instead, so an RTL run at the
            // start of an LTR line is a boundary.
            return if (offset != layoutResult.getLineStart(line) && offset != multiParagraph.getLineEnd(line, false)) {
                layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
            } else {
                layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
            }
        }

        @JvmStatic
        fun packPointF(point: PointF): Long {
            // x goes to the high 32 bits, y to the low 32 bits.
            val xBits = point.x.toRawBits().toLong() shl 32
            // toLong sign-extends the int bits, so y is masked to its low 32 bits; otherwise a
            // negative y such as -1f (0xBF800000) would fill the high half with ones and overwrite
            // x. Unpacking uses Float.fromBits((v shr 32).toInt()) for x and
            // Float.fromBits(v.toInt()) for y.
            val yBits = point.y.toRawBits().toLong() and 4294967295L
            return xBits or yBits
        }

        // Returns -1 when the position lies outside the line or the text width, widened by the gesture margin.
        @JvmStatic
        fun findLineAt(
            multiParagraph: MultiParagraph,
            position: Offset,
            viewConfiguration: ViewConfiguration?
        ): Int {
            // A null configuration means a zero margin. With margin 8 and width 300, x is accepted
            // from -8 to 308.
            val margin = viewConfiguration?.handwritingGestureLineMargin ?: 0.0f
            // The line returned for y is then checked against its own top and bottom, so points
            // too far above or below it are still rejected.
            val line = multiParagraph.getLineForVerticalPosition(position.y)
            if (position.y < multiParagraph.getLineTop(line) - margin || position.y > multiParagraph.getLineBottom(line) + margin) {
                return -1
            }
            if (position.x < -margin || position.x > multiParagraph.width + margin) {
                return -1
            }
            return line
        }

        @JvmStatic
        fun getHitPosition(
            state: TextFieldLayoutState,
            rect: Rect,
            granularity: TextGranularity
        ): TextRange {
            // A character or word is included only when its center lies inside the rect.
            val inclusionStrategy = TextInclusionStrategy.ContainsCenter
            val multiParagraph = state.layoutResult?.value?.multiParagraph
            val coordinates = state.layoutCoordinates
            if (multiParagraph != null && coordinates != null) {
                // The rect is in screen space. Translating it by the local position of the screen
                // origin moves it into layout space: with the field at screen (100, 200), a rect
                // at (150, 230) becomes (50, 30). Only a translation is applied.
                return multiParagraph.getRangeForRect(
                    rect.translate(coordinates.screenToLocal(Offset.Zero)),
                    granularity,
                    inclusionStrategy
                )
            }
            return TextRange.Zero
        }

        // True for whitespace that does not break the line.
        @JvmStatic
        fun isWordCodePoint(codePoint: Int): Boolean {
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                // Line and paragraph separators are excluded by category, and line feed by its
                // value, because its category is CONTROL. Space and code point 160 give true;
                // '\n', U+2028 and 'a' give false.
                if (type != Character.PARAGRAPH_SEPARATOR.toInt() && type != Character.LINE_SEPARATOR.toInt() && codePoint != 10) {
                    return true
                }
            }
            return false
        }
    }
}
