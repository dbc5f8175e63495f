// The lines of applyPostStatus (built, ApplyPostStatusJob.kt) that stay out: the like's answer
// (network.community.model.NetworkCommunityLike) holds only its result, no level-up, and the
// fragment's level-up callback (PostDetailCallback) stands in no file.
    levelUpApply: (Int, Long) -> Unit,
        response.levelUp?.let { levelUp ->
            levelUpApply(levelUp.level, levelUp.solroro)
        }
