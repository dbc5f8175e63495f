/*
 * Holds a receiver and a kind number, both fixed at construction. Each call of invoke selects the
 * branch for that kind, casts the receiver to the type that branch expects, and returns the
 * branch's result, or Unit when the branch only has side effects. The branches are unrelated to
 * each other: atomic state updates followed by coroutine launches, database helper and query
 * construction, bitmap and GIF decoding with EXIF orientation, serializer construction, and plain
 * delegation to static helpers. Nothing is kept between calls, so every invocation repeats its
 * work, such as a full decode. A receiver of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.dispatch4

import android.app.Activity
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.c1_2
import androidx.lifecycle.p1_2
import androidx.room.b0_2
import androidx.room.b1_2
import androidx.room.d1_2
import app.webview.BrowserState
import app.clock.DateTime
import app.clock.DateTimeUtils
import app.community.mapping.DataRepository
import app.content.ReloadTrackingContinuation
import app.content.TrackingViewModel
import app.coroutines.CoroutineBuilders
import app.database.queries.TypedRoomCallable
import app.dispatch3.LambdaDispatcher
import app.duration.Duration
import app.exif.ExifReader
import app.graphics.BitmapConfigs
import app.helpers.CommunityScreenHelpers
import app.image.animated.AnimatedMovieDrawable
import app.image.compose.ImageStateHolder
import app.image.decode.DecodeOutput
import app.image.decode.DecodeRequest
import app.image.decode.DecodeResult
import app.image.decode.DrawPaints
import app.image.decode.ErrorCapturingSource
import app.image.decode.ExifSource
import app.image.decode.GifRequest
import app.image.decode.GifSource
import app.image.decode.ResourceMetadata
import app.image.decode.SupportedMimeTypes
import app.image.filter.ColorFilterMode
import app.image.size.Size
import app.image.util.DimensionResolver
import app.io.SourceBuffers
import app.io.StreamAdapter
import app.math.roundDoubleToInt
import app.serialization.core.EmptySerializers
import app.serialization2.ReflectiveSerializer
import app.sqlite.DatabaseConfig
import app.sqlite.SqliteOpenHelperImpl
import app.ui.game.WithdrawOpenCoroutine
import app.ui.game.WithdrawViewModel
import app.ui.screens4.AppScreens
import app.util.ConnectionConfig
import compose.runtime.internal.LocaleState
import com.fyber.fairbid.internal.utils.DeviceUtils
import com.fyber.fairbid.internal.utils.ScreenUtils
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.basic.AdListDetailViewDialog
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt
import com.tnkfactory.ad.basic.TnkCpsMyDialog
import com.tnkfactory.ad.basic.TnkCpsMyDialogV2
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.basic.TnkEmbedAdList
import com.tnkfactory.ad.basic.TnkFilterDialog
import marker.MarkerDescriptor
import marker.MarkerKindA
import marker.MarkerSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.File
import java.util.concurrent.Callable

// Runs one of several deferred actions, chosen by kind, on the captured receiver.
class ReceiverDispatcher(val receiver: Any?, val kind: Int) : () -> Any? {
    /**
     * Kinds 0 to 28 have their own branches; any other value, including a negative one, falls to
     * the else branch.
     */
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = receiver as SearchViewModel
                // Retries compare-and-set until it succeeds. A concurrent change to another field
                // of the query state is reread and kept rather than overwritten, and only keyword
                // is set to the empty string.
                while (true) {
                    val current = vm.queryState
                    val currentValue = current.value
                    if (current.compareAndSet(currentValue, currentValue.copy(keyword = ""))) break
                }
                return Unit
            }
            1 -> {
                return c1_2.h(receiver as p1_2)
            }
            2 -> {
                val screen = receiver as Runnable
                screen.run()
                return Unit
            }
            3 -> {
                val callable = receiver as Callable<*>
                // Any exception thrown by call propagates unchanged to the caller of invoke.
                return callable.call()
            }
            4 -> {
                val cont = receiver as d1_2
                return cont.a()
            }
            5 -> {
                val now = DateTimeUtils.nowInstant("instant(...)")
                val elapsed = (receiver as DateTime).minus(DateTime(now))
                return androidx.compose.runtime.d_2.j(Duration(elapsed))
            }
            6 -> {
                val config = receiver as DatabaseConfig
                // A named database that should live in the no-backup directory gets an absolute
                // path under noBackupFilesDir. Otherwise the name goes to the helper unchanged,
                // including a null name.
                val helper: SQLiteOpenHelper = if (config.name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    SqliteOpenHelperImpl(config.context, File(noBackupFilesDir, config.name).absolutePath, ConnectionConfig(8), config.callback, config.allowDataLoss)
                } else {
                    SqliteOpenHelperImpl(config.context, config.name, ConnectionConfig(8), config.callback, config.allowDataLoss)
                }
                // Write-ahead logging is set after construction and before the helper is returned,
                // so callers receive it already configured.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            7 -> {
                // A null activity makes this branch a no-op that still returns Unit.
                val activity = receiver as Activity?
                if (activity != null) {
                    AppScreens.openPlayStore(activity)
                }
                return Unit
            }
            8 -> {
                val stateHolder = receiver as ImageStateHolder
                // Reads the current value of the holder's result state; a value of any other type
                // fails the cast.
                return (stateHolder.resultState as LocaleState).value as ImageLoadResult
            }
            9 -> {
                val viewModel = receiver as TrackingViewModel
                // The flag is cleared synchronously before the reload coroutine is launched, so
                // the change is already in place when that coroutine starts its work.
                viewModel.clearLoadingFlag()
                CoroutineBuilders.launch(
                    c1_2.i(viewModel),
                    null,
                    null,
                    ReloadTrackingContinuation(viewModel, null),
                    3
                )
                return Unit
            }
            10 -> {
                // Decodes in two passes that share this one options object. A bounds-only pass on
                // a peeked view learns the size, MIME type and config, and a real pass then
                // consumes the buffered source. The fields set between the two passes depend on
                // what the first pass reported.
                val baos = BitmapFactory.Options()
                val dr = receiver as DecodeRequest
                val sourceProvider = dr.source.source()
                // Errors raised while reading through this wrapper are recorded on it. They are
                // checked and rethrown after the bounds pass, after the EXIF read and after the
                // full decode.
                val errorSource = ErrorCapturingSource(sourceProvider)
                val bufferedSource = SourceBuffers.buffer(errorSource)
                baos.inJustDecodeBounds = true
                // Reads through a peeked view, so bufferedSource is still available afterwards for
                // the EXIF read and the final decode.
                BitmapFactory.decodeStream(StreamAdapter(bufferedSource.peek(), 1), null, baos)
                val sizeError = errorSource.error
                if (sizeError != null) {
                    throw sizeError
                }
                baos.inJustDecodeBounds = false
                val outMimeType = baos.outMimeType
                val modeOrdinal = dr.mode.ordinal
                // Mode ordinal 0 never reads EXIF, 1 reads it only for a MIME type listed in
                // SupportedMimeTypes, and 2 always reads it. For example, orientation 7 gives
                // flipped with 90 degrees, and orientation 3 gives 180 degrees unflipped.
                val decodeResult = when {
                    modeOrdinal == 0 -> DecodeResult.NONE
                    modeOrdinal == 1 && (outMimeType == null || !SupportedMimeTypes.TYPES.contains(outMimeType)) -> DecodeResult.NONE
                    modeOrdinal == 1 || modeOrdinal == 2 -> {
                        val exifStream = StreamAdapter(bufferedSource.peek(), 1)
                        val exifSource = ExifSource(exifStream)
                        val exifReader = ExifReader(exifSource)
                        val isFlipped = (exifReader.orientation() in listOf<Int>(2, 7, 4, 5))
                        val rotation = when (exifReader.orientation()) {
                            6, 7 -> 90
                            3, 4 -> 180
                            5, 8 -> 270
                            else -> 0
                        }
                        DecodeResult(isFlipped, rotation)
                    }
                    else -> throw androidx.fragment.app.g0_2(0)
                }
                val sourceError = errorSource.error
                if (sourceError != null) {
                    throw sourceError
                }
                baos.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val options = dr.options
                if (sdkInt >= 26) {
                    val imageColorSpace = options.colorSpace
                    if (imageColorSpace != null) {
                        com.google.android.gms.ads.internal.util.a_2.t(baos, imageColorSpace)
                    }
                }
                baos.inPremultiplied = options.premultipliedAlpha
                val rotation = decodeResult.rotation
                val isFlipped = decodeResult.isFlipped
                var config = options.bitmapConfig
                // Flipped or rotated output is later redrawn into a new bitmap through a Canvas.
                // For that reason a missing or hardware config is replaced by ARGB_8888.
                if ((isFlipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only for JPEG input and only when the config at this point is
                // ARGB_8888, so any other requested config is kept.
                if (options.allowRgb565 && config == Bitmap.Config.ARGB_8888 && baos.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 and later, a source reported as RGBA_F16 keeps that config unless a
                // hardware bitmap was requested.
                if (sdkInt >= 26 && baos.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    baos.inPreferredConfig = Bitmap.Config.RGBA_F16
                } else {
                    baos.inPreferredConfig = config
                }
                val metadata = dr.source.metadata()
                val context = options.context
                val size = options.size
                // Sampling and scaling come from the requested size, except when a resource is
                // decoded at its original size. That case scales instead from the resource density
                // to the display density.
                if (metadata !is ResourceMetadata || !(Size.ORIGINAL == size)) {
                    val srcWidth = baos.outWidth
                    val srcHeight = baos.outHeight
                    // Non-positive dimensions from the bounds pass give nothing to compute with,
                    // so the image is decoded at full size without scaling.
                    if (srcWidth <= 0 || srcHeight <= 0) {
                        baos.inSampleSize = 1
                        baos.inScaled = false
                    } else {
                        val precision = options.precision
                        // For 90 or 270 degrees the source dimensions are swapped, so the target
                        // is compared in the orientation in which the image will end up.
                        val srcWidth2 = if (rotation == 90 || rotation == 270) srcHeight else srcWidth
                        val srcHeight2 = if (rotation == 90 || rotation == 270) srcWidth else srcHeight
                        val dstWidth = if (Size.ORIGINAL == size) srcWidth2 else DimensionResolver.resolve(size.width, precision)
                        val dstHeight = if (Size.ORIGINAL == size) srcHeight2 else DimensionResolver.resolve(size.height, precision)
                        // Each axis gets the largest power of two not above its shrink ratio. For
                        // a 4000x3000 source and a 1000x1000 target these are 4 and 2.
                        val widthInSampleSize = Integer.highestOneBit(srcWidth2 / dstWidth)
                        val heightInSampleSize = Integer.highestOneBit(srcHeight2 / dstHeight)
                        // Precision ordinal 0 takes the smaller sample and ordinal 1 the larger,
                        // so the example gives 2 or 4. A ratio below 1 makes highestOneBit return
                        // 0, which coerceAtLeast raises to 1.
                        val sampleSize = when (precision.ordinal) {
                            0 -> Integer.min(widthInSampleSize, heightInSampleSize)
                            1 -> Integer.max(widthInSampleSize, heightInSampleSize)
                            else -> throw androidx.fragment.app.g0_2(0)
                        }.coerceAtLeast(1)
                        baos.inSampleSize = sampleSize
                        // The remaining scale is measured against the sampled size. With sample 2
                        // the example gives 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and ordinal 0
                        // takes 0.667, so the shorter side reaches 1000. With sample 4, ordinal 1
                        // gets 1.0 and 1.333 and takes 1.0.
                        val wScale = dstWidth / (srcWidth2 / sampleSize.toDouble())
                        val hScale = dstHeight / (srcHeight2 / sampleSize.toDouble())
                        var scale = when (precision.ordinal) {
                            0 -> wScale.coerceAtLeast(hScale)
                            1 -> wScale.coerceAtMost(hScale)
                            else -> throw androidx.fragment.app.g0_2(0)
                        }
                        // clampUpscale stops any enlargement beyond the sampled size.
                        if (options.clampUpscale && scale > 1.0) {
                            scale = 1.0
                        }
                        // This is true exactly when no extra scaling remains; inScaled then stays
                        // false and the density fields are left unset.
                        val isInSampleSizePowerOfTwo = scale == 1.0
                        baos.inScaled = !isInSampleSizePowerOfTwo
                        if (!isInSampleSizePowerOfTwo) {
                            // BitmapFactory scales by inTargetDensity divided by inDensity. Fixing
                            // one side at Integer.MAX_VALUE keeps both values in Int range while
                            // encoding the ratio finely. For 0.667, the target density becomes
                            // about two thirds of Integer.MAX_VALUE.
                            if (scale > 1.0) {
                                baos.inDensity = roundDoubleToInt(Integer.MAX_VALUE / scale)
                                baos.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                baos.inDensity = Integer.MAX_VALUE
                                baos.inTargetDensity = roundDoubleToInt(Integer.MAX_VALUE * scale)
                            }
                        }
                    }
                } else {
                    baos.inSampleSize = 1
                    baos.inScaled = true
                    // In the resource case there is no sampling, and the bitmap is scaled from the
                    // resource's density to the device's densityDpi.
                    baos.inDensity = metadata.density
                    baos.inTargetDensity = context.resources.displayMetrics.densityDpi
                }
                // The full decode consumes the buffered source, and use closes it afterwards, also
                // when decoding throws.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(StreamAdapter(it, 1), null, baos)
                }
                val exifError = errorSource.error
                if (exifError != null) {
                    throw exifError
                }
                var bitmap = decoded
                    ?: error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // The bitmap's density is set to the display's densityDpi, whatever
                // inTargetDensity was used for decoding.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotation > 0) {
                    // The mirror is applied before the rotation, and both act about the bitmap's
                    // center.
                    val matrix = Matrix()
                    val pivotX = bitmap.width / 2f
                    val pivotY = bitmap.height / 2f
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, pivotX, pivotY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
                    }
                    // Rotating about the center can move the bounds off the origin. For a 200x100
                    // bitmap at 90 degrees, the mapped rectangle spans x 50 to 150 and y -50 to
                    // 150. Translating by (-50, 50) then places it exactly in the new 100x200
                    // bitmap.
                    val rotatedBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).also { matrix.mapRect(it) }
                    if (rotatedBounds.left != 0f || rotatedBounds.top != 0f) {
                        matrix.postTranslate(-rotatedBounds.left, -rotatedBounds.top)
                    }
                    val rotatedBitmap = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, DrawPaints.paint)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed copy remains in use.
                    bitmap.recycle()
                    bitmap = rotatedBitmap
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // Reports sampling when the decode was downsampled or density-scaled, which
                // includes the resource case where inScaled is always true.
                val isSampled = baos.inSampleSize > 1 || baos.inScaled
                return DecodeOutput(drawable, isSampled)
            }
            11 -> {
                // Decodes the whole stream as a Movie; a null result or non-positive dimensions
                // are rejected with IllegalStateException.
                val gr = receiver as GifRequest
                val sourceProvider = gr.source.source()
                val bufferedSource = SourceBuffers.buffer(GifSource(sourceProvider))
                val result = bufferedSource.use {
                    Movie.decodeStream(it.inputStream())
                }
                if (result == null || result.width() <= 0 || result.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val options = gr.options
                // Opaque GIFs use RGB_565 when allowed. A hardware config on API 26 and later
                // becomes ARGB_8888, and any other requested config, including null, is passed
                // through.
                val config = if (result.isOpaque && options.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (Build.VERSION.SDK_INT >= 26 && options.bitmapConfig == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else {
                    options.bitmapConfig
                }
                val drawable = AnimatedMovieDrawable(result, config, options.precision)
                val parameters = options.parameters
                // A value set under any of these keys cannot be cast here and fails
                if (parameters.entries["coil#repeat_count"] != null) {
                    throw ClassCastException()
                }
                // Reached only when no repeat count parameter is set; -1 is then used as the
                // repeat count.
                drawable.repeatCount = -1
                val entries = parameters.entries
                if (entries["coil#animation_start_callback"] != null) {
                    throw ClassCastException()
                }
                if (entries["coil#animation_end_callback"] != null) {
                    throw ClassCastException()
                }
                if (entries["coil#animated_transformation"] != null) {
                    throw ClassCastException()
                }
                drawable.transformation = null
                drawable.colorFilterMode = ColorFilterMode.UNCHANGED
                // The drawable is returned stopped, and invalidateSelf requests a redraw with the
                // settings above.
                drawable.isStarted = false
                drawable.invalidateSelf()
                return DecodeOutput(drawable, false)
            }
            12 -> {
                val repo = receiver as DataRepository
                val dao = repo.popularPostDao
                val rowMapper = LambdaDispatcher(7)
                // Builds a callable for the popular_post query ordered by cursor, without running
                // it. The table name is passed along with the DAO and its database.
                val statement = b1_2("SELECT * FROM popular_post ORDER BY cursor", rowMapper)
                val tables = arrayOf("popular_post")
                return TypedRoomCallable(statement, dao, dao.database, tables, 8)
            }
            13 -> {
                val viewModel = receiver as WithdrawViewModel
                // Uses the same retry loop as kind 0, here clearing only showWithdrawDialog,
                // before the coroutine is launched.
                while (true) {
                    val current = viewModel.uiState
                    val currentValue = current.value
                    if (current.compareAndSet(currentValue, currentValue.copy(showWithdrawDialog = false))) break
                }
                CoroutineBuilders.launch(
                    c1_2.i(viewModel),
                    null,
                    null,
                    WithdrawOpenCoroutine(viewModel, null),
                    3
                )
                return Unit
            }
            14 -> {
                // Kinds 14, 15 and 17 to 27 only pass the receiver to a static helper declared on
                // or within its class, and return that helper's result unchanged.
                return DeviceUtils.a(receiver as DeviceUtils)
            }
            15 -> {
                return ScreenUtils.a(receiver as ScreenUtils)
            }
            16 -> {
                val polymorphicKind = MarkerKindA.first
                val descriptors = arrayOf<SerialDescriptor>()
                val serializer = receiver as ReflectiveSerializer
                // Builds a descriptor under the fixed polymorphic serial name with no element
                // descriptors, then pairs it with the serializer's kClass.
                val serialDescriptor = CommunityScreenHelpers.buildSerialDescriptorWithBuilder(
                    "kotlinx.serialization.Polymorphic",
                    polymorphicKind,
                    descriptors,
                    b0_2(serializer, 16)
                )
                val serialClass = serializer.kClass
                return MarkerSerializer(serialDescriptor, serialClass)
            }
            17 -> {
                return AdDetailNewsDialog.TimeHandler.a(receiver as AdDetailNewsDialog)
            }
            18 -> {
                return AdListDetailViewDialog.a(receiver as AdListDetailViewDialog)
            }
            19 -> {
                return AdListDetailViewDialogFragment.a(receiver as AdListDetailViewDialogFragment)
            }
            20 -> {
                return CpsDetailWebDialog.b(receiver as CpsDetailWebDialog)
            }
            21 -> {
                return TnkAdListCpsSearchEdt.a(receiver as TnkAdListCpsSearchEdt)
            }
            22 -> {
                return TnkCpsMyDialog.a(receiver as TnkCpsMyDialog)
            }
            23 -> {
                return TnkCpsMyDialogV2.a(receiver as TnkCpsMyDialogV2)
            }
            24 -> {
                return TnkCpsSearchDialog.c(receiver as TnkCpsSearchDialog)
            }
            25 -> {
                return TnkCpsSearchWithFilterDialog.c(receiver as TnkCpsSearchWithFilterDialog)
            }
            26 -> {
                return TnkEmbedAdList.a(receiver as TnkEmbedAdList)
            }
            27 -> {
                return TnkFilterDialog.a(receiver as TnkFilterDialog)
            }
            28 -> {
                val descriptor = receiver as MarkerDescriptor
                // The descriptor supplies both arguments: the descriptor itself and the class it
                // holds.
                return EmptySerializers.createSerializer(descriptor, descriptor.kClass)
            }
            else -> {
                // Reached for any kind outside 0 to 28. The receiver must be an Int or null, and
                // it is stored into a new BrowserState's web view state.
                val markerState = BrowserState()
                (markerState.webViewState as LocaleState).value = receiver as Int?
                return markerState
            }
        }
    }
}
