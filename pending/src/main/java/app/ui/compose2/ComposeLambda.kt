/*
 * Renders several unrelated pieces of UI from one function object, chosen by `variant`. The caller
 * packs up to three values into first, second and third, and invoke passes the surrounding scope's
 * receiver on to Content. Content then dispatches to one of five renderers: a row label, a search
 * field decoration, a padded screen body, a detail list item or a quiz layout. Each renderer casts
 * the three slots to the types its variant expects. Each constructor decides which value lands in
 * which slot, so a variant only works when its slots were filled in that order.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.quiz.ChoiceAnswer
import app.quiz.ChoiceAnswerBox
import app.quiz.ImageChoiceAnswer
import app.quiz.ImageChoiceAnswerBox
import app.quiz.ImageMedia
import app.quiz.OrderAnswer
import app.quiz.OrderAnswerBox
import app.quiz.Quiz
import app.quiz.QuizHeader
import app.quiz.QuizImage
import app.quiz.QuizVideo
import app.quiz.ShortAnswer
import app.quiz.ShortAnswerBox
import app.quiz.TrueFalseAnswer
import app.quiz.TrueFalseAnswerBox
import app.quiz.VideoMedia
import app.ui.common.ItemDivider
import app.ui.common.RefreshContainer
import app.ui.common.findActivity
import app.ui.detail.DetailBody
import app.ui.detail.DetailHeader
import app.ui.detail.DetailItem
import app.ui.list.PagedItemList
import app.ui.paging.PagedItems
import app.ui.theme.AppColors
import app.ui.web.ActivityWebClient
import app.ui.web.AppWebView
import app.ui.web.WebEventHandler
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One class serving several composable content lambdas; `variant` picks which one runs.
class ComposeLambda(
    @JvmField val flags: Int,
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds variant 4, the refreshable paged list: items go to first, onOpen to second and
     * onAction to third.
     */
    constructor(items: PagedItems, onOpen: Function1<*, *>, flags: Int, onAction: Function1<*, *>) :
        this(flags, 4, items, onOpen, onAction)

    /**
     * General form where the caller picks the variant and the slots keep the argument order.
     */
    constructor(first: Any?, second: Any?, third: Function1<*, *>, flags: Int, variant: Int) :
        this(flags, variant, first, second, third)

    /**
     * Builds variant 0 with the stored order swapped: text to first, placeholder to second, style
     * to third, matching what ActionText reads.
     */
    constructor(text: String, style: TextStyle, flags: Int, placeholder: String) :
        this(flags, 0, text, placeholder, style)

    /**
     * Builds variant 1: hint to first, query state to second, style to third, which is the layout
     * SearchFieldDecoration reads.
     */
    constructor(query: MutableState<String>, hint: String, style: TextStyle, flags: Int) :
        this(flags, 1, hint, query, style)

    /**
     * Wrapping Content in a one-parameter composable lambda gives invoke something it can call
     * with the composer and changed bits it receives.
     */
    private val content: @Composable (Any?) -> Unit = { receiver -> Content(receiver) }

    // Called with (receiver, composer, changed) like a compiled composable lambda.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        (content as (Any?, Composer, Int) -> Unit)(receiver, composer as Composer, (changed as Number).toInt())
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(receiver: Any?) {
        // The receiver type must match the variant: RowScope for 0, the inner text field for 1,
        // PaddingValues for 2, 4, 5 and any value above 6, LazyItemScope for 3, ColumnScope for 6.
        // A mismatch throws ClassCastException.
        when (variant) {
            0 -> (receiver as RowScope).ActionText()
            1 -> SearchFieldDecoration(receiver as @Composable () -> Unit)
            2, 4, 5 -> PaddedContent(receiver as PaddingValues)
            3 -> (receiver as LazyItemScope).DetailItemContent()
            6 -> (receiver as ColumnScope).QuizBox()
            else -> PaddedContent(receiver as PaddingValues)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun PaddedContent(padding: PaddingValues) {
        // Variant 2 draws no padding and only receives it; the other branches apply it and consume
        // the matching window insets so nested content does not pad twice.
        when (variant) {
            2 -> {
                val sheetContent = first as @Composable () -> Unit
                val sheetState = second as ModalBottomSheetState
                val scope = third as CoroutineScope
                Box(modifier = Modifier) {
                    sheetContent()
                    // Keyed on sheetState so a new sheet state rebuilds the derived value; the
                    // scrim alpha is 0.4 while the sheet is visible and 0 otherwise, recomputed
                    // only when isVisible changes.
                    val scrimAlpha by remember(sheetState) {
                        var lastAlpha = 0f
                        derivedStateOf {
                            lastAlpha = if (sheetState.isVisible) 0.4f else 0f
                            lastAlpha
                        }
                    }
                    // The dim layer covers the whole box above sheetContent, so with alpha 0 it is
                    // drawn but invisible.
                    Box(modifier = Modifier.fillMaxSize().background(AppColors.Dim.copy(alpha = scrimAlpha))) {
                        // The tap catcher exists only while the sheet is fully expanded; in other
                        // states taps pass through to the content below.
                        if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
                            // indication = null suppresses the ripple, and hide is a suspend call,
                            // so it runs in the caller-supplied scope.
                            Box(
                                modifier = Modifier.fillMaxSize().clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { scope.launch { sheetState.hide() } }
                            )
                        }
                    }
                }
            }
            4 -> {
                val items = first as PagedItems
                val onOpen = second as (Any?) -> Unit
                val onAction = third as (Any?) -> Unit
                // refreshing is fixed at false, so the container never shows a spinner on its own;
                // pulling only calls items.refresh().
                RefreshContainer(
                    modifier = Modifier.padding(padding).consumeWindowInsets(padding),
                    onRefresh = { items.refresh() },
                    refreshing = false
                ) {
                    // onOpen and onAction are passed straight through to the list.
                    PagedItemList(items, onOpen, onAction)
                }
            }
            5 -> {
                val scope = rememberCoroutineScope()
                val activity = LocalContext.current.findActivity()
                val modifier = Modifier.padding(padding).consumeWindowInsets(padding).fillMaxSize()
                // The web view state is created here from the URL string in first and kept across
                // recompositions.
                val state = rememberWebViewState(first as String)
                // Created without a key, so the client keeps the activity found on first
                // composition for as long as this stays composed.
                val client = remember { ActivityWebClient(activity) }
                // second receives web events and third is the no-argument callback; the final
                // argument is 0 here and 1 in the branch below.
                AppWebView(
                    modifier = modifier,
                    state = state,
                    client = client,
                    onEvent = WebEventHandler(scope, second as (Any?) -> Unit, third as () -> Unit, 0)
                )
            }
            else -> {
                // Unlike variant 5, the WebViewState comes from the caller, and no client is
                // passed, so AppWebView's default client applies.
                val scope = rememberCoroutineScope()
                AppWebView(
                    modifier = Modifier.padding(padding).consumeWindowInsets(padding).fillMaxSize(),
                    state = first as WebViewState,
                    onEvent = WebEventHandler(scope, second as (Any?) -> Unit, third as () -> Unit, 1)
                )
            }
        }
    }

    @Composable
    private fun RowScope.ActionText() {
        val text = first as String
        val placeholder = second as String
        // With empty text the placeholder shows in the hint color, so "" with placeholder "Search"
        // shows "Search"; weight(1f) makes the label take the row's leftover width.
        Text(
            text = if (text.isEmpty()) placeholder else text,
            modifier = Modifier.weight(1f),
            color = if (text.isEmpty()) AppColors.TextHint else Color.Black,
            style = third as TextStyle
        )
    }

    /**
     * The receiver is the text field itself, so this only lays out an icon, hint and clear button
     * around it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SearchFieldDecoration(innerTextField: @Composable () -> Unit) {
        val query = second as MutableState<String>
        val hint = first as String
        val style = third as TextStyle
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Leading icon, fixed at 24dp.
            Image(
                painter = painterResource(2131231543),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The hint and the inner field share one Box, so the hint sits under the field and
            // shows only while the query is empty.
            Box(modifier = Modifier.weight(1f)) {
                if (query.value.isEmpty()) {
                    Text(
                        text = hint,
                        color = AppColors.TextHint,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style
                    )
                }
                // Always composed, even with an empty query, so the field stays editable and
                // focusable.
                innerTextField()
            }
            Spacer(modifier = Modifier.width(5.dp))
            // The clear button appears only with text; tapping it sets the query to "", which
            // removes the button and brings back the hint on the next recomposition.
            if (query.value.isNotEmpty()) {
                Image(
                    painter = painterResource(2131231568),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clip(CircleShape).clickable { query.value = "" }
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun LazyItemScope.DetailItemContent() {
        // first must hold a DetailItem; second becomes the body click callback and third the image
        // click callback.
        val item = first as DetailItem
        DetailHeader(writer = item.writer, writtenAt = item.writtenAt)
        DetailBody(
            title = item.title,
            content = item.content,
            images = item.images,
            likeCount = item.likeCount,
            onClick = second as () -> Unit,
            onImageClick = third as (Any?) -> Unit
        )
        // Each lazy item ends with a divider after its header and body.
        ItemDivider()
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.QuizBox() {
        val quiz = first as Quiz
        // This column and the answer box below each take weight(1f) in the parent ColumnScope, so
        // they split the available height evenly.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            QuizHeader(number = quiz.number, title = quiz.title, description = quiz.description)
            Spacer(modifier = Modifier.height(18.dp))
            // Media other than image or video draws nothing, leaving only the header in the top
            // half.
            when (val media = quiz.media) {
                is ImageMedia -> QuizImage(url = media.url)
                is VideoMedia -> QuizVideo(url = media.url)
                else -> {}
            }
        }
        // The selection is passed to each answer box unchanged, including null.
        val selected = second as Int?
        val onSelect = third as (Any?) -> Unit
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            // Each answer type gets its own box with the same selected and onSelect.
            // TrueFalseAnswer passes no options, and an unmatched type leaves the bottom half
            // empty.
            when (val answer = quiz.answer) {
                is ChoiceAnswer -> ChoiceAnswerBox(selected = selected, options = answer.options, onSelect = onSelect)
                is ImageChoiceAnswer -> ImageChoiceAnswerBox(selected = selected, options = answer.options, onSelect = onSelect)
                is TrueFalseAnswer -> TrueFalseAnswerBox(selected = selected, onSelect = onSelect)
                is ShortAnswer -> ShortAnswerBox(selected = selected, options = answer.options, onSelect = onSelect)
                is OrderAnswer -> OrderAnswerBox(selected = selected, options = answer.options, onSelect = onSelect)
                else -> {}
            }
        }
    }
}
