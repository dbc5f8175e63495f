// The rest of androidx/navigation/compose/ChannelHeaderObserver.kt (an R8-merged lambda class): every kind but 25 and 26 (the channel
// header's community count and info, built in ChannelHeaderObserver.kt), over classes of other versions that stand in no file.
package androidx.navigation.compose

import alarm.AlarmActionRunner
import alarm.NotificationSettingsFragment
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.y_2
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import annotations.AnnotationsComputation
import binary.KotlinClassResult
import binding.ChannelHeaderBinding
import binding.FragmentChannelBinding
import binding.FragmentChannelRewardBinding
import channel.ChannelDetail
import channel.ChannelFlag
import channel.CommunityInfo
import channel.MyArtistTab
import com.bumptech.glide.e_2
import core.KotlinClassFactory
import core.SourceElement
import app.actions.DeliveryRequestItem
import descriptors.EnumEntryClassDescriptor
import descriptors.FunctionDescriptor
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClassDescriptor
import dispatcher.HandlerDispatcher
import dispose.ViewDisposeResult
import effect.EffectDisposeResult
import app.model2.Alarm
import app.model2.InquiryCategory
import enums.EnumEntries
import filter.FilterListItem
import format.formatDate
import format.navArgument
import header.ChannelClickListener
import header.ChannelHeaderViewHolder
import app.channel.ChannelMemberAdapter
import inquiry.InquiryCategoryDialog
import job.Job
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.extension.ui.composableLambda
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.extension.ui.formatSuffix
import kr.landebex.solroro.feature.channel.ChannelFragment
import kr.landebex.solroro.feature.channel.reward.ChannelRewardFragment
import kr.landebex.solroro.feature.community.CommunityFragment
import kr.landebex.solroro.util.showToast
import lazy.FindClassRequest
import lazy.Found
import lazy.JavaClassMemberScope
import lazy.JavaPackageScope
import lazy.LazyJavaClassDescriptor
import lazy.MemberNamesComputation
import lazy.NotFound
import lazy.SyntheticClass
import loading.tryLoadClass
import timber.log.Timber
import media.getFileSize
import metadata.ClassKind
import app.model.EvneRen
import names.ClassId
import names.Name
import navargs.NavArgumentBuilders
import app.dialog.option.FilterSheet
import app.dialog.option.SortOrderSheet
import owner.ComposeViewOwner
import paging.AccessorState
import paging.LoadType
import paging.PagingState
import paging.PendingRequest
import request.ClassFinderRequest
import res.getDrawableCompat
import resolution.ResolverContext
import resolve.DescriptorUtils
import runnable.ChannelCommitCallback
import search.SearchArtistContent
import sort.SortOrder
import storage.LockBasedLazyValue
import storage.LockBasedStorageManager
import sync.MutexImpl
import table.IndexedTable
import util.resolveAnnotations
import util.toLocalDateTime
import util.todayIn

/** Runs the callback selected by [kind], using [first] and [second] as its captured values. */
public class ChannelHeaderObserver(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 0 hands the NavHostController in first the LifecycleOwner in second and returns
     * EffectDisposeResult(2). Every other kind that reaches this method (kind 6 through invoke)
     * skips that setup and returns a ViewDisposeResult that carries first as the ComposeViewOwner
     * and second as the ComposeView.
     */
    public fun onComposed(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                (first as NavHostController).setLifecycleOwner(second as LifecycleOwner)
                EffectDisposeResult(2)
            }
            else -> ViewDisposeResult(10, first as ComposeViewOwner, second as ComposeView)
        }
    }

    /**
     * Kinds 19 and 20 turn the clicked item into a value by its position in the sheet's filters.
     * Kind 21 looks the item up by category id. Each kind passes its value to the callback held in
     * second.
     */
    public fun onItemClicked(item: FilterListItem) {
        when (kind) {
            19 -> {
                val sheet = first as FilterSheet
                // The position of item in filters selects the entry at the same position in
                // values, so the two lists must stay in the same order; an item at index 2 passes
                // values[2].
                val index = sheet.filters.indexOf(item)
                (second as ((Any?) -> Any?)?)?.invoke(sheet.values[index])
            }
            20 -> {
                // The position is used directly as an index into SortOrder.values(), so the
                // sheet's filters must list the sort orders in the enum's declaration order.
                val index = (first as SortOrderSheet).filters.indexOf(item)
                (second as ((SortOrder) -> Any?)?)?.invoke(SortOrder.values()[index])
            }
            else -> {
                // The categories come from the current value of the dialog's view model flow, so a
                // click before the categories arrive does nothing.
                val categories = (first as InquiryCategoryDialog).viewModel.flow.value
                if (categories.isNotEmpty()) {
                    // typeName is parsed as an Int; when it is null or not numeric, toIntOrNull
                    // gives null, no category id equals it, and the callback is not called.
                    val selected = categories.firstOrNull { it.id == item.typeName?.toIntOrNull() }
                    if (selected != null) {
                        (second as (InquiryCategory) -> Any?).invoke(selected)
                    }
                }
            }
        }
    }

    /**
     * Kind 23 sets the motion layout's visibility from the first ChannelDetail only, and later
     * emissions leave it alone.
     */
    public fun onLoadStateChanged(detail: ChannelDetail) {
        when (kind) {
            23 -> {
                val shown = first as Ref.BooleanRef
                // The BooleanRef is shared between calls: it is false before the first emission
                // and set to true after every emission, so this block runs once.
                if (!shown.element) {
                    val clMotionLayout = (second as FragmentChannelBinding).clMotionLayout
                    // The layout is shown only when the channel flag is ChannelFlag.False; any
                    // other flag hides it.
                    clMotionLayout.visibility = if (detail.info.flag == ChannelFlag.False) View.VISIBLE else View.GONE
                }
                shown.element = true
            }
            // The else branch (kind 26, the channel header's info) is built in ChannelHeaderObserver.kt.
        }
    }

    /**
     * Tears down work when a job completes or fails; cause is not read. Kind 5 cancels both the
     * signal and the job, kind 12 removes the posted Runnable from the dispatcher's handler, and
     * kind 13 (the else branch) unlocks the mutex using second as the owner.
     */
    public fun onFailure(cause: Throwable?) {
        when (kind) {
            5 -> {
                (first as CancellationSignal).cancel()
                (second as Job).cancel(null)
            }
            12 -> (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
            else -> (first as MutexImpl).unlock(second)
        }
    }

    /**
     * Kind 24 feeds the channel list adapter, and kind 27 (the else branch) feeds the reward list.
     */
    public fun onLoadStateChanged2(list: List<*>) {
        when (kind) {
            24 -> {
                val fragment = first as ChannelFragment
                // The commit callback receives the fragment and its binding so it can work on the
                // view after the adapter has applied the list.
                fragment.channelAdapter.submitList(list, ChannelCommitCallback(9, fragment, second as FragmentChannelBinding))
            }
            else -> {
                val fragment = first as ChannelRewardFragment
                fragment.rewardAdapter.submitList(list)
                val llNoResult = (second as FragmentChannelRewardBinding).llNoResult
                // The empty-result view is shown exactly when the submitted list has no items; an
                // empty list shows it, and one or more items hide it.
                llNoResult.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Casts p to the type that the selected kind expects and runs that kind's body. Any kind
     * without its own branch here falls to the last branch, which casts p to NavGraphBuilder.
     * Kinds that only cause side effects return Unit.
     */
    public override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> onComposed(p as DisposableEffectScope)
            1 -> {
                // Kind 1 decides whether a load of the type in first should be queued with the
                // PagingState in second. It returns true only when a new request was queued and is
                // free to run.
                val state = p as AccessorState
                val loadType = first as LoadType
                val pagingState = second as PagingState
                val pendingRequests = state.pendingRequests
                val existing = pendingRequests.firstOrNull { it.loadType == loadType }
                // When a request of the same load type is already pending, only its paging state
                // is replaced, so each load type has at most one queued request.
                if (existing != null) {
                    existing.pagingState = pagingState
                    false
                } else {
                    val blockState = state.blockStates[loadType.ordinal]
                    // Block state 3 queues a non-refresh request but returns false. For example,
                    // an APPEND in state 3 waits in the queue without being reported as startable.
                    if (blockState == 3 && loadType != LoadType.REFRESH) {
                        pendingRequests.addLast(PendingRequest(loadType, pagingState))
                        false
                    } else if (blockState == 1 || loadType == LoadType.REFRESH) {
                        val errors = state.errors
                        if (loadType == LoadType.REFRESH) {
                            errors[0] = null
                        }
                        // A stored error for this load type stops the request from being queued
                        // until that error is cleared.
                        if (errors[loadType.ordinal] == null) {
                            pendingRequests.addLast(PendingRequest(loadType, pagingState))
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
            5 -> {
                onFailure(p as Throwable?)
                Unit
            }
            6 -> onComposed(p as DisposableEffectScope)
            // Kind 7 gathers the methods for an accessor name. When the name equals the function's
            // own name, the result comes from e_2.y0 applied to that function.
            7 -> {
                val accessorName = p as Name
                val function = first as FunctionDescriptor
                if (function.name == accessorName) {
                    e_2.y0(function) as Collection<*>
                } else {
                    val scope = second as JavaClassMemberScope
                    val byName = scope.searchMethodsByName(accessorName)
                    // Otherwise the methods found by this name in the class itself come first,
                    // followed by those found in its supertypes.
                    byName + scope.searchMethodsInSupertypes(accessorName)
                }
            }
            // Kind 8 resolves a name inside a Java class, either as an enum entry or as a nested
            // class. It returns null when neither is found.
            8 -> {
                val name = p as Name
                val scope = first as JavaClassMemberScope
                var result: Any? = null
                if (name !in scope.nestedClassIndex()) {
                    val field = scope.enumEntryIndex()[name]
                    if (field != null) {
                        val context = second as ResolverContext
                        // Member names of the enum entry are computed lazily under the resolver's
                        // storage manager, so they are not built until they are first asked for.
                        val memberNames = LockBasedLazyValue(
                            context.storageManager as LockBasedStorageManager,
                            MemberNamesComputation(scope, 2)
                        )
                        result = EnumEntryClassDescriptor.create(
                            context.storageManager,
                            scope.ownerDescriptor,
                            name,
                            memberNames,
                            resolveAnnotations(context, field),
                            context.components.sourceElementFactory.source(field)
                        )
                    }
                } else {
                    val context = second as ResolverContext
                    val finder = context.components.finder
                    val owner = scope.ownerDescriptor
                    // The owner must have a ClassId. If it has none, the !! throws before any
                    // lookup happens.
                    val classId = DescriptorUtils.getClassId(owner)!!
                    val nestedClassId = classId.createNestedClassId(name)
                    // The finder is asked for the nested class within the owner's Java class. A
                    // hit is wrapped in a lazy descriptor whose parent is the owner.
                    val found = finder.findClass(ClassFinderRequest(nestedClassId, scope.jClass, 2))
                    if (found != null) {
                        result = LazyJavaClassDescriptor(context, owner, found, null)
                    }
                }
                result
            }
            // Kind 9 finds a top-level class by package and name. It tries Kotlin binary metadata
            // first and falls back to a Java class.
            9 -> {
                val request = p as FindClassRequest
                val packageScope = first as JavaPackageScope
                val context = second as ResolverContext
                val classId = ClassId(packageScope.packageFragment.fqName, request.name)
                val jClass = request.javaClass
                var result: Any? = null
                // When the request already carries a Java class, it is loaded through the finder's
                // class loader by its fully qualified name. Otherwise the Kotlin class is looked
                // up by its ClassId.
                val kotlinResult = if (jClass != null) {
                    val kotlinClassFinder = context.components.kotlinClassFinder
                    val loaded = tryLoadClass(kotlinClassFinder.classLoader, jClass.fqName.asString())
                    if (loaded != null) {
                        val kotlinClass = KotlinClassFactory.create(loaded)
                        if (kotlinClass != null) KotlinClassResult(kotlinClass) else null
                    } else {
                        null
                    }
                } else {
                    context.components.kotlinClassFinder.findKotlinClass(classId)
                }
                val binaryClass = kotlinResult?.kotlinJvmBinaryClass
                val binaryClassId = binaryClass?.classId
                // A binary class whose id is nested or local gives no result. A missing id, or a
                // top-level non-local one, continues the lookup.
                if (binaryClassId == null || !binaryClassId.isNestedClass() && !binaryClassId.isLocal) {
                    var lookup: Any = NotFound.INSTANCE
                    if (binaryClass != null) {
                        // Only a binary class of kind CLASS is deserialized into a descriptor, and
                        // any other kind counts as SyntheticClass. When the class data is missing
                        // or deserialization returns null, lookup stays NotFound.
                        if (binaryClass.header.kind == ClassKind.CLASS) {
                            val resolver = packageScope.context.components.deserializedDescriptorResolver
                            val classData = resolver.readClassData(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer.deserializeClass(binaryClass.classId, classData)
                            }
                            if (descriptor != null) {
                                lookup = Found(descriptor)
                            }
                        } else {
                            lookup = SyntheticClass.INSTANCE
                        }
                    }
                    if (lookup is Found) {
                        result = lookup.descriptor
                    } else if (lookup !is SyntheticClass) {
                        if (lookup !is NotFound) {
                            throw y_2(0)
                        }
                        // In the Java fallback, the class from the request is used when present;
                        // otherwise the finder is asked for the ClassId.
                        val foundClass = jClass ?: context.components.finder.findClass(ClassFinderRequest(classId, null, 4))
                        if (foundClass != null) {
                            val fqName = foundClass.fqName
                            if (!fqName.isRoot()) {
                                val packageFragment = packageScope.packageFragment
                                // The Java class is accepted only if its direct parent package is
                                // this package fragment. A class at the root fqName, or in any
                                // other package, is rejected.
                                if (fqName.parent() == packageFragment.fqName) {
                                    result = LazyJavaClassDescriptor(context, packageFragment, foundClass, null)
                                }
                            }
                        }
                    }
                }
                result
            }
            10 -> {
                // Kind 10 returns the table's stored item at the index. When that slot is null, it
                // returns the value that the function in second computes for the index.
                val index = (p as Number).toInt()
                (first as IndexedTable).items[index] ?: (second as (Int) -> Any?).invoke(index)
            }
            11 -> {
                val name = p as Name
                val entries = first as EnumEntries
                // Kind 11 builds an enum entry descriptor for a deserialized class only when the
                // name has a stored proto; otherwise it returns null.
                val proto = entries.protosByName[name]
                var result: Any? = null
                if (proto != null) {
                    val owner = second as DeserializedClassDescriptor
                    // The annotations are computed lazily from the proto under the owner's storage
                    // manager, and the entry has no source element.
                    result = EnumEntryClassDescriptor.create(
                        owner.context.storageManager,
                        owner,
                        name,
                        entries.memberNames,
                        DeserializedAnnotations(owner.context.storageManager, AnnotationsComputation(7, owner, proto)),
                        SourceElement.NONE
                    )
                }
                result
            }
            12 -> {
                onFailure(p as Throwable?)
                Unit
            }
            13 -> {
                onFailure(p as Throwable?)
                Unit
            }
            14 -> {
                // Kind 14 records a user id as blocked and passes it to each listed back stack
                // entry under BLOCK_USER_ID_KEY.
                val userId = (p as Number).toLong()
                val activity = first as MainActivity
                MainActivity.blockedUserIds.add(userId)
                // getBackStackEntry throws when the id is not on the back stack. runCatching
                // catches this for each id on its own, logs the message, and moves on to the next
                // id.
                for (number in e_2.z0(arrayOf(2131362411, 2131362420, 2131362419, 2131362409, 2131362408, 2131362618, 2131362620)) as List<Number>) {
                    val destinationId = number.toInt()
                    runCatching {
                        activity.navController.getBackStackEntry(destinationId).savedStateHandle.set("BLOCK_USER_ID_KEY", userId)
                    }.exceptionOrNull()?.let { Timber.d(it.message) }
                }
                (second as ((Long) -> Any?)?)?.invoke(userId)
                // The optional callback in second is called after every entry has been tried,
                // whether or not any write succeeded.
                Unit
            }
            15 -> {
                val scope = p as DrawScope
                val width = scope.size.width
                val height = scope.size.height
                // Each tile is 120dp square, turned into pixels by the scope's density.
                val tileWidth = with(scope) { 120.dp.toPx() }
                val tileHeight = with(scope) { 120.dp.toPx() }
                val tileSize = Size(tileWidth, tileHeight)
                val shift = ((first as State<*>).value as Number).toFloat() * tileWidth
                // Each count adds one extra tile beyond the canvas, so the shifted grid leaves no
                // gap. At 1000×500 px with 120 px tiles, columns = (8.33+1).toInt()+1 = 10 and
                // rows = 1+(4.17+1).toInt() = 6.
                val columns = (width / tileWidth + 1).toInt() + 1
                val rows = 1 + (height / tileHeight + 1).toInt()
                // Tiles the painter over the canvas, shifted diagonally by the animated offset.
                for (column in 0 until columns) {
                    for (row in 0 until rows) {
                        // Columns move left by the shift and rows start one tile above the top and
                        // move down by it. An animated value of 0.5 with 120 px tiles moves every
                        // tile 60 px left and 60 px down.
                        val left = column * tileWidth - shift
                        val top = (row - 1) * tileHeight + shift
                        val painter = second as Painter
                        scope.translate(left, top) {
                            with(painter) { draw(tileSize) }
                        }
                    }
                }
                Unit
            }
            16 -> {
                val activityResult = p as ActivityResult
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                // -1 is Activity.RESULT_OK. Any other code except 64 is logged as a cancel; 64
                // shows the error extra as a toast, or the fallback text when the extra is
                // missing.
                if (resultCode != -1) {
                    if (resultCode != 64) {
                        Timber.d("ImagePicker Task Cancelled")
                    } else {
                        val context = first as Context
                        val message = data?.getStringExtra("extra.error") ?: "Unknown Error!"
                        context.showToast(message)
                    }
                } else {
                    // A successful result must carry a Uri, and the !! throws when it does not.
                    // The file size read from that Uri is passed to the callback in second
                    // together with the Uri.
                    val uri = data?.data!!
                    val size = getFileSize(first as Context, uri)
                    (second as (Uri, Double) -> Any?).invoke(uri, size)
                }
                Unit
            }
            17 -> {
                // Kind 17 stores the node's height in pixels, and its vertical offset within its
                // parent, into the two Compose states.
                val coordinates = p as LayoutCoordinates
                (first as MutableIntState).intValue = coordinates.size.height
                val parent = coordinates.parentLayoutCoordinates
                (second as MutableFloatState).floatValue =
                    (if (parent != null) parent.localPositionOf(coordinates, Offset.Zero) else Offset.Zero).y
                Unit
            }
            18 -> {
                val item = p as DeliveryRequestItem
                (first as (DeliveryRequestItem, Boolean) -> Any?).invoke(item, item == (second as List<*>).lastOrNull())
                Unit
            }
            19 -> {
                onItemClicked(p as FilterListItem)
                Unit
            }
            20 -> {
                onItemClicked(p as FilterListItem)
                Unit
            }
            21 -> {
                onItemClicked(p as FilterListItem)
                Unit
            }
            // Kind 22 branches on p. True shows a confirmation dialog for the alarm in second;
            // false selects that alarm and navigates.
            22 -> {
                if (p as Boolean) {
                    val fragment = first as NotificationSettingsFragment
                    val title = fragment.getString(2132017285)
                    val alarm = second as Alarm
                    val dialog = TitleDialog(title, message = AlarmActionRunner(fragment, alarm, 1))
                    // runCatching discards any exception that showing the dialog throws, so a
                    // failure leaves the screen unchanged.
                    runCatching { fragment.showDialog(dialog) }
                } else {
                    val fragment = first as NotificationSettingsFragment
                    // The alarm's id is stored in the view model before navigating, and the Bundle
                    // passed along is empty.
                    fragment.viewModel.selectedAlarm.set((second as Alarm).id)
                    val args = Bundle()
                    fragment.findNavController().navigate(2131361884, args, null as NavOptions?)
                }
                Unit
            }
            23 -> {
                onLoadStateChanged(p as ChannelDetail)
                Unit
            }
            24 -> {
                onLoadStateChanged2(p as List<*>)
                Unit
            }
            27 -> {
                onLoadStateChanged2(p as List<*>)
                Unit
            }
            28 -> {
                val artistName = p as String
                val viewModel = (first as CommunityFragment).viewModel
                val evneRen = second as EvneRen
                // The artist name is compared with each slot's name in order, so the first match
                // wins when names repeat. A null slot never matches, and a name that matches
                // nothing selects MY_FIRST.
                val tab = when (artistName) {
                    evneRen.first?.name -> MyArtistTab.MY_FIRST
                    evneRen.second?.name -> MyArtistTab.MY_SECOND
                    evneRen.third?.name -> MyArtistTab.MY_THIRD
                    else -> MyArtistTab.MY_FIRST
                }
                viewModel.selectedArtistName.setValue(tab)
                Unit
            }
            else -> {
                // This branch registers the create-community artist search route on the builder.
                // The content lambda is built from the back callback in first and the function in
                // second.
                val builder = p as NavGraphBuilder
                val onBackClick = first as Function0<*>
                val onTeldeVexClick = second as Function1<*, *>
                // e_2.F receives the builder, the route string, an argument list built from
                // EXCEPT_MAIN_ARTIST, and the composable content wrapping SearchArtistContent.
                e_2.F(
                    builder,
                    "create_community_search_artist_route",
                    e_2.y0(navArgument("EXCEPT_MAIN_ARTIST", NavArgumentBuilders.EXCEPT_MAIN_ARTIST)),
                    null,
                    composableLambda(1317361729, SearchArtistContent(onBackClick, onTeldeVexClick, 0), true),
                    124
                )
                Unit
            }
        }
    }
}
