package app.community.create

import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alvatra.AlvaTra
import app.community2.CommunityCategory
import app.model.Member
import app.community2.CreateCommunity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.landebex.solroro.extension.ui.galleryPicks

// The create-community form's calls (CreateCommunityFragment) on the view model's state, under the
// names the form uses: the artist, the name, introduction and tags, the main picture (the view model's first list)
// and the thumbnail (its second list), the submit.

/** The artist the community is for: the community repository's cached artist (the channel's card, the artist search). */
val CreateCommunityViewModel.celeb: Member? get() = scope

/** The form's state; the name field re-checks the confirm button on each of its values. */
@Suppress("UNCHECKED_CAST")
val CreateCommunityViewModel.nameState: Flow<CreateCommunityEditUiState?> get() = uiState as StateFlow<CreateCommunityEditUiState?>

@Suppress("UNCHECKED_CAST")
val CreateCommunityViewModel.mutableMainImages: MutableLiveData<ArrayList<AlvaTra>> get() = mutableTags as MutableLiveData<ArrayList<AlvaTra>>
@Suppress("UNCHECKED_CAST")
val CreateCommunityViewModel.mutableThumbImages: MutableLiveData<ArrayList<AlvaTra>> get() = mutableCategories as MutableLiveData<ArrayList<AlvaTra>>
@Suppress("UNCHECKED_CAST")
val CreateCommunityViewModel.mainImages: LiveData<List<AlvaTra>?> get() = tags as LiveData<List<AlvaTra>?>
@Suppress("UNCHECKED_CAST")
val CreateCommunityViewModel.thumbImages: LiveData<List<AlvaTra>?> get() = categories as LiveData<List<AlvaTra>?>

/** Whether the form shows its artist: with one picked. */
val CreateCommunityViewModel.mutableVisibility: LiveData<Boolean> get() = MutableLiveData(scope != null)

/** Which picture the last opened gallery is for: the main picture (true) or the thumbnail. */
var CreateCommunityViewModel.mutableIsMainImage: Boolean
    get() = isEnabled
    set(value) { isEnabled = value }

/** The pictures picked in the gallery. */
val CreateCommunityViewModel.pickedImage: Flow<Uri> get() = galleryPicks

fun CreateCommunityViewModel.updateName(name: String) {
    mutableName.value = name
}

fun CreateCommunityViewModel.updateIntro(text: String) {
    mutableIntro.value = text
}

/** The tags typed so far, separated by spaces, without their '#'. */
fun CreateCommunityViewModel.updateTag(text: String) {
    mutableHashTags.value = text.split(' ', '\n').map { it.removePrefix("#").trim() }.filter { it.isNotEmpty() }
}

fun CreateCommunityViewModel.removeLastTag() {
    mutableHashTags.value = mutableHashTags.value.orEmpty().dropLast(1)
}

/** Empties the main picture's list (true) or the thumbnail's, and forgets its copied file. */
fun CreateCommunityViewModel.deleteImage(isMain: Boolean) {
    if (isMain) mainImageFile = null else thumbImageFile = null
    clearList(isMain)
}

/** Copies a picked picture (a file) for the upload; it becomes the picture of the list that holds it. */
suspend fun CreateCommunityViewModel.copyImage(uri: Uri): File? {
    val file = withContext(Dispatchers.IO) {
        uri.path?.let(::File)?.takeIf { it.isFile }?.let { source ->
            File.createTempFile("community", ".${source.extension.ifEmpty { "jpg" }}").also { source.copyTo(it, true) }
        }
    }
    if (mutableMainImages.value.orEmpty().any { it.uri == uri }) mainImageFile = file else thumbImageFile = file
    return file
}

/**
 * Creates the community (POST communities, CommunityCreateErrorHandler) for [celeb] with the form's name, introduction,
 * tags and pictures (Base64, with their type); its id becomes `canSubmit` and saving turns true, which closes the form.
 */
fun CreateCommunityViewModel.submit() {
    val artist = scope ?: return
    fun type(file: File?) = file?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension) ?: "image/jpeg" }.orEmpty()
    fun encode(file: File?) = file?.let { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }.orEmpty()
    val community = CreateCommunity(
        artist.id, mutableName.value.orEmpty().trim(), mutableIntro.value.orEmpty(), mutableHashTags.value.orEmpty().joinToString(","),
        encode(mainImageFile), type(mainImageFile), encode(thumbImageFile), type(thumbImageFile),
        joinType.value as CommunityCategory? ?: CommunityCategory.PUBLIC,
    )
    resetState()
    mutableIsPosting.value = true
    viewModelScope.launch {
        CommunityCreateErrorHandler(this@submit, community) { mutableIsPosting.value = false }(this)
        mutableIsPosting.value = false
    }
}
