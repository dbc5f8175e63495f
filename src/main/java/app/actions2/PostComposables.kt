/*
 * Draws an inquiry form and routes every edit into the view model's mutableState through update,
 * while reading uiStateFlow back as state. Register does not call the view model: it writes
 * AnimateEffect.save into the state's event. When that event later reads firstDaySelector, the
 * screen shows a toast and calls onSendComplete. Category and image choices open bottom sheets
 * driven by flags in the same state. Errors go to handleError one at a time, and each is removed
 * afterwards so the next can follow.
 */
@file:JvmName("PostComposablesKt")

package app.actions2

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.inquiry.AnimateEffect
import app.inquiry.InquiryFormCategory
import app.inquiry.StateViewModel
import app.model.SelectedCategory
import app.ui.category.CategoryModalBottomSheet
import app.ui.post.PostInputForm
import app.ui.theme.AppTheme
import button.BottomButton
import dialog.ConfirmDialog
import imagepicker.ImagePickerBottomSheet
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle
import zenvirex.ZenviRexCategory

/**
 * The other version's inquiry form (args.InquiryArgs; its caller hands it the modifier, the view model, back, the light box,
 * the sent inquiry and handleError). Its fields update the view model's state as the compiled bound callbacks do
 * (app/inquiry/ActionDispatcher 0 and 1); Register asks
 * the view model to send (its save event), the sent inquiry is told in a toast and goes to [onSendComplete].
 */
@Composable
fun PostWriteScreen(
    modifier: Modifier = Modifier,
    viewModel: StateViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToLightBox: (List<Uri>, Uri) -> Unit,
    onSendComplete: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ApplySystemBarStyle()
    // Every read below comes from this one collected snapshot, and collection pauses while the
    // lifecycle is below started.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val form = state.postFormUiState
    // Every callback below writes to this flow rather than to state.
    val mutable = viewModel.mutableState
    // rememberSaveable keeps the discard dialog open across configuration changes.
    var discardDialogShow by rememberSaveable { mutableStateOf(false) }
    // Something entered: asked before leaving.
    val onBack = {
        if (form.category != null || form.title.isNotEmpty() || form.content.isNotEmpty() || form.imageUris.isNotEmpty()) discardDialogShow = true
        else onNavigationClick()
    }
    Column(modifier.fillMaxSize().background(AppTheme.colors.screenBackground)) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.inquiry_title)) }, onNavigationClick = onBack)
        // weight(1f) gives the scrolling form only the height left after the top bar and the
        // bottom button, so Register stays on screen.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Images are kept as URI strings: removal subtracts uri.toString(), and the light box
            // gets the whole list parsed back to Uri. onPostErrorShown drops only the form's first
            // error.
            PostInputForm(
                email = state.email,
                description = stringResource(R.string.guide_detail_min_cha_15),
                inquiryInput = form,
                onEmailChange = { email, isValid -> mutable.update { it.copy(email = email, isValidEmail = isValid) } },
                onClickCategoryItem = { mutable.update { it.copy(showCategoryModalBottomSheet = true) } },
                onTitleChange = { title -> mutable.update { it.copy(postFormUiState = it.postFormUiState.copy(title = title)) } },
                onContentChange = { content -> mutable.update { it.copy(postFormUiState = it.postFormUiState.copy(content = content)) } },
                onClickImageItem = { mutable.update { it.copy(showImagePickerModalBottomSheet = true) } },
                navigateToLightBox = { uri -> navigateToLightBox(form.imageUris.map(Uri::parse), uri) },
                onImageRemove = { uri -> mutable.update { it.copy(postFormUiState = it.postFormUiState.copy(imageUris = it.postFormUiState.imageUris - uri.toString())) } },
                onPostErrorShown = { mutable.update { it.copy(postFormUiState = it.postFormUiState.copy(error = it.postFormUiState.error.drop(1))) } },
            )
        }
        // Disabled while a send is running, so a second tap cannot write another save event. For
        // example, isSubmittable true with isSending true still gives a disabled button.
        BottomButton(stringResource(R.string.register), enabled = state.isSubmittable && !state.isSending,
            onClick = { mutable.update { it.copy(event = AnimateEffect.save) } })
    }
    val context = LocalContext.current
    // Keyed on the event, so the toast and onSendComplete run once for each change of event, not
    // on every recomposition.
    LaunchedEffect(state.event) {
        if (state.event == AnimateEffect.firstDaySelector) {
            Toast.makeText(context, R.string.inquiry_has_been_registered, Toast.LENGTH_SHORT).show()
            onSendComplete()
        }
    }
    // Declared after the column, so it is drawn over the form.
    if (state.isSending) LoadingIndicator()
    // System back goes through the same unsaved-input check as the top bar's arrow.
    BackHandler(onBack = onBack)
    if (discardDialogShow) {
        // Cancel only closes the dialog; confirm leaves through onNavigationClick without clearing
        // the form.
        ConfirmDialog(stringResource(R.string.edit_post_exit_title), stringResource(R.string.edit_post_exit_body), { discardDialogShow = false }, onNavigationClick)
    }
    if (state.showCategoryModalBottomSheet) {
        // onSelectItem below stores an InquiryFormCategory, which is the type read back here.
        val selected = form.category as InquiryFormCategory?
        CategoryModalBottomSheet(
            brand = null,
            categories = state.categories.map { ZenviRexCategory(it.id.toString(), it.name) },
            selectedCategory = selected?.let { SelectedCategory(it.id, it.getLabel()) },
            onDismissRequest = { mutable.update { it.copy(showCategoryModalBottomSheet = false) } },
            onSelectItem = { category ->
                mutable.update {
                    // The new category and the closed sheet are written in one update, so no frame
                    // shows both the new category and the open sheet.
                    it.copy(postFormUiState = it.postFormUiState.copy(category = InquiryFormCategory(category.id, category.getLabel())), showCategoryModalBottomSheet = false)
                }
            },
        )
    }
    if (state.showImagePickerModalBottomSheet) {
        // A pick is appended and then trimmed with take. With maxImageCount 5 and five images
        // held, a sixth pick is added and cut off again, so the list stays at five.
        ImagePickerBottomSheet(
            showCamera = true,
            onDismissRequest = { mutable.update { it.copy(showImagePickerModalBottomSheet = false) } },
            onImagePicked = { uri ->
                mutable.update { it.copy(postFormUiState = it.postFormUiState.copy(imageUris = (it.postFormUiState.imageUris + uri.toString()).take(it.postFormUiState.maxImageCount))) }
            },
        )
    }
    // Only the head of the list is handled. Keying the effect on that error means the next one
    // gets its own effect once this one is removed.
    state.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            // handleError runs before removal, so the error stays in state while it is being
            // handled.
            handleError(error)
            // A send that failed may be asked for again.
            mutable.update { it.copy(errors = it.errors - error, event = if (it.event == AnimateEffect.save) AnimateEffect.none else it.event) }
        }
    }
}
