/*
 * Runs one of many small bodies chosen by an integer kind, each of which casts the shared target
 * to the type it needs. invoke() is the entry point. Kinds that only act and return nothing (1, 4,
 * 8, 9, 16, 18, 19) go through invoke_2(), and invoke() answers Unit for them. Kinds 13 and 14 go
 * through decode(), which turns a job's image source into a DecodeOutcome: a still bitmap for 13
 * and an animated Movie for 14. The instance holds no state beyond its two constructor fields. A
 * target of the wrong type fails at its cast with ClassCastException.
 */
package app.imageload

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import animation.MovieFrameDrawable
import bitmapsupport.BitmapConfigs
import buffering.Buffers
import builtins.BuiltinsSettings
import builtins.JvmBuiltinsHolder
import callbacks.IndexedCallback
import collectionsupport.ListAccess
import colorspace.ColorSpaces
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import content.ContentClient
import content.ContentRepository
import decoding.BitmapDecodeJob
import decoding.DecodeOutcome
import decoding.ExceptionTrappingSource
import decoding.ExifInputStream
import decoding.ExifMimeTypes
import decoding.ExifOrientation
import decoding.ExifSupport
import decoding.FrameDelaySource
import decoding.GifDecodeJob
import decoding.ResourceImageMetadata
import dimension.Dimensions
import enumsupport.Ordinals
import exif.ExifReader
import filestore.SingleFileStore
import interop.AndroidViewHost
import iteration.ArrayIterators
import java.io.File
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import loader.ImageLoaderCore
import modules.ModuleView
import names.StandardPackages
import navigation.GraphInflater
import navigation.HostNavController
import navigators.DialogScreenNavigator
import navigators.FragmentScreenNavigator
import packages.PackageViewCore
import pagecache.CachedEventSource
import pagecache.EventStorage
import pagecache.InsertEvent
import pagecache.LoadKind
import pagecache.PagingEvent
import parameters.ParameterReads
import playback.PlaybackResumer
import playerconstants.PlayerError
import playerutils.PlayerUtils
import popup.PopupHost
import reflection.CallableCore
import reflection.Property0Core
import reflection.Property0Getter
import reflection.Property1Core
import reflection.Property1Getter
import reflection.Property2Core
import reflection.Property2Getter
import reflection.ReflectUtil
import reflection.TypeCore
import reflection.TypeParameterCore
import refresh.RefreshController
import refs.RefBox
import request.RequestComponent
import roomdb.DatabaseCore
import screen.ScreenController
import sizecheck.Sizes
import sqlite.LazyOpenHelper
import sqlite.PlatformOpenHelper
import statements.SharedStatement
import streams.PeekInput
import tasks.CancellableTask
import viewmodels.StoreOwners

// One lambda class for many bodies: [kind] picks the body, [target] is the object it works on.
class SwitchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 13 decodes a BitmapDecodeJob; any other kind is handled as a GifDecodeJob. The result
     * pairs the drawable with a flag that says whether the pixels were reduced or rescaled while
     * decoding.
     */
    fun decode(): DecodeOutcome {
        val kind = this.kind
        val target = this.target
        when (kind) {
            13 -> {
                val job = target as BitmapDecodeJob
                val options = BitmapFactory.Options()
                val input = job.source
                // The wrapper records a read error instead of letting BitmapFactory swallow it.
                // After each pass the recorded error is rethrown, so a failed read surfaces as
                // that error and not as a null or empty result.
                val trappingSource = ExceptionTrappingSource(input.openSource())
                val safeSource = Buffers.buffer(trappingSource)

                // First pass only reads the bounds and mime type.
                options.inJustDecodeBounds = true
                // The bounds pass and the EXIF pass read through PeekInput wrappers. Only the
                // final decode reads safeSource itself.
                BitmapFactory.decodeStream(Buffers.buffer(PeekInput(safeSource)).inputStream(), null, options)
                trappingSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // Policy ordinal 0 never reads EXIF, 1 reads it only for mime types in
                // ExifMimeTypes.supported, and 2 always reads it.
                val readExif = when (Ordinals.of(job.exifPolicy)) {
                    0 -> false
                    1 -> outMimeType != null && ExifMimeTypes.supported.contains(outMimeType)
                    2 -> true
                    else -> throw androidx.fragment.app.y_2(0)
                }
                val exifOrientation = if (readExif) {
                    val reader = ExifReader(ExifInputStream(Buffers.buffer(PeekInput(safeSource)).inputStream()))
                    val orientation = reader.orientation()
                    // Orientations 2, 4, 5 and 7 are mirrored. The when below gives the rotation,
                    // so for example 7 yields a flip plus 90 degrees, and 1 or an unknown value
                    // yields no transform.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (reader.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifOrientation(isFlipped, rotationDegrees)
                } else {
                    ExifOrientation.NONE
                }
                trappingSource.exception?.let { throw it }

                // The decoded bitmap is not requested as mutable; any rotation or flip draws it
                // into a new bitmap further down.
                options.inMutable = false
                val sdk = Build.VERSION.SDK_INT
                val decodeOptions = job.options
                if (sdk >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        ColorSpaces.setPreferred(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                // The order matters. First, a transform forces ARGB_8888 when no config or a
                // hardware config was asked for. Then JPEGs may drop to RGB_565. Last, a source
                // that reports RGBA_F16 keeps F16 unless HARDWARE was requested.
                var config: Bitmap.Config? = decodeOptions.config
                val rotation = exifOrientation.rotationDegrees
                val isFlipped = exifOrientation.isFlipped
                // Transformed bitmaps are drawn through a Canvas, which hardware bitmaps don't allow.
                if ((isFlipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig = if (sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config

                val metadata = input.metadata()
                val isResource = metadata is ResourceImageMetadata
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at original size is not sampled. BitmapFactory instead scales
                // it from the resource's density to the display density.
                if (isResource && Sizes.isOriginal(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = (metadata as ResourceImageMetadata).density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // If the bounds pass found no positive size, the image is decoded as-is with
                    // no sampling or scaling.
                    if (outWidth > 0 && outHeight > 0) {
                        // A 90 or 270 degree rotation swaps the axes, so the target box is
                        // compared against the image as it will look after rotation.
                        val isRotated = rotation == 90 || rotation == 270
                        val srcWidth = if (isRotated) outHeight else outWidth
                        val srcHeight = if (isRotated) outWidth else outHeight
                        val scale = decodeOptions.scale
                        val dstWidth = if (Sizes.isOriginal(size)) srcWidth else Dimensions.toPx(size.width, scale)
                        val dstHeight = if (Sizes.isOriginal(size)) srcHeight else Dimensions.toPx(size.height, scale)

                        // Example: source 4000x3000 into 1000x1000 gives ratios highestOneBit(4)=4
                        // and highestOneBit(3)=2. Ordinal 0 takes the smaller, 2, and ordinal 1
                        // the larger, 4. A target larger than the source makes a ratio 0, which
                        // the clamp below raises to 1.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (Ordinals.of(scale)) {
                            0 -> minOf(widthRatio, heightRatio)
                            1 -> maxOf(widthRatio, heightRatio)
                            else -> throw androidx.fragment.app.y_2(0)
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize

                        val sample = sampleSize.toDouble()
                        // These ratios give the scaling still needed after sampling. Continuing
                        // the example with sample 2: width 1000/2000=0.5 and height
                        // 1000/1500≈0.667. Ordinal 0 takes the larger, 0.667, and ordinal 1 the
                        // smaller.
                        val widthPercent = dstWidth / (srcWidth / sample)
                        val heightPercent = dstHeight / (srcHeight / sample)
                        var multiplier = when (Ordinals.of(scale)) {
                            0 -> maxOf(widthPercent, heightPercent)
                            1 -> minOf(widthPercent, heightPercent)
                            else -> throw androidx.fragment.app.y_2(0)
                        }
                        // With allowInexactSize the image is never enlarged beyond its sampled
                        // size.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        options.inScaled = multiplier != 1.0
                        if (options.inScaled) {
                            // Express the scale as a density ratio so BitmapFactory scales while decoding.
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity/inDensity, and using
                                // Int.MAX_VALUE as one side keeps the ratio precise. For example,
                                // multiplier 2.0 gives inDensity ≈ MAX/2 with target MAX, and
                                // 0.667 gives density MAX with target ≈ 0.667·MAX.
                                options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // The full decode consumes and closes the buffered source, so it must be the last
                // read.
                val decoded = safeSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                trappingSource.exception?.let { throw it }
                // BitmapFactory signals undecodable data by returning null, which becomes an
                // IllegalStateException carrying this message.
                var bitmap: Bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                bitmap.density = context.resources.displayMetrics.densityDpi

                // The flip is applied before the rotation, both about the bitmap centre.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    // Mapping the bounds shows where the transformed image lands, and the
                    // translation moves its top-left corner back to the origin. For example,
                    // 400x300 rotated 90 degrees about (200,150) spans x 50..350 and y -50..350.
                    // It is shifted by (-50, 50) and drawn into a 300x400 bitmap.
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val transformed = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, ExifSupport.paint)
                    // The untransformed source is recycled once it has been copied, so only the
                    // transformed bitmap is handed on.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // Resource images scaled by density also count as sampled, because inScaled is
                // true for them.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeOutcome(drawable, isSampled)
            }
            else -> {
                val job = target as GifDecodeJob
                val enforceMinimumFrameDelay = job.enforceMinimumFrameDelay
                val input = job.source
                // With enforceMinimumFrameDelay set, the stream is read through FrameDelaySource
                // before Movie parses it.
                val source = if (enforceMinimumFrameDelay) {
                    Buffers.buffer(FrameDelaySource(input.openSource()))
                } else {
                    input.openSource()
                }
                val movie: Movie? = source.use { Movie.decodeStream(it.inputStream()) }
                // Movie.decodeStream returns null for data it cannot parse. Both that case and a
                // non-positive size end in the same IllegalStateException.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val decodeOptions = job.options
                // An opaque movie may use RGB_565 when allowed. A requested HARDWARE config is
                // replaced with ARGB_8888, because frames are drawn through a Canvas, which
                // hardware bitmaps don't allow. Otherwise the requested config passes through.
                val config = if (movie.isOpaque && decodeOptions.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (Build.VERSION.SDK_INT >= 26 && decodeOptions.config == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else {
                    decodeOptions.config
                }
                val drawable = MovieFrameDrawable(movie, config, decodeOptions.scale)
                ParameterReads.read(decodeOptions.parameters.valuesByKey["coil#repeat_count"])
                drawable.repeatCount = -1
                ParameterReads.read(decodeOptions.parameters.valuesByKey["coil#animation_start_callback"])
                ParameterReads.read(decodeOptions.parameters.valuesByKey["coil#animation_end_callback"])
                ParameterReads.read(decodeOptions.parameters.valuesByKey["coil#animated_transformation"])
                drawable.transformationPicture = null
                drawable.pixelOpacity = 1
                drawable.softwareScaling = false
                drawable.invalidateSelf()
                // The animated result is always reported as not sampled.
                return DecodeOutcome(drawable, false)
            }
        }
    }

    override fun invoke(): Any? {
        val kind = this.kind
        return when (kind) {
            0 -> {
                val view = (target as TextInputViewHost).view
                // The second argument false creates the connection without full-editor behaviour.
                BaseInputConnection(view, false)
            }
            1 -> {
                invoke_2()
                Unit
            }
            2 -> {
                val popup = target as PopupHost
                // True only once both the parent's coordinates and the popup content size are
                // known.
                PopupHost.parentCoordinates(popup) != null && popup.popupContentSize != null
            }
            3 -> {
                // The file's absolute path goes into a process-wide set under a shared lock. A
                // second store asking for the same path fails the check with
                // IllegalStateException, and on success the file itself is returned.
                val file = (target as SingleFileStore).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                synchronized(SingleFileStore.activeFilesLock) {
                    val activeFiles = SingleFileStore.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            4 -> {
                invoke_2()
                Unit
            }
            5 -> StoreOwners.resolve(target as androidx.lifecycle.z1_2)
            6 -> {
                val fragment = target as NavHostFragment
                val context = checkNotNull(fragment.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                // The controller gets the fragment as lifecycle owner and its view-model store. It
                // then gets a dialog navigator and a fragment navigator, both tied to the child
                // fragment manager.
                val navController = HostNavController(context)
                navController.setLifecycleOwner(fragment)
                navController.setViewModelStore(fragment.viewModelStore)
                val dialogNavigator = DialogScreenNavigator(fragment.requireContext(), fragment.childFragmentManager)
                val navigatorProvider = navController.navigatorProvider
                navigatorProvider.addNavigator(dialogNavigator)
                val navContext = fragment.requireContext()
                val navFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // A fragment id of 0 or -1 cannot serve as a container, so a fixed resource id is
                // used instead.
                val containerId = if (id == 0 || id == -1) 2131363256 else id
                navigatorProvider.addNavigator(FragmentScreenNavigator(navContext, navFragmentManager, containerId))

                // Restored controller state is applied before any graph is set. Both keys are
                // re-registered as providers so they are saved again at the next state save.
                val savedState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    navController.restoreState(savedState)
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.d_2(navController, 3)
                )
                val savedGraph = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (savedGraph != null) {
                    fragment.l = savedGraph.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.d_2(fragment, 4)
                )

                // A nonzero id in the field read here wins. Otherwise the graph id and start
                // arguments come from the fragment's arguments, and if neither is nonzero no graph
                // is set.
                val graphId = fragment.l
                if (graphId != 0) {
                    navController.setGraph((navController.navInflaterLazy.value as GraphInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        navController.setGraph(
                            (navController.navInflaterLazy.value as GraphInflater).inflate(argumentGraphId),
                            startDestinationArgs
                        )
                    }
                }
                navController
            }
            7 -> {
                val storage = (target as CachedEventSource).controller.storage as EventStorage
                // Answers the event only when it is an insert from a refresh load; any other
                // event, or none, gives null.
                val event = ListAccess.elementOrNull(storage.events.snapshot()) as PagingEvent?
                if (event != null && event is InsertEvent && event.loadType == LoadKind.REFRESH) event else null
            }
            8 -> {
                invoke_2()
                Unit
            }
            9 -> {
                invoke_2()
                Unit
            }
            10 -> {
                val statement = target as SharedStatement
                val sql = statement.createQuery()
                val database = statement.database as DatabaseCore
                // Compiling is refused on the main thread and inside a suspending transaction;
                // both checks run before the writable database is opened.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper.writableDatabase.compileStatement(sql)
            }
            11 -> {
                val config = target as LazyOpenHelper
                // With a name and useNoBackupDirectory set, the database lives under
                // noBackupFilesDir at an absolute path. Otherwise the configured name is passed
                // through unchanged, including null.
                val helper: SQLiteOpenHelper = if (config.name != null && config.useNoBackupDirectory) {
                    val file = File(config.context.noBackupFilesDir, config.name)
                    PlatformOpenHelper(
                        config.context,
                        file.absolutePath,
                        RefBox(null, 23),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    PlatformOpenHelper(
                        config.context,
                        config.name,
                        RefBox(null, 23),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging follows the config before the helper is returned, so the
                // setting is in place before anyone opens the database.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            // Reading the lazy value creates the component on first access and reuses it
            // afterwards.
            12 -> (target as ImageLoaderCore).lazyComponent.value as RequestComponent
            13 -> decode()
            14 -> decode()
            15 -> IndexedCallback(target as ScreenController, 2)
            16 -> {
                invoke_2()
                Unit
            }
            17 -> (target as ContentRepository).lazyClient.value as ContentClient
            18 -> {
                invoke_2()
                Unit
            }
            19 -> {
                invoke_2()
                Unit
            }
            // Kind 20 iterates an array target and kind 21 an Iterable target; the inner when
            // picks between them the same way in both branches.
            20 -> {
                val source = target
                when (kind) {
                    20 -> ArrayIterators.of(source as Array<*>)
                    else -> (source as Iterable<*>).iterator()
                }
            }
            21 -> {
                val source = target
                when (kind) {
                    20 -> ArrayIterators.of(source as Array<*>)
                    else -> (source as Iterable<*>).iterator()
                }
            }
            22 -> ReflectUtil.computeAnnotations((target as CallableCore).descriptor())
            23 -> Property0Getter(target as Property0Core)
            24 -> Property1Getter(target as Property1Core)
            25 -> Property2Getter(target as Property2Core)
            26 -> (target as TypeParameterCore).descriptor.upperBounds.map { TypeCore(it, null) }
            27 -> {
                // Sum of (127 * key hash) xor value hash, with arrays hashed by content.
                var hash = 0
                @Suppress("UNCHECKED_CAST")
                for ((key, value) in target as Map<String, Any>) {
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }) xor key.hashCode() * 127
                }
                hash
            }
            28 -> ((target as ModuleView).getPackage(StandardPackages.builtIns) as PackageViewCore).memberScope
            else -> {
                val holder = target as JvmBuiltinsHolder
                // The settings are computed once, and the computation is cleared afterwards. A
                // later call on the same holder throws AssertionError. If the computation itself
                // throws, it stays set.
                val computation = holder.settingsComputation
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = computation.invoke() as BuiltinsSettings
                holder.settingsComputation = null
                settings
            }
        }
    }

    fun invoke_2() {
        val kind = this.kind
        val target = this.target
        when (kind) {
            1 -> {
                val holder = target as AndroidViewHost
                // Reads made by the update block are observed only when the holder has one.
                if (holder.hasUpdateBlock) {
                    val onCommitAffectingUpdate = holder.onCommitAffectingUpdate
                    val update = holder.update
                    holder.snapshotObserver.observeReads(holder, onCommitAffectingUpdate, update)
                }
            }
            4 -> (target as androidx.lifecycle.k_2).m = null
            // The task is cancelled with no cause.
            8 -> (target as CancellableTask).cancel(null)
            // tryEmit does not suspend; the emit goes through only if the flow has room, and its
            // boolean result is not used here.
            9 -> (target as RefreshController).invalidations.tryEmit(Unit)
            // A null target makes this a no-op.
            16 -> (target as WebView?)?.goBack()
            18 -> {
                val view = target as LegacyYouTubePlayerView
                // If the flag is unset, the stored function runs and nothing is resumed.
                if (!view.h) {
                    (view.i as Function0<*>).invoke()
                } else {
                    val player = view.youTubePlayer
                    val resumer: PlaybackResumer = view.f
                    val videoId = resumer.videoId
                    if (videoId != null) {
                        val isPlaying = resumer.isPlaying
                        val html5Error = PlayerError.HTML_5_PLAYER
                        // Resume the video that an HTML5 player error interrupted.
                        if (isPlaying && resumer.error == html5Error) {
                            PlayerUtils.loadOrCueVideo(player, resumer.canLoad, videoId, resumer.currentSecond)
                        } else if (!isPlaying && resumer.error == html5Error) {
                            player.cueVideo(videoId, resumer.currentSecond)
                        }
                    }
                    // The error is cleared even when there was no video id or the error was of
                    // another kind, so a later call does not resume the same failure again.
                    resumer.error = null
                }
            }
            else -> (target as View).invalidate()
        }
    }
}
