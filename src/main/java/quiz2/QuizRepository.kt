/*
 * Loads quiz type, slide and subject lists from QuizApi, returning an empty list whenever response
 * data is null. It also builds the multipart upload for a new question. Context is used only while
 * building that upload, to read file names and image content from content URIs.
 */
package quiz2

import android.content.Context
import androidx.core.net.toUri
import app.data2.ContentUriFetcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import util.getFileName
import app.quiz.api.QuizApi
import app.quiz.model.NetworkQuizSubject
import app.quiz.model.NetworkQuizTypeInfo
import network.model.NetworkSlide

class QuizRepository(
    private val context: Context,
    private val quizApi: QuizApi,
) {
    suspend fun fetchQuizzes(): List<NetworkQuizTypeInfo> {
        return quizApi.getQuestionTypes().data ?: emptyList()
    }

    suspend fun fetchCategories(): List<NetworkSlide> {
        return quizApi.getSlides().data ?: emptyList()
    }

    suspend fun fetchHistory(): List<NetworkQuizSubject> {
        return quizApi.getSubjects().data ?: emptyList()
    }

    /**
     * Sends a fan's question as one multipart request. Empty choices and image URIs are left out
     * and the rest numbered after filtering, each image under its own choice's number; a blank
     * contentImage sends no image part.
     */
    suspend fun createQuestion(
        subjectId: String, typeId: String, title: String, content: String, contentImage: String,
        choices: List<String>, choiceImages: List<String>, correctChoice: Int,
    ) {
        // Id, title, content and answer parts share this text/plain type, while choice parts are
        // built without a media type.
        val text = "text/plain".toMediaType()
        quizApi.createQuestion(
            subjectId.toRequestBody(text),
            typeId.toRequestBody(text),
            title.toRequestBody(text),
            content.toRequestBody(text),
            if (contentImage.isNotEmpty()) contentImage.toUri().let {
                // The part body streams from the URI through ContentUriFetcher, with the file name
                // taken from getFileName.
                MultipartBody.Part.createFormData("contentImage", getFileName(context, it), ContentUriFetcher(context, it))
            } else null,
            choices.filter { it.isNotEmpty() }.mapIndexed { i, choice -> MultipartBody.Part.createFormData("choice_$i", null, choice.toRequestBody()) },
            choiceImages.withIndex().filter { (j, uri) -> uri.isNotEmpty() && choices.getOrElse(j) { "" }.isNotEmpty() }.map { (j, imageUri) ->
                val i = choices.take(j).count { it.isNotEmpty() }
                imageUri.toUri().let { MultipartBody.Part.createFormData("choiceImages_$i", getFileName(context, it), ContentUriFetcher(context, it)) }
            },
            correctChoice.toString().toRequestBody(text),
        )
    }
}
