// Out of the build (reason 2, GUIDE): the part of app/community6/CommunityUi.kt (first commit) that copies Compose UI's
// painterResource (vector/image loading internals); the built CommunityUi.kt calls the library's painterResource.
package app.community6

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.createGroupComponent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.zIndex
import androidx.core.content.res.TypedArrayUtils
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.ArtistCommunityContent
import app.artist.ArtistEvent
import app.ui.compose.ArtistViewModel
import app.artist.CommunityTopBarTitle
import app.artistdetail.ArtistDetailInfo
import app.artistinfo.ArtistInfo
import app.border.outlineBorder
import app.button.AppButton
import app.pagestate.CommunityViewModel
import app.communityresult.ResultContent
import app.createdialog.CreateUnavailableDialog
import app.model.RalveNoAmount
import app.currency.Currency
import app.dialog.DialogImageSize
import app.image.resizedImageUrl
import app.imagedialog.ImageDialog
import app.limitdialog.CreateLimitDialog
import app.model.ArtistRanking
import app.model.CommunitySortType
import app.progress.ProgressOverlay
import app.refresh.PullRefreshLayout
import app.scroll.HeaderScrollState
import app.systembar.StatusBarEffect
import app.theme.AppColors
import app.theme.AppTheme
import app.vote.VotingResult
import io.ktor.utils.io.ByteReadChannel
import java.io.Reader
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.net.URL
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Resolves a drawable resource id to a Painter. An XML resource whose root tag is <vector> is
 * parsed into an ImageVector, cached weakly per theme and id, and wrapped in a VectorPainter that
 * is remembered per vector and density. Any other resource is loaded as a bitmap and wrapped in a
 * BitmapPainter. A malformed vector throws XmlPullParserException or IllegalArgumentException
 * during composition.
 */
@Composable
fun loadPainterResource(id: Int): Painter {
    val context = LocalContext.current
    // The value is unused. Reading the local ties this composable to configuration changes, so it
    // recomposes and resolves the resource again when, for example, the orientation or locale
    // changes.
    LocalConfiguration.current
    val res = context.resources
    val resourceIdCache = LocalResourceIdCache.current
    // The id-to-TypedValue cache is shared, so the lookup and the fill happen under its lock. The
    // first call for an id resolves it with references followed (resolveRefs true) and stores it;
    // later calls reuse the stored TypedValue.
    val value = synchronized(resourceIdCache) {
        var typedValue = resourceIdCache.resIdPathMap[id]
        if (typedValue == null) {
            typedValue = TypedValue()
            res.getValue(id, typedValue, true)
            resourceIdCache.resIdPathMap[id] = typedValue
        }
        typedValue
    }
    // For a file-based drawable the string is the packaged file path, such as
    // res/drawable/icon.xml. Only a path ending in .xml takes the vector branch; a null string or
    // an image path falls through to the bitmap branch at the end.
    val path = value.string
    if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        val key = ImageVectorCache.Key(theme, id)
        // Entries are held by WeakReference, so a collected entry reads as null just like a
        // missing one, and the vector is parsed again.
        var imageVectorEntry = imageVectorCache.map[key]?.get()
        if (imageVectorEntry == null) {
            val parser = res.getXml(id)
            // Skips the prolog and whitespace up to the first start tag. Reaching the document end
            // first means the file has no element at all, which the next check rejects.
            var type = parser.next()
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next()
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a <vector> root is accepted; other XML drawables, such as shapes or selectors,
            // are rejected here.
            if (parser.name != "vector") {
                throw IllegalArgumentException(
                    "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                )
            }
            val attrs = Xml.asAttributeSet(parser)
            val vectorParser = AndroidVectorParser(parser)
            val vectorAttrs = TypedArrayUtils.obtainAttributes(
                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
            )
            // Here and below, each read from a typed array is followed by updateConfig with that
            // array's changingConfigurations. This keeps the parser informed of the configurations
            // that the parsed values depend on.
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Index 5 is read only when the tag itself names autoMirrored; without that attribute
            // the vector never mirrors.
            val autoMirror = if (!TypedArrayUtils.hasAttribute(parser, "autoMirrored")) {
                false
            } else {
                vectorAttrs.getBoolean(5, false)
            }
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Both viewport sizes default to 0, so a missing attribute fails the same check as an
            // explicit zero or negative value.
            val viewportWidth = vectorParser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0f)
            val viewportHeight = vectorParser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0f)
            if (viewportWidth <= 0f) {
                throw XmlPullParserException(
                    vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                )
            }
            if (viewportHeight <= 0f) {
                throw XmlPullParserException(
                    vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                )
            }
            // Width and height come back in pixels, or 0 when absent; they are converted to dp
            // further down.
            val defaultWidth = vectorAttrs.getDimension(3, 0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val defaultHeight = vectorAttrs.getDimension(2, 0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Tint is resolved in three ways. No value gives Unspecified, and so does a value that
            // is still an unresolved theme attribute. Otherwise the default color of the returned
            // color state list is used, or Unspecified if none comes back.
            val tintColor = if (vectorAttrs.hasValue(1)) {
                val tintValue = TypedValue()
                vectorAttrs.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val tintColorStateList = TypedArrayUtils.c(vectorAttrs, parser, theme)
                    vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                    if (tintColorStateList != null) Color(tintColorStateList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            // A value of -1 marks a missing attribute. Example: 9 gives SrcAtop and 14 gives
            // Modulate, while -1, 5 and any unlisted value such as 7 all give SrcIn.
            val blendModeValue = vectorAttrs.getInt(6, -1)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val tintBlendMode = when (blendModeValue) {
                -1 -> BlendMode.SrcIn
                3 -> BlendMode.SrcOver
                5 -> BlendMode.SrcIn
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            // Example: a default width of 72 px on a display with density 3 gives 24 dp.
            val defaultWidthDp = defaultWidth / res.displayMetrics.density
            val defaultHeightDp = defaultHeight / res.displayMetrics.density
            // Recycled before the child walk, since the vector-level array is not read after this
            // point.
            vectorAttrs.recycle()

            // A stack of open groups with the root at the bottom. Each path is added to the top
            // entry, and an entry becomes a VectorGroup child of the entry below it when it is
            // popped.
            val nodes = ArrayList<ImageVector.Builder.GroupParams>()
            val root = ImageVector.Builder.GroupParams()
            nodes.add(root)
            // Clip paths open implicit groups that close with the enclosing group.
            var nestedGroups = 0
            // The walk begins on the <vector> start tag itself, which no branch matches. It
            // advances one event per pass until the document ends or an end tag is seen at depth
            // 0.
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
            ) {
                val xmlParser = vectorParser.xmlParser
                when (xmlParser.eventType) {
                    XmlPullParser.START_TAG -> when (xmlParser.name) {
                        "group" -> {
                            // attrs was built from this same parser, so obtaining attributes here
                            // reads the tag the parser currently stands on.
                            val groupAttrs = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                            )
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            // Missing transform attributes default to the identity: rotation,
                            // pivots and translations are 0 and both scales are 1. A missing name
                            // becomes an empty string.
                            val rotate = vectorParser.getNamedFloat(groupAttrs, "rotation", 5, 0f)
                            val pivotX = groupAttrs.getFloat(1, 0f)
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            val pivotY = groupAttrs.getFloat(2, 0f)
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            val scaleX = vectorParser.getNamedFloat(groupAttrs, "scaleX", 3, 1f)
                            val scaleY = vectorParser.getNamedFloat(groupAttrs, "scaleY", 4, 1f)
                            val translateX = vectorParser.getNamedFloat(groupAttrs, "translateX", 6, 0f)
                            val translateY = vectorParser.getNamedFloat(groupAttrs, "translateY", 7, 0f)
                            val groupName = groupAttrs.getString(0)
                            vectorParser.updateConfig(groupAttrs.changingConfigurations)
                            val name = groupName ?: ""
                            groupAttrs.recycle()
                            // Pushed with no clip path; it collects the paths and groups that
                            // follow until its own end tag pops it.
                            nodes.add(
                                ImageVector.Builder.GroupParams(
                                    name, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyList()
                                )
                            )
                        }

                        "path" -> {
                            val pathAttrs = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                            )
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            // The raw pathData attribute must be present in the Android namespace,
                            // or the whole load fails.
                            if (xmlParser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "pathData"
                                ) == null
                            ) {
                                throw IllegalArgumentException("No path data available")
                            }
                            // A missing name becomes an empty string and a missing pathData string
                            // becomes an empty node list; otherwise the string is parsed into path
                            // nodes.
                            val pathName = pathAttrs.getString(0)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val name = pathName ?: ""
                            val pathStr = pathAttrs.getString(2)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val pathData = if (pathStr == null) {
                                emptyList()
                            } else {
                                vectorParser.pathParser.pathStringToNodes(pathStr)
                            }
                            val fillColor = TypedArrayUtils.d(pathAttrs, vectorParser.xmlParser, theme, "fillColor", 1)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val fillAlpha = vectorParser.getNamedFloat(pathAttrs, "fillAlpha", 12, 1f)
                            // Example for the cap: if strokeLineCap is absent, the value is -1 and
                            // the cap is Butt; a present value of 1 gives Round and 2 gives
                            // Square.
                            val lineCap = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap")) {
                                -1
                            } else {
                                pathAttrs.getInt(8, -1)
                            }
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeLineCap = when (lineCap) {
                                0 -> StrokeCap.Butt
                                1 -> StrokeCap.Round
                                2 -> StrokeCap.Square
                                else -> StrokeCap.Butt
                            }
                            val lineJoin = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineJoin")) {
                                -1
                            } else {
                                pathAttrs.getInt(9, -1)
                            }
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            // 0 is Miter, 1 is Round and 2 is Bevel. Absent (-1) or any other
                            // value gives Miter.
                            val strokeLineJoin = when (lineJoin) {
                                0 -> StrokeJoin.Miter
                                1 -> StrokeJoin.Round
                                2 -> StrokeJoin.Bevel
                                else -> StrokeJoin.Miter
                            }
                            // Stroke defaults when nothing is set: miter limit, alpha and width
                            // are 1, trim end is 1, and trim start and offset are 0, so the stroke
                            // is untrimmed.
                            val strokeMiterLimit = vectorParser.getNamedFloat(pathAttrs, "strokeMiterLimit", 10, 1f)
                            val strokeColor = TypedArrayUtils.d(pathAttrs, vectorParser.xmlParser, theme, "strokeColor", 3)
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            val strokeAlpha = vectorParser.getNamedFloat(pathAttrs, "strokeAlpha", 11, 1f)
                            val strokeLineWidth = vectorParser.getNamedFloat(pathAttrs, "strokeWidth", 4, 1f)
                            val trimPathEnd = vectorParser.getNamedFloat(pathAttrs, "trimPathEnd", 6, 1f)
                            val trimPathOffset = vectorParser.getNamedFloat(pathAttrs, "trimPathOffset", 7, 0f)
                            val trimPathStart = vectorParser.getNamedFloat(pathAttrs, "trimPathStart", 5, 0f)
                            // A missing fillType reads as 0 and becomes NonZero further down; any
                            // other value becomes EvenOdd.
                            val fillRule = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType")) {
                                0
                            } else {
                                pathAttrs.getInt(13, 0)
                            }
                            vectorParser.updateConfig(pathAttrs.changingConfigurations)
                            pathAttrs.recycle()
                            val fillShader = fillColor.shader
                            // A shader gives a ShaderBrush; otherwise a nonzero color gives a
                            // SolidColor. A color value of 0 with no shader gives no brush, so the
                            // path is not filled.
                            val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                            } else {
                                null
                            }
                            val strokeShader = strokeColor.shader
                            // The same rule applies to the stroke: with no shader and a color of
                            // 0, the path gets no stroke brush.
                            val strokeBrush = if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                            } else {
                                null
                            }
                            val fillType = if (fillRule == 0) PathFillType.NonZero else PathFillType.EvenOdd
                            // The path joins the innermost open entry, which is the latest group
                            // or clip-path still on the stack.
                            nodes[nodes.size - 1].children.add(
                                VectorPath(
                                    name, pathData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                    strokeLineWidth, strokeLineCap, strokeLineJoin, strokeMiterLimit,
                                    trimPathStart, trimPathEnd, trimPathOffset
                                )
                            )
                        }

                        "clip-path" -> {
                            val clipAttrs = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                            )
                            vectorParser.updateConfig(clipAttrs.changingConfigurations)
                            val clipName = clipAttrs.getString(0)
                            vectorParser.updateConfig(clipAttrs.changingConfigurations)
                            val name = clipName ?: ""
                            // Clip-paths use the same fallbacks as paths: an empty name and an
                            // empty node list when the attribute is absent.
                            val pathStr = clipAttrs.getString(1)
                            vectorParser.updateConfig(clipAttrs.changingConfigurations)
                            val pathData = if (pathStr == null) {
                                emptyList()
                            } else {
                                vectorParser.pathParser.pathStringToNodes(pathStr)
                            }
                            clipAttrs.recycle()
                            // A clip-path becomes a group with an identity transform that carries
                            // only the clip data. The paths that follow it, up to the end of the
                            // enclosing group, become its children.
                            nodes.add(
                                ImageVector.Builder.GroupParams(
                                    name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, pathData
                                )
                            )
                            nestedGroups++
                        }
                    }

                    // Closing a group pops nestedGroups plus one entries, innermost first.
                    // Example: for <group><clip-path/><path/></group>, the stack holds root, group
                    // and clip, with the path under clip. nestedGroups is 1, so two pops nest clip
                    // inside group and group inside root. End tags other than group pop nothing.
                    XmlPullParser.END_TAG -> if ("group" == xmlParser.name) {
                        for (i in 0 until nestedGroups + 1) {
                            val popped = nodes.removeAt(nodes.size - 1)
                            nodes[nodes.size - 1].children.add(
                                VectorGroup(
                                    popped.name, popped.rotate, popped.pivotX, popped.pivotY,
                                    popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                                    popped.clipPathData, popped.children
                                )
                            )
                        }
                        // The counter is reset after every group close, whether or not a clip-path
                        // was opened.
                        nestedGroups = 0
                    }
                }
                // Advances once per pass for every event type, including text and any end tags not
                // handled above.
                parser.next()
            }
            // Entries still open after the walk, such as clip-paths placed directly under
            // <vector>, are folded into their parents until only the root remains.
            while (nodes.size > 1) {
                val popped = nodes.removeAt(nodes.size - 1)
                nodes[nodes.size - 1].children.add(
                    VectorGroup(
                        popped.name, popped.rotate, popped.pivotX, popped.pivotY,
                        popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                        popped.clipPathData, popped.children
                    )
                )
            }
            // The root was created with default params and is never popped, so it is converted
            // here directly with the children it collected.
            val rootGroup = VectorGroup(
                root.name, root.rotate, root.pivotX, root.pivotY,
                root.scaleX, root.scaleY, root.translationX, root.translationY,
                root.clipPathData, root.children
            )
            // The vector's name is empty, and its default size is given in dp from the pixel
            // values converted above.
            val imageVector = ImageVector(
                "",
                defaultWidthDp.dp,
                defaultHeightDp.dp,
                viewportWidth,
                viewportHeight,
                rootGroup,
                tintColor,
                tintBlendMode,
                autoMirror
            )
            // The entry stores the changing configurations of the resolved TypedValue. It is
            // cached under a weak reference keyed by theme and id, so the cache alone does not
            // keep it alive.
            imageVectorEntry = ImageVectorCache.ImageVectorEntry(imageVector, changingConfigurations)
            imageVectorCache.map[key] = WeakReference(imageVectorEntry)
        }
        val imageVector = imageVectorEntry.imageVector
        val density = LocalDensity.current
        // Packs the vector's genId, as float bits, into the high 32 bits and the density's float
        // bits into the low 32 bits. Example: genId 1 (bits 0x3F800000) at density 2.0 (bits
        // 0x40000000) gives 0x3F80000040000000. A new vector or a density change therefore yields
        // a new key and a new painter.
        val painterKey = (imageVector.genId.toFloat().toRawBits().toLong() shl 32) or
            (density.density.toRawBits().toLong() and 0xffffffffL)
        return remember(painterKey) {
            val rootComponent = GroupComponent()
            rootComponent.createGroupComponent(imageVector.root)
            // The default size is converted from dp to pixels with the current density.
            val defaultSize = with(density) {
                Size(imageVector.defaultWidth.toPx(), imageVector.defaultHeight.toPx())
            }
            // A NaN viewport falls back to the default pixel size on that axis; vectors parsed
            // above always carry viewport sizes above 0.
            val viewportWidth = if (imageVector.viewportWidth.isNaN()) defaultSize.width else imageVector.viewportWidth
            val viewportHeight = if (imageVector.viewportHeight.isNaN()) defaultSize.height else imageVector.viewportHeight
            val viewportSize = Size(viewportWidth, viewportHeight)
            val painter = VectorPainter(rootComponent)
            // Without a tint, no intrinsic color filter is set; with one, the tint and its blend
            // mode form the filter.
            val intrinsicColorFilter = if (imageVector.tintColor != Color.Unspecified) {
                BlendModeColorFilter(imageVector.tintColor, imageVector.tintBlendMode)
            } else {
                null
            }
            // The painter takes the default pixel size as its intrinsic size, along with the
            // vector's mirroring flag, color filter, viewport and name.
            painter.size = defaultSize
            painter.autoMirror = imageVector.autoMirror
            painter.vector.intrinsicColorFilter = intrinsicColorFilter
            painter.vector.viewportSize = viewportSize
            painter.vector.name = imageVector.name
            painter
        }
    }
    // Reached when the resource is not an XML file. The bitmap is remembered per path, id and
    // theme.
    val theme = context.theme
    val imageBitmap = remember(path, id, theme) {
        // A drawable that is not a BitmapDrawable fails the cast. That exception, or any other, is
        // caught and rethrown as a g0_2 built from a message naming the path and the caught
        // exception.
        try {
            (res.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
        } catch (e: Exception) {
            throw androidx.fragment.app.g0_2("Error attempting to load resource: $path", e)
        }
    }
    return BitmapPainter(imageBitmap)
}

