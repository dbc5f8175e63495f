// The lines of CommentLoadTask (built) that stay out of the build: the coded answers (ApiErrorException with its code
// stands in no file) and the level-up (the comment's answer, NetworkCommunityCommentInfo, has no levelUp).

// imports
import app.network.ApiErrorException

// result.onFailure, first branch
            if (it is ApiErrorException) {
                model.eventChannel.emit(it.code)
            } else

// result.onSuccess
            val levelUp = it.levelUp
            if (levelUp != null) {
                onLevelUp(levelUp.level, levelUp.solroro)
            }
            Timber.d("communityComment " + it.communityComment)
