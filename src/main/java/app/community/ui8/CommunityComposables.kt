/*
 * Builds the post-editing screen and holds a few helpers beside it: a drawing canvas, a reflective
 * cache flush and blank-text checks. EditPostScreen collects the view model's uiState with
 * lifecycle awareness. It hands the form and the view model's handlers to EditPostContent, which
 * forwards them to PostEditor. It then shows the loading indicator, dialogs and bottom sheets
 * according to flags in that state. Completed edits and errors are passed on from LaunchedEffects
 * and then reported back to the view model. flushThemedResourceCache keeps its reflective lookups
 * in top-level mutable fields, so the class and field lookups run only on the first call.
 */
package app.community.ui8

import android.net.Uri
import android.util.Log
import android.util.LongSparseArray
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheet.CategorySelectBottomSheet
import dialog.ConfirmDialog
import editpost.EditPostViewModel
import imagepicker.ImagePickerBottomSheet
import java.lang.reflect.Field
import kr.landebex.solroro.R
import loading.LoadingIndicator
import notice.NoticeLimitDialog
import org.koin.androidx.compose.koinViewModel
import postcategory.SelectedCategory
import posteditor.PostEditor
import postform.PostFormState
import systembar.ApplySystemBarStyle as SystemBarEffect

/**
 * Holds the class found by flushThemedResourceCache. It stays null if that lookup failed, and
 * themedResourceCacheLookupDone stops the lookup from being tried again.
 */
@JvmField
var themedResourceCacheClass: Class<*>? = null

@JvmField
var themedResourceCacheLookupDone = false

@JvmField
var themedCacheEntriesField: Field? = null

@JvmField
var themedCacheEntriesFlag = false

/**
 * The unthemed-entries field, already made accessible. It is null when either the class or the
 * field could not be found.
 */
@JvmField
var unthemedEntriesField: Field? = null

@JvmField
var unthemedEntriesLookupDone = false

@JvmField
var themedCacheField: Field? = null

@JvmField
var themedCacheFlag = false

/**
 * Spacer has no content of its own, so the drawing area is exactly the size the modifier gives.
 * Without a size in the modifier, nothing is drawn.
 */
@Composable
fun DrawingCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(modifier.drawBehind(onDraw))
}

@Composable
fun EditPostScreen(
    modifier: Modifier = Modifier,
    viewModel: EditPostViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToLightBox: (List<Uri>, Int) -> Unit,
    navigateToCommunityPostDetail: (String, String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarEffect()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    var showExitDialog by rememberSaveable { mutableStateOf(false) }
    // Kept in remember so the toolbar and the system back button share one lambda. With unsaved
    // changes it opens the exit dialog instead of leaving.
    val onBack = remember {
        {
            if (viewModel.hasUnsavedChanges()) {
                showExitDialog = true
            } else {
                onNavigationClick()
            }
        }
    }
    // Only counts as modified once the post has loaded and the form differs from the original
    val isModified = uiState.isLoaded && viewModel.originalForm != viewModel.uiState.value.form

    EditPostContent(
        modifier,
        uiState.isNotice,
        uiState.canChangeNotice,
        uiState.isEditable,
        uiState.form,
        isModified,
        onBack,
        viewModel::onIsNoticeChange,
        viewModel::showCategoryModalBottomSheet,
        viewModel::onTitleChange,
        viewModel::onContentChange,
        { index -> navigateToLightBox(uiState.form.images, index) },
        viewModel::showImagePickerModalBottomSheet,
        viewModel::onImageRemove,
        viewModel::onPostErrorShown,
        viewModel::onPostEdit,
    )

    if (uiState.editedPosts.isNotEmpty()) {
        val context = LocalContext.current
        val editedPosts = uiState.editedPosts
        // Keyed on the list, the effect runs once for each new editedPosts value rather than on
        // every recomposition.
        LaunchedEffect(editedPosts) {
            viewModel.onPostEditCompleted(context, navigateToCommunityPostDetail)
        }
    }
    // A single indicator covers loading, uploading and saving, so it stays up while any of the
    // three is true.
    if (uiState.isLoading || uiState.isUploading || uiState.isSaving) {
        LoadingIndicator()
    }
    // System back goes through the same unsaved-changes check as the navigation button.
    BackHandler { onBack() }
    if (uiState.showNoticeLimitDialog) {
        NoticeLimitDialog(viewModel::noticeLimitDialogShown)
    }
    if (showExitDialog) {
        // Dismissing only clears the flag and keeps the editor open; confirming leaves through
        // onNavigationClick without saving.
        ConfirmDialog(stringResource(R.string.edit_post_exit_title), stringResource(R.string.edit_post_exit_body), { showExitDialog = false }, onNavigationClick)
    }
    if (uiState.showCategorySheet) {
        val title = stringResource(R.string.choose_category)
        // A null category gives the sheet no preselection.
        val selectedCategory = (uiState.form.category as SelectedCategory?)?.category
        CategorySelectBottomSheet(
            null,
            title,
            null,
            selectedCategory,
            viewModel::categoryModalBottomSheetShown,
            viewModel::onCategorySelect,
        )
    }
    if (uiState.showImagePicker) {
        ImagePickerBottomSheet(
            showCamera = true,
            onDismissRequest = viewModel::imagePickerModalBottomSheetShown,
            onImagePicked = viewModel::onImagePicked,
        )
    }
    // Errors are handled one at a time, oldest first. The effect is keyed on the error, so it
    // reruns only once first() yields a different one.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * Forwards to PostEditor and supplies the title and save labels. PostEditor takes isEditable
 * before canChangeNotice and onAddImageClick before onImageClick, so keep that order when changing
 * arguments.
 */
@Composable
fun EditPostContent(
    modifier: Modifier,
    isNotice: Boolean,
    canChangeNotice: Boolean,
    isEditable: Boolean,
    form: PostFormState,
    isModified: Boolean,
    onBack: () -> Unit,
    onIsNoticeChange: (Boolean) -> Unit,
    onCategoryClick: () -> Unit,
    onTitleChange: (String) -> Unit,
    onContentChange: (String) -> Unit,
    onImageClick: (Int) -> Unit,
    onAddImageClick: () -> Unit,
    onImageRemove: (Uri) -> Unit,
    onPostErrorShown: () -> Unit,
    onPostEdit: () -> Unit,
) {
    PostEditor(
        modifier,
        isNotice,
        stringResource(R.string.edit_post),
        form,
        isEditable,
        canChangeNotice,
        stringResource(R.string.save),
        isModified,
        onBack,
        onIsNoticeChange,
        onCategoryClick,
        onTitleChange,
        onContentChange,
        onAddImageClick,
        onImageClick,
        onImageRemove,
        onPostErrorShown,
        onPostEdit,
    )
}

// Clears the unthemed entries held by the given ThemedResourceCache instance
fun flushThemedResourceCache(cache: Any?) {
    if (!themedResourceCacheLookupDone) {
        try {
            themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
        } catch (e: ClassNotFoundException) {
            Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
        }
        // The flag is set even when the lookup fails, so a missing class is logged once and never
        // looked up again. Every later call then returns without touching cache.
        themedResourceCacheLookupDone = true
    }
    val cls = themedResourceCacheClass
    if (cls != null) {
        // The field lookup follows the same once-only rule and is reached only after the class was
        // found.
        if (!unthemedEntriesLookupDone) {
            try {
                val declaredField = cls.getDeclaredField("mUnthemedEntries")
                unthemedEntriesField = declaredField
                declaredField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
            }
            unthemedEntriesLookupDone = true
        }
        val field = unthemedEntriesField
        if (field != null) {
            // cache must be an instance of the found class; only IllegalAccessException is caught
            // here, and any other exception from get propagates.
            val entries: LongSparseArray<*>? = try {
                field.get(cache) as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
                null
            }
            // When the value could not be read or is null, nothing is cleared.
            entries?.clear()
        }
    }
}

/**
 * A null text counts as blank, so this returns false for null.
 */
fun isNotBlankText(text: String?): Boolean {
    return !isBlankText(text)
}

fun isBlankText(text: String?): Boolean {
    // The trim removes characters with code 32 or lower from both ends, not every Unicode space.
    // "\t \n" is blank, but a lone U+00A0 (code 160) is kept and counts as text.
    return text == null || text.trim { it <= ' ' } == ""
}
