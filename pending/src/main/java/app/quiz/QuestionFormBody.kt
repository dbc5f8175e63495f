package app.quiz

import android.net.Uri
import app.media.addImagePart
import io.ktor.client.request.forms.FormBuilder

// Fills the multipart form of a new question; empty choices and choice images are skipped.
class QuestionForm(
    val subjectId: String,
    val typeId: String,
    val title: String,
    val content: String,
    val contentImage: String,
    val repository: QuizRepository,
    val choiceImages: List<String>,
    val choices: List<String>,
    val correctChoice: Int
) : (FormBuilder) -> Unit {
    override fun invoke(form: FormBuilder) {
        form.append("subjectId", subjectId)
        form.append("typeId", typeId)
        form.append("title", title)
        form.append("content", content)
        // An empty string means no content image.
        if (contentImage.isNotEmpty()) addImagePart(form, "contentImage", repository.context, Uri.parse(contentImage))
        // Indices follow the renumbered non-empty choices below, so each image keeps the index
        // of its own choice.
        choiceImages.forEachIndexed { j, uri ->
            if (uri.isNotEmpty() && choices.getOrElse(j) { "" }.isNotEmpty()) {
                val i = choices.take(j).count { it.isNotEmpty() }
                addImagePart(form, "choiceImages_$i", repository.context, Uri.parse(uri))
            }
        }
        // Renumbered the same way as the images above.
        choices.filter { it.isNotEmpty() }.forEachIndexed { i, choice -> form.append("choice_$i", choice) }
        form.append("correctChoice", correctChoice.toString())
    }
}
