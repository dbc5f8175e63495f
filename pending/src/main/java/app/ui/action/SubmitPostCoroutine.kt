/*
 * Submits the post held in the view model's state. It sets isLoading, then passes the form fields
 * and screenSource to createPost on the repository. A failure that is one of the three ban-word
 * exceptions becomes the matching PostFormError on the current post, and any other failure goes to
 * handleError. A success stores a PostSubmittedDialog built from the response.
 */
package app.ui.action

import formutil.PostFormErrors
import kotlinx.coroutines.flow.updateAndGet
import postexception.BanWordDescriptionException
import postexception.BanWordNameException
import postexception.BanWordTagException
import postrepository.PostRepositoryImpl

internal suspend fun AddOrEditPostViewModel.submitPostCoroutine() {
    _state.updateAndGet {
        it.copy(
            isLoading = true
        )
    }

    // The post is read after isLoading is set, so the fields sent are the current state snapshot.
    val content = state.value.post
    // postCreationTracker must be a PostRepositoryImpl at runtime, or this cast throws.
    val res = (postCreationTracker as PostRepositoryImpl).createPost(
        screenSource,
        content.title,
        content.content,
        content.tags,
        content.coverImage,
        content.image,
        content.adultSetting
    )

    res.onFailure { error ->
        when (error) {
            is BanWordNameException -> {
                _state.updateAndGet {
                    it.copy(
                        post = PostFormErrors.withError(it.post, PostFormError.HasBanWordName)
                    )
                }
            }

            is BanWordDescriptionException -> {
                _state.updateAndGet {
                    it.copy(
                        post = PostFormErrors.withError(it.post, PostFormError.HasBanWordDescription)
                    )
                }
            }

            is BanWordTagException -> {
                _state.updateAndGet {
                    it.copy(
                        post = PostFormErrors.withError(it.post, PostFormError.HasBanWordTag)
                    )
                }
            }

            else -> {
                handleError(error)
            }
        }
    }

    res.onSuccess { response ->
        _state.updateAndGet {
            it.copy(
                confirmationDialog = PostSubmittedDialog(response)
            )
        }
    }

    // This runs after both result branches, so loading is cleared after a returned success or a
    // returned failure alike.
    _state.updateAndGet {
        it.copy(
            isLoading = false
        )
    }
}
