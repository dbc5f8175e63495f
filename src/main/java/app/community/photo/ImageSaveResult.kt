package app.community.photo

/** A picture of the photo trip was saved in the pictures folder. */
data object ImageSaved : LikeResult

/** A picture of the photo trip could not be saved. */
data object ImageSaveFailed : LikeResult
