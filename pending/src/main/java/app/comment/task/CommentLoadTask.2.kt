// The lines of CommentLoadTask (built) that stay out of the build: the coded answers (ApiErrorException with its code
// stands in no file).

// imports
import app.network.ApiErrorException

// result.onFailure, first branch
            if (it is ApiErrorException) {
                model.eventChannel.emit(it.code)
            } else
