package app.imagetype

/** What a picked picture is processed for (ImageProcessTask); [maxSide] bounds its longer side in pixels. */
enum class ImageType(val maxSide: Int) {
    PROFILE(512),
}
