/*
 * Connects the crowdfunding inquiry view model to a stateless form. InquiryScreen collects the
 * state and turns its flags into a category sheet, a picture sheet and a loading indicator, while
 * the discard dialog follows a local saveable flag. It passes the view model's callbacks down to
 * InquiryForm, which only lays out the fields and the send button. The system back and the app bar
 * arrow share one handler. A send result ends the screen after a toast, and errors go to
 * handleError one at a time, head of the list first.
 */
@file:JvmName("InquiryComposables")

package app.inquiry2

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model.SelectedCategory
import app.postform.PostFormUiState as PostInputState
import app.punch.ZenviRexContents
import app.ui.category.CategoryModalBottomSheet
import app.ui.components2.TextInputField
import app.ui.popup.MessagePopup
import app.ui.post.PostInputForm
import app.ui.theme.AppTheme as SolroroTheme
import button.BottomButton
import dialog.ConfirmDialog
import imagepicker.ImagePickerBottomSheet
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator as ProgressBar
import org.koin.androidx.compose.koinViewModel
import systembar.ApplySystemBarStyle as ScreenSetupEffect
import zenvirex.ZenviRexCategory
import zenvirex.ZenviRexViewModel

/*
 * The other version's crowdfunding inquiry form (ZenviRexNavRoute) and the reward sold-out popup. ConfirmDialog is the
 * leave-unsaved dialog; the picture sheet (ImagePickerBottomSheet) takes one picture a pick.
 */

/** The form's pictures as the light box takes them. */
private val PostInputState.images get() = imageUris.map(Uri::parse)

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

    // Collection pauses while the lifecycle is below STARTED, and the current state is shown again
    // once the screen returns.
    val uiStateValue by viewModel.uiState.collectAsStateWithLifecycle()

    // Unlike the sheets, which are flags in the view model's state, this flag is held here with
    // rememberSaveable, so the dialog stays open across configuration changes.
    var discardDialogShow by rememberSaveable { mutableStateOf(false) }

    // Asks for confirmation before leaving when something was entered
    val onBack = remember {
        {
            // hasInput is read each time back is pressed rather than when the lambda is
            // remembered, so the once-created handler still sees the latest input.
            if (viewModel.hasInput()) {
                discardDialogShow = true
            } else {
                onNavigationClick()
            }
        }
    }

    // The form receives plain values and callbacks. Its light-box callback passes only the tapped
    // Uri, and this wrapper adds every picture of the current input, parsed from its stored
    // strings.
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

    // The effect is keyed on sendResult, so the toast and onSendComplete run once for each new
    // result; a recomposition with the same result does not repeat them.
    LaunchedEffect(uiStateValue.sendResult) {
        // A null result means nothing has been sent yet, so the effect ends without any side
        // effect.
        val result = uiStateValue.sendResult ?: return@LaunchedEffect
        Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
        onSendComplete()
    }

    // The indicator is emitted alongside the form rather than in place of it, so the form stays
    // composed while isSkeleton is true.
    if (uiStateValue.isSkeleton) {
        ProgressBar()
    }

    // Routing the system back through onBack means it goes through the same input check as the
    // arrow.
    BackHandler(onBack = onBack)

    if (discardDialogShow) {
        // One callback only hides the dialog, and the other leaves the screen through
        // onNavigationClick without clearing the flag.
        ConfirmDialog(
            stringResource(R.string.edit_post_exit_title),
            stringResource(R.string.edit_post_exit_body),
            { discardDialogShow = false },
            onNavigationClick,
        )
    }

    // The sheet is shown while pickerShow is true, and its dismissal is reported to
    // categoryModalBottomSheetShown.
    if (uiStateValue.pickerShow) {
        // The form keeps its category under a general type, so it is cast to ZenviRexCategory to
        // build the id and label the sheet marks as chosen. With no category, this is null and
        // nothing is marked.
        val selectedCategory = uiStateValue.inquiryInput.category?.let { category ->
            val inquiryCategory = category as ZenviRexCategory
            SelectedCategory(inquiryCategory.id, inquiryCategory.label)
        }

        CategoryModalBottomSheet(
            brand = null,
            categories = uiStateValue.categories,
            selectedCategory = selectedCategory,
            onDismissRequest = viewModel::categoryModalBottomSheetShown,
            onSelectItem = viewModel::onCategorySelect,
        )
    }

    if (uiStateValue.bottomSheetShow) {
        ImagePickerBottomSheet(
            showCamera = true,
            onDismissRequest = viewModel::imagePickerModalBottomSheetShown,
            onImagePicked = { uri ->
                viewModel.onImageChange(listOf(uri), false)
            },
        )
    }

    // Only the head of the error list is handled at a time.
    if (uiStateValue.errors.isNotEmpty()) {
        val error = uiStateValue.errors.first()

        // Keyed on that error, the effect runs once to pass it to handleError and then reports it
        // through onErrorShown. A new effect starts when the head of the list changes.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorShown(error)
        }
    }
}

/**
 * Stateless: everything it shows comes in through parameters, and every edit or tap leaves through
 * a callback.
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
        SolroroTopAppBar(
            title = ZenviRexContents.title,
            onNavigationClick = onNavigationClick,
        )

        // weight(1f) gives the scrolling middle all the space left between the top bar and the
        // bottom button, so the button stays in place while the fields scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // Order details are shown only when both values are non-empty. For example, a project
            // title with an empty order number hides both fields and adds the general inquiry text
            // to the description.
            val hasOrderInfo = projectTitle.isNotEmpty() && orderNumber.isNotEmpty()

            if (hasOrderInfo) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Project title and order number are shown read-only
                    TextInputField(
                        label = stringResource(R.string.punch_inquiry_project_title),
                        required = false,
                        value = projectTitle,
                        placeholder = "",
                        enabled = false,
                        onValueChange = {},
                    )

                    TextInputField(
                        label = stringResource(R.string.order_completed_order_number),
                        required = false,
                        value = orderNumber,
                        placeholder = "",
                        enabled = false,
                        onValueChange = {},
                    )
                }
            }

            // The 15-character guide is always shown, and the general inquiry text is added on a
            // new line only when there is no order info.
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

        // The button stays disabled until the state's isSendable is true, and a tap only calls
        // onSend.
        BottomButton(
            text = stringResource(R.string.register),
            enabled = isSendableItem,
            onClick = onSend,
        )
    }
}

/**
 * Shows a popup with the sold-out title, the go-to-details button text and the failure icon;
 * onDismissRequest is the one callback it passes on.
 */
@Composable
internal fun FavoriteArtistsScreen(
    onDismissRequest: () -> Unit,
) {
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
