package decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import com.mbridge.msdk.activity.a_2
import dimensions.isOriginal
import graphics.checkTransformation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import sizing.resolveSize
import util.computeScale

internal class HeaderDecodedListener(
  private val decoderRef: Ref.ObjectRef<ImageDecoder?>,
  private val state: DefaultRequestState,
  private val scaledRef: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

  override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
    decoderRef.element = decoder

    // Use the size of the decoded image to compute the destination size to load.
    val srcWidth = info.size.width
    val srcHeight = info.size.height
    // An original-size request keeps the source dimensions, so no target size is set below.
    val dstWidth = if (state.request.size.isOriginal) {
      srcWidth
    } else {
      resolveSize(state.request.size.width, state.request.scale)
    }
    val dstHeight = if (state.request.size.isOriginal) {
      srcHeight
    } else {
      resolveSize(state.request.size.height, state.request.scale)
    }

    // Scaling is skipped for non-positive source sizes and when the source already matches the
    // destination.
    if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
      val scale = computeScale(
        srcWidth = srcWidth,
        srcHeight = srcHeight,
        dstWidth = dstWidth,
        dstHeight = dstHeight,
        scale = state.request.scale,
      )
      // scale < 1 is a downscale; e.g. a 4000x3000 source with scale 0.25 targets 1000x750.
      // Upscales are applied only when an inexact size is not allowed.
      scaledRef.element = scale < 1
      if (scaledRef.element || !state.request.allowInexactSize) {
        decoder.setTargetSize((srcWidth * scale).roundToInt(), (srcHeight * scale).roundToInt())
      }
    }

    // Set the allocator to HARDWARE if possible.
    val config = state.request.bitmapConfig
    // HARDWARE allocation needs API 26; below that, or for any other config, software allocation
    // is used.
    decoder.allocator = if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
      ImageDecoder.ALLOCATOR_HARDWARE
    } else {
      ImageDecoder.ALLOCATOR_SOFTWARE
    }

    // Use the low-RAM memory policy if requested.
    decoder.memorySizePolicy = if (state.request.allowRgb565) {
      ImageDecoder.MEMORY_POLICY_LOW_RAM
    } else {
      ImageDecoder.MEMORY_POLICY_DEFAULT
    }

    // Set a custom color space, e.g. Display P3.
    if (state.request.colorSpace != null) {
      decoder.setTargetColorSpace(checkNotNull(state.request.colorSpace))
    }

    // Require unpremultiplied pixels unless premultiplied alpha is requested.
    decoder.isUnpremultipliedRequired = state.request.premultipliedAlpha == false

    // Read the animated transformation parameter, then finish configuring the decoder.
    checkTransformation(state.request.listeners.values["coil#animated_transformation"])
    a_2.p(decoder)
  }
}
