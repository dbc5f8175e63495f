/*
 * Adapts an untyped two-argument callback into a lightbox call, where p1 must be a list of image
 * URL strings and p2 the selected index, and the call always yields Unit.
 */
package app.navigation.actions

import app.community.navigation.LightBoxFunctionReference

class ImageUrlsHandler(
    val lightBox: LightBoxFunctionReference,
    val variant: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // Variant 0 passes false as the third lightbox argument, and every other variant passes
        // true. The fourth argument is false either way.
        when (variant) {
            0 -> {
                return showImages(lightBox, p1 as List<String>, p2 as Int)
            }
            else -> {
                return showImagesWithFirstFlag(lightBox, p1 as List<String>, p2 as Int)
            }
        }
    }

    private fun showImages(
        lightBoxFunctionReference: LightBoxFunctionReference,
        imageUrls: List<String>,
        selectedIndex: Int,
    ) {
        lightBoxFunctionReference.invoke(imageUrls, selectedIndex, false, false)
    }

    private fun showImagesWithFirstFlag(
        lightBoxFunctionReference: LightBoxFunctionReference,
        imageUrls: List<String>,
        selectedIndex: Int,
    ) {
        lightBoxFunctionReference.invoke(imageUrls, selectedIndex, true, false)
    }
}
