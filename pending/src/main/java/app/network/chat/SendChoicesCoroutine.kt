package app.network.chat

import androidx.core.net.toUri
import app.data2.ContentUriFetcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.resolveUriFile

/**
 * Builds one multipart createQuestion request. The index is sent as its decimal text in
 * repeatIndex.
 */
class SendChoicesCoroutine(private val repository: QuizRepository, private val text1: String, private val text2: String, private val text3: String, private val text4: String, private val imageUrl: String, private val choices: List<String>, private val imageUris: List<String>, private val index: Int) {
    /**
     * Numbers are assigned after filtering, so ["a", "", "c"] gives choice_0 and choice_1, and each
     * image goes under its own choice's number. A blank imageUrl sends no contentImage part.
     */
    suspend operator fun invoke() {
        val source = repository.networkDataSource
        // Empty choice texts and image URIs are left out of the request
        repository.networkDataSource.quizApi.createQuestion(contentText1 = text1.toRequestBody("text/plain".toMediaType()), contentText2 = text2.toRequestBody("text/plain".toMediaType()), contentText3 = text3.toRequestBody("text/plain".toMediaType()), contentText4 = text4.toRequestBody("text/plain".toMediaType()), contentImage = if (imageUrl.isNotEmpty()) imageUrl.toUri().let { MultipartBody.Part.createFormData("contentImage", source.context.resolveUriFile(it), ContentUriFetcher(source.context, it)) } else null, choices = choices.filter { it.isNotEmpty() }.mapIndexed { i, text -> MultipartBody.Part.createFormData("choice_$i", null, text.toRequestBody()) }, choiceImages = imageUris.withIndex().filter { (j, uri) -> uri.isNotEmpty() && choices.getOrElse(j) { "" }.isNotEmpty() }.map { (j, imageUri) -> val i = choices.take(j).count { it.isNotEmpty() }; imageUri.toUri().let { MultipartBody.Part.createFormData("choiceImages_$i", source.context.resolveUriFile(it), ContentUriFetcher(source.context, it)) } }, repeatIndex = index.toString().toRequestBody("text/plain".toMediaType()))
    }
}
