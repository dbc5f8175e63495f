package community.info.edit

import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.alvatra.AlvaTra
import app.community2.Community
import community.request.RequestEditCommunity
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import network.community.model.JoinType

// The edit screen's calls (CommunityInfoEditFragment) on the view model's state, under the names the
// screen uses: the community loaded, the name, introduction and tags checked and edited, the pictures picked, the save.

/** Loads started so far: the screen loads the community once. */
val CommunityInfoEditViewModel.pendingLoads: Int get() = count

/** The loaded community as the screen reads it. */
val CommunityInfoEditViewModel.communityInfo: Flow<Community?> get() = info.asFlow()
val CommunityInfoEditViewModel.nameSource: LiveData<String> get() = info.map { it.communityName }
val CommunityInfoEditViewModel.isNameValid: LiveData<Boolean> get() = nameValid as LiveData<Boolean>
val CommunityInfoEditViewModel.intro: LiveData<String> get() = info.map { it.aboutContent }
/** The tag suggestions the server has for the typed text ([getTagList]). */
val CommunityInfoEditViewModel.notice: LiveData<String> get() = result as LiveData<String>
val CommunityInfoEditViewModel.mediaChanged: LiveData<Boolean> get() = saveEnabled as LiveData<Boolean>
val CommunityInfoEditViewModel.mainImageList: LiveData<List<AlvaTra>> get() = mainImages as LiveData<List<AlvaTra>>
val CommunityInfoEditViewModel.thumbImageList: LiveData<List<AlvaTra>> get() = thumbImages as LiveData<List<AlvaTra>>
val CommunityInfoEditViewModel.error: LiveData<Throwable?> get() = (errorState as kotlinx.coroutines.flow.StateFlow<Throwable?>).asLiveData()
var CommunityInfoEditViewModel.isMainImageTarget: Boolean
    get() = isMainSelected
    set(value) { isMainSelected = value }

/** The screen's fields read a community's: its name, introduction, tags, pictures. */
val Community.name: String get() = communityName
val Community.intro: String get() = aboutContent
val Community.hashtag: List<String> get() = tags.orEmpty().map { "#$it" }
val Community.mainImgUrl: String get() = mainThumbnailUrl

/** Loads the community (communities/{id}): its fields, tags, join type and pictures. */
fun CommunityInfoEditViewModel.loadCommunityContent(communityId: Long) {
    count++
    viewModelScope.launch {
        communityRepository.fetchCommunityDetail(communityId).onFailure(::reportError).onSuccess {
            mutableTags.value = it.tags.orEmpty()
            category.value = it.joinType
            mutableMainImages.value = arrayListOf(AlvaTra(Uri.parse(it.mainThumbnailUrl)))
            mutableThumbImages.value = arrayListOf(AlvaTra(Uri.parse(it.thumbnailUrl)))
            mutableInfo.value = it
        }
    }
}

/** A name is valid when it is 1 to 20 characters and is the community's own or no other community's (communities/valid/name). */
fun CommunityInfoEditViewModel.checkNameValidity(name: String) {
    mutableName.value = name
    if (name.isEmpty() || name.length > 20) {
        mutableNameValid.value = false
        return
    }
    if (name == (info.value as Community?)?.communityName) {
        mutableNameValid.value = true
        return
    }
    viewModelScope.launch {
        runCatching { communityRepository.repository.checkAccountExists(name).result }
            .onFailure(::reportError)
            .onSuccess { taken -> if (mutableName.value == name) mutableNameValid.value = !taken }
    }
}

/** The introduction is valid with 1 to 200 characters. */
fun CommunityInfoEditViewModel.setIntro(text: String) {
    mutableIntroduction.value = text
    mutableIntroValid.value = text.length in 1..200
}

/** The artist's tags (communities/tags) that start with the last typed tag, shown under the tag field. */
fun CommunityInfoEditViewModel.getTagList(text: String) {
    val typed = text.split(' ', '\n').lastOrNull().orEmpty().removePrefix("#")
    val celebId = (info.value as Community?)?.celebId ?: return
    if (typed.isEmpty()) {
        mutableResult.value = ""
        return
    }
    viewModelScope.launch {
        communityRepository.searchTags(celebId.toString()).onFailure(::reportError).onSuccess { tags ->
            mutableResult.value = tags.map { it.tag }.filter { it.startsWith(typed, ignoreCase = true) }.joinToString(" ") { "#$it" }
        }
    }
}

/** The tag field's text, on Enter, becomes the community's tags (space-separated, "#" dropped). */
fun CommunityInfoEditViewModel.addHashTag(text: String) {
    mutableTags.value = text.split(' ', '\n').map { it.removePrefix("#").trim() }.filter { it.isNotEmpty() }
    mutableTagsValid.value = true
    mutableSaveEnabled.value = true
}

/** A picked picture (already a JPEG file) replaces the main picture or the cover. */
fun CommunityInfoEditViewModel.analyzeImage(path: String, isMain: Boolean) {
    clearItems(isMain)
    addItem(AlvaTra(Uri.fromFile(File(path))), isMain)
}

/**
 * Saves the info (PUT communities/{id}): name, introduction, tags and join type, with each newly picked picture as
 * Base64 with its type; then marks the community updated.
 */
fun CommunityInfoEditViewModel.checkAndEditCommunityInfo(communityId: Long, manualEncodedMain: File?, manualEncodedThumb: File?) {
    val community = info.value as Community? ?: return
    fun type(file: File?) = file?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension) ?: "image/jpeg" }
    fun encode(file: File?) = file?.let { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
    val request = RequestEditCommunity(
        (name.value as String?) ?: community.communityName,
        (introduction.value as String?) ?: community.aboutContent,
        (tags.value as List<*>?)?.joinToString(",") ?: community.tags.orEmpty().joinToString(","),
        encode(manualEncodedMain), type(manualEncodedMain), encode(manualEncodedThumb), type(manualEncodedThumb),
        (category.value as JoinType?) ?: community.joinType,
    )
    mutableLoading.value = true
    viewModelScope.launch {
        runCatching { communityRepository.repository.reportContent(communityId, request) }
            .onFailure(::reportError)
            .onSuccess { mutableUpdated.value = true }
        mutableLoading.value = false
    }
}
