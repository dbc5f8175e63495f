/*
 * Collects independent helpers in one object: mapping photo-post data from the network or a loaded
 * detail into CommunityPhotoPostEntity values, Compose UI for the community invitation screen and
 * a few small widgets, error-log argument building, tracing helpers, WorkManager trigger
 * serialization and enum/int converters, and TextView metric and action-mode helpers. The only
 * shared mutable state is the pair of reflection cache fields read and filled by
 * isTraceTagEnabled. The converters come in pairs whose integer codes must stay in step, and the
 * trigger reader expects exactly the byte layout the trigger writer produces. The invitation
 * screen drives all of its UI from one view-model state and reports each shown event back to the
 * view model.
 */
package app.community.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Pair
import android.view.ActionMode
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import app.model.ProfileBadge
import category.toPostCategory
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import control.Controller
import control.Mode
import app.community2.CommunityPhotoPostEntity
import dialog.ApprovalDialog
import dialog.CommunityInvitationCanceledDialog
import dialog.CommunityInvitationClosedDialog
import dialog.CommunityJoiningLimitDialog
import app.quatelin.model.EntryType
import errors.ErrorInfo
import invite.ApprovalDialogState
import invite.Invitation
import invite.InvitationItem
import invite.InvitationTitle
import app.community.moderation.InviteViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import loading.LoadingIndicator
import mapper.toProfileBadge
import messaging.ProxyNotificationPrefs
import network.community.model.NetworkCommunityPhotoPost
import org.koin.androidx.compose.koinViewModel
import community.CommunityPostDetail
import state.collectUiState
import textview.ActionModeCallbackWrapper
import theme.AppTheme
import tile.TileStyle
import tile.drawTile
import ui.SystemBarsEffect

object CommunityUtils {
    /**
     * Builds a new entity rather than changing the receiver. The row's identity fields (entityId,
     * postId, communityId, writerId, cursor) are kept, while title, content, writer images,
     * nickname, like state, badge and category come from the freshly loaded detail.
     */
    @JvmStatic
    fun CommunityPhotoPostEntity.withPostDetail(
        postDetail: CommunityPostDetail,
    ): CommunityPhotoPostEntity {
        // The badge is read once, so both badge image URLs and the badge type come from the same
        // object.
        val badge: ProfileBadge = postDetail.writerProfileBadge

        // fileCount is recomputed as the number of images in the detail, widened to Long. Badge
        // type and post category are written as enum names, so renaming those enum constants
        // changes the strings these entities carry.
        return CommunityPhotoPostEntity(
            entityId = entityId,
            postId = postId,
            communityId = communityId,
            title = postDetail.title,
            content = postDetail.content,
            writerId = writerId,
            writerImageUrl = postDetail.writerImageUrl,
            writerLevelImageUrl = postDetail.writerLevelImageUrl,
            writerProfileBadgeImageUrl15 = badge.imageUrl15,
            writerProfileBadgeImageUrl18 = badge.imageUrl18,
            writerProfileBadgeType = badge.type.name,
            nickname = postDetail.writerNickname,
            isLiked = postDetail.isLiked,
            fileCount = postDetail.images.size.toLong(),
            postCategory = postDetail.postType.name,
            cursor = cursor,
        )
    }

    /**
     * Maps a network post into an entity for the given community. entityId is always 0L, and the
     * numeric post and writer ids are turned into strings.
     */
    @JvmStatic
    fun NetworkCommunityPhotoPost.toEntity(communityId: String): CommunityPhotoPostEntity {
        // Converts the network badge to a ProfileBadge first, so the entity gets the same two
        // image URLs and type-name fields that withPostDetail fills.
        val badge = profileBadge.toProfileBadge()

        return CommunityPhotoPostEntity(
            entityId = 0L,
            postId = postId.toString(),
            communityId = communityId,
            title = title,
            content = content,
            writerId = writerId.toString(),
            writerImageUrl = writerImageUrl,
            writerLevelImageUrl = writerLevelImageUrl,
            writerProfileBadgeImageUrl15 = badge.imageUrl15,
            writerProfileBadgeImageUrl18 = badge.imageUrl18,
            writerProfileBadgeType = badge.type.name,
            nickname = nickname,
            isLiked = isLiked,
            fileCount = fileCount,
            postCategory = category.toPostCategory().name,
            cursor = cursor,
        )
    }

    /**
     * Wires InviteViewModel state into the stateless content and layers overlays on top: a loading
     * indicator, toasts, three flag-driven dialogs, an approval dialog and error handling. Each
     * one-shot event is reported back to the view model after it is shown.
     */
    @Composable
    @JvmStatic
    fun CommunityInvitationScreen(
        modifier: Modifier = Modifier,
        viewModel: InviteViewModel = koinViewModel(),
        onNavigationClick: () -> Unit,
        handleLink: (String) -> Unit,
        handleError: (Throwable) -> Unit,
    ) {
        SystemBarsEffect()
        // Delegated state: every new uiState value recomposes this function and re-evaluates all
        // of the conditions below.
        val uiState by viewModel.uiState.collectUiState()

        CommunityInvitationContent(
            modifier = modifier,
            totalCount = uiState.totalCount,
            invitations = uiState.invitations,
            onNavigationClick = onNavigationClick,
            onRefuseClick = viewModel::onRefuseClick,
            onApprovalClick = viewModel::onApprovalClick,
        )

        // Keyed on Unit, so invitations load once when the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadInvitations()
        }

        // Drawn after the content so the indicator sits on top. It shows while either the initial
        // load or an approve/refuse action is in progress.
        if (uiState.isLoading || uiState.isProcessing) {
            LoadingIndicator()
        }

        if (uiState.messages.isNotEmpty()) {
            // The context is read here in composable scope because the LaunchedEffect block is a
            // coroutine and cannot read composition locals.
            val context = LocalContext.current
            // Keyed on the messages value, so recompositions that keep the same list do not toast
            // it again. All messages are toasted first, then acknowledged together.
            LaunchedEffect(uiState.messages) {
                uiState.messages.forEach { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                viewModel.messagesShown()
            }
        }

        // Each flag-driven dialog receives the view model's matching ...Shown method as its
        // callback.
        if (uiState.showClosedDialog) {
            CommunityInvitationClosedDialog(viewModel::communityInvitationClosedDialogShown)
        }

        if (uiState.showCancelDialog) {
            CommunityInvitationCanceledDialog(viewModel::communityInvitationCancelDialogShown)
        }

        if (uiState.showJoiningLimitDialog) {
            CommunityJoiningLimitDialog(viewModel::communityJoiningLimitDialogShown)
        }

        // Hidden draws nothing. Visible shows a dialog whose first callback only acknowledges it,
        // while the second also opens the link.
        when (val approvalDialog = uiState.approvalDialog) {
            ApprovalDialogState.Hidden -> Unit
            is ApprovalDialogState.Visible -> ApprovalDialog(
                viewModel::approvalDialogShown,
                {
                    // The link comes from the smart-cast Visible state captured when the dialog
                    // was drawn. It is handed off before the dialog is acknowledged.
                    handleLink(approvalDialog.link)
                    viewModel.approvalDialogShown()
                },
            )
        }

        // Errors are handled one at a time. The effect is keyed on the first error, so it runs
        // again only when a different error moves to the head of the list.
        if (uiState.errors.isNotEmpty()) {
            val error = uiState.errors.first()
            LaunchedEffect(error) {
                handleError(error)
                viewModel.errorShown(error)
            }
        }
    }

    /**
     * Stateless layout: a title bar above a full-size list with one InvitationItem per invitation.
     * The same totalCount and click callbacks are passed to every item.
     */
    @Composable
    @JvmStatic
    fun CommunityInvitationContent(
        modifier: Modifier = Modifier,
        totalCount: Long,
        invitations: List<Invitation>,
        onNavigationClick: () -> Unit,
        onRefuseClick: (String, String) -> Unit,
        onApprovalClick: (String, String) -> Unit,
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(AppTheme.colors.background),
        ) {
            com.bumptech.glide.c_2.c(Modifier, { InvitationTitle() }, onNavigationClick)
            // The navigation-bar insets become content padding, so the last item can scroll clear
            // of the system bar instead of being covered by it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                // No key lambda is given, so items are identified by their position in the list.
                items(invitations) { invitation ->
                    InvitationItem(invitation, totalCount, onRefuseClick, onApprovalClick)
                }
            }
        }
    }

    /**
     * Shows label and value on one vertically centred row, 4dp apart, with 16dp horizontal
     * padding. Only the value uses the secondary text colour.
     */
    @Composable
    @JvmStatic
    fun LabeledText(
        modifier: Modifier = Modifier,
        label: String,
        value: String,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label, style = AppTheme.typography.body2)
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = value, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body2)
        }
    }

    @Composable
    @JvmStatic
    fun EntryTypeText(
        modifier: Modifier = Modifier,
        entryType: EntryType,
    ) {
        // The caption style with the tertiary colour is provided around the Text. The caller's
        // modifier goes on the Text, not on the style provider.
        ProvideTextStyle(value = AppTheme.typography.caption.copy(color = AppTheme.colors.textTertiary)) {
            Text(text = entryType.label, modifier = modifier)
        }
    }

    /**
     * Fixed 85×75dp tile: the canvas paints the tile at the same size, and the content is
     * top-centred and lifted 5dp.
     */
    @Composable
    @JvmStatic
    fun TileBox(
        modifier: Modifier,
        highlighted: Boolean,
        style: TileStyle,
        content: @Composable () -> Unit,
    ) {
        Box(
            modifier = modifier.size(85.dp, 75.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Theme colours are read here in composable scope because the Canvas draw lambda is
            // not composable. They are converted to lists for drawTile.
            val colors = AppTheme.colors.tileColors.toList()
            val borderColors = AppTheme.colors.tileBorderColors.toList()
            Canvas(modifier = Modifier.size(85.dp, 75.dp)) {
                drawTile(highlighted, style, colors, borderColors)
            }
            // A negative y offset moves the content up by 5dp from the tile's top-centre position,
            // without changing the measured size.
            Box(modifier = Modifier.offset(y = (-5).dp)) {
                content()
            }
        }
    }

    /** Returns the error details as alternating key and value entries. */
    @JvmStatic
    fun buildErrorLogArgs(e: Throwable, errorInfo: ErrorInfo?): Array<Any?> {
        // Keys are added in a fixed order: exception_name, description, then stack_trace and
        // error_code when present. The description value is null when the throwable has no
        // message.
        val list = ArrayList<Pair<String, Any?>>(3)
        list.add(Pair("exception_name", e.javaClass.simpleName))
        list.add(Pair("description", e.message))
        val writer = StringWriter()
        // The full trace, including causes, is captured as text by printing it into an in-memory
        // writer.
        e.printStackTrace(PrintWriter(writer))
        val stackTrace = writer.buffer.toString()
        if (!TextUtils.isEmpty(stackTrace)) {
            list.add(Pair("stack_trace", stackTrace))
        }
        // error_code is added only when errorInfo is given, so the array holds between 4 and 8
        // slots.
        if (errorInfo != null) {
            list.add(Pair("error_code", errorInfo.code))
        }
        // Two slots per pair. For example, 3 pairs give 6 slots: [exception_name, name,
        // description, message, stack_trace, trace].
        val args = arrayOfNulls<Any>(list.size * 2)
        var valueIndex = 1
        var keyIndex = 0
        for (index in 0 until list.size) {
            val pair = list[index]
            args[keyIndex] = pair.first
            args[valueIndex] = pair.second
            keyIndex += 2
            valueIndex += 2
        }
        return args
    }

    /**
     * Cached TRACE_TAG_APP value. It stays 0 until the first reflective lookup succeeds.
     */
    @JvmField
    var traceTagAppValue: Long = 0

    /**
     * Null means the lookup has not succeeded yet. This field alone decides whether both cached
     * values need to be fetched.
     */
    @JvmField
    var isTagEnabledMethod: Method? = null

    /**
     * On Q and above this uses the public Trace.isEnabled(). Below Q it calls
     * Trace.isTagEnabled(TRACE_TAG_APP) through reflection, caching the field value and the Method
     * after the first success.
     */
    @JvmStatic
    fun isTraceTagEnabled(): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                Trace.isEnabled()
            }

            else -> {
                try {
                    // If getMethod fails after getField succeeded, the method stays null and the
                    // next call retries both lookups.
                    if (isTagEnabledMethod == null) {
                        traceTagAppValue = Trace::class.java.getField(
                            /* name = */ "TRACE_TAG_APP"
                        ).getLong(
                            /* obj = */ null
                        )
                        isTagEnabledMethod = Trace::class.java.getMethod(
                            /* name = */ "isTagEnabled", Long::class.javaPrimitiveType
                        )
                    }

                    // isTagEnabled is static, so the receiver passed to invoke is null.
                    isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
                } catch (e: Exception) {
                    // An InvocationTargetException means the invoked method itself threw. A
                    // runtime cause is rethrown unchanged, and any other cause, including null, is
                    // wrapped in a RuntimeException.
                    when (e) {
                        is InvocationTargetException -> {
                            when (val cause = e.cause) {
                                is RuntimeException -> {
                                    throw cause
                                }

                                else -> {
                                    throw RuntimeException(cause)
                                }
                            }
                        }

                        else -> {
                            // Lookup failures such as a missing field or method, or denied access,
                            // are logged at verbose level and treated as tracing disabled.
                            Log.v(
                                /* tag = */ "Trace",
                                /* msg = */ "Unable to call isTagEnabled via reflection",
                                /* tr = */ e
                            )
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Trace.beginSection rejects names longer than 127 characters, so longer names are cut. For
     * example, a 200-character name keeps its first 127 characters.
     */
    @JvmStatic
    fun beginTraceSection(sectionName: String) {
        Trace.beginSection(
            if (sectionName.length > 127) {
                sectionName.substring(
                    /* startIndex = */ 0, /* endIndex = */ 127
                )
            } else {
                sectionName
            },
        )
    }

    /** Reads triggers written by [setOfTriggersToByteArray]: a count, then a URI and a flag per trigger. */
    @JvmStatic
    fun byteArrayToSetOfTriggers(bytes: ByteArray): LinkedHashSet<androidx.work.c_2> {
        // A LinkedHashSet keeps entries in the order they were read, and equal entries collapse
        // into one.
        val triggers = LinkedHashSet<androidx.work.c_2>()
        // An empty array yields an empty set. This matches the writer, which emits zero bytes for
        // an empty set, and avoids opening an object stream on input with no stream header.
        if (bytes.isEmpty()) {
            return triggers
        }
        ByteArrayInputStream(bytes).use { inputStream ->
            try {
                // The leading int decides how many entries are read. Each entry is read in write
                // order (string, then boolean), while the constructor takes the boolean first and
                // the parsed Uri second.
                ObjectInputStream(inputStream).use { objectInputStream ->
                    repeat(objectInputStream.readInt()) {
                        val uri = Uri.parse(objectInputStream.readUTF())
                        val readBoolean = objectInputStream.readBoolean()
                        triggers.add(androidx.work.c_2(readBoolean, uri))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return triggers
    }

    @JvmStatic
    fun setOfTriggersToByteArray(triggers: Set<androidx.work.c_2>): ByteArray {
        // An empty set produces a zero-length array with no stream header, which is the case
        // byteArrayToSetOfTriggers checks first.
        if (triggers.isEmpty()) {
            return ByteArray(0)
        }
        val outputStream = ByteArrayOutputStream()
        outputStream.use {
            // writeUTF fails with an exception for strings whose encoded form exceeds 65535 bytes,
            // so a very long Uri cannot be written.
            ObjectOutputStream(outputStream).use { objectOutputStream ->
                objectOutputStream.writeInt(triggers.size)
                for (trigger in triggers) {
                    objectOutputStream.writeUTF(trigger.a.toString())
                    objectOutputStream.writeBoolean(trigger.b)
                }
            }
        }
        // Read only after the object stream is closed, because closing flushes its buffered data
        // into outputStream.
        return outputStream.toByteArray()
    }

    /**
     * On API 28 and above the view's own metrics params are copied. Below that, params are built
     * from a copy of the view's paint, its break strategy and hyphenation frequency, and a
     * direction heuristic derived from the view.
     */
    @JvmStatic
    fun getTextMetricsParams(view: AppCompatTextView): PrecomputedTextCompat.Params {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 28) {
            return PrecomputedTextCompat.Params(view.textMetricsParams)
        }
        // The paint is copied, so later changes to the view's paint do not alter the returned
        // params.
        val paint = TextPaint(view.paint)
        var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy = view.breakStrategy
        val hyphenationFrequency = view.hyphenationFrequency
        // Password fields always use LTR regardless of locale or layout direction.
        if (view.transformationMethod is PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR
        } else if (sdkInt >= 28 && (view.inputType and 0xf) == 3) {
            val directionality = Character.getDirectionality(
                DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0)
            )
            heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            ) {
                TextDirectionHeuristics.LTR
            } else {
                TextDirectionHeuristics.RTL
            }
        } else {
            // 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = view.layoutDirection == 1
            // Cases follow View.TEXT_DIRECTION_* values: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
            // first-strong LTR, 7 first-strong RTL. Other values use first-strong, starting RTL
            // only when the layout is RTL.
            when (view.textDirection) {
                2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                3 -> heuristic = TextDirectionHeuristics.LTR
                4 -> heuristic = TextDirectionHeuristics.RTL
                5 -> heuristic = TextDirectionHeuristics.LOCALE
                // First strong LTR keeps the initial heuristic.
                6 -> Unit
                7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (isRtl) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
        return PrecomputedTextCompat.Params(paint, heuristic, breakStrategy, hyphenationFrequency)
    }

    /**
     * Returns at once when the initialized preference is already true. Otherwise it reads a
     * boolean manifest meta-data flag and passes it, together with a TaskCompletionSource, to a
     * runnable on Q and above.
     */
    @JvmStatic
    fun initializeProxyNotification(context: Context) {
        if (ProxyNotificationPrefs.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return
        }
        // The flag defaults to true whenever it cannot be read: no package manager, no application
        // info, no meta-data or key, or the package is not found.
        val delegationEnabled: Boolean = try {
            val applicationContext = context.applicationContext
            val packageManager = applicationContext.packageManager
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA, which is needed for
                // applicationInfo.metaData to be filled.
                val applicationInfo = packageManager.getApplicationInfo(applicationContext.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null &&
                        metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                    ) {
                        applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }
        // Below Q nothing is run and only an already-completed task is made. On Q and above the
        // runnable is run on the calling thread.
        if (!PlatformVersion.isAtLeastQ()) {
            Tasks.forResult<Void>(null)
        } else {
            val source = TaskCompletionSource<Void>()
            com.applovin.impl.v8_2(context, delegationEnabled, source, 3).run()
            source.task
        }
    }

    /**
     * Inverse of the codes used for BackoffPolicy: 0 is exponential, 1 is linear, and anything
     * else throws IllegalArgumentException.
     */
    @JvmStatic
    fun intToBackoffPolicy(value: Int): BackoffPolicy {
        return when (value) {
            0 -> BackoffPolicy.EXPONENTIAL
            1 -> BackoffPolicy.LINEAR
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }
    }

    /**
     * Code 5 maps to TEMPORARILY_UNMETERED only on API 30 and above. On older devices, as with any
     * unknown value, it throws IllegalArgumentException.
     */
    @JvmStatic
    fun intToNetworkType(value: Int): NetworkType {
        return when (value) {
            0 -> NetworkType.NOT_REQUIRED
            1 -> NetworkType.CONNECTED
            2 -> NetworkType.UNMETERED
            3 -> NetworkType.NOT_ROAMING
            4 -> NetworkType.METERED
            else -> {
                if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                    NetworkType.TEMPORARILY_UNMETERED
                } else {
                    throw IllegalArgumentException("Could not convert $value to NetworkType")
                }
            }
        }
    }

    /**
     * 0 runs the request as non-expedited work and 1 drops it. Other codes throw.
     */
    @JvmStatic
    fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy {
        return when (value) {
            0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }
    }

    /**
     * Codes 0 to 5 follow the declaration order used by stateToInt. Any other value throws.
     */
    @JvmStatic
    fun intToState(value: Int): WorkInfo.State {
        return when (value) {
            0 -> WorkInfo.State.ENQUEUED
            1 -> WorkInfo.State.RUNNING
            2 -> WorkInfo.State.SUCCEEDED
            3 -> WorkInfo.State.FAILED
            4 -> WorkInfo.State.BLOCKED
            5 -> WorkInfo.State.CANCELLED
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }
    }

    /**
     * Mirrors intToNetworkType, so a round trip returns the same value, for example UNMETERED → 2
     * → UNMETERED.
     */
    @JvmStatic
    fun networkTypeToInt(networkType: NetworkType): Int {
        return when (networkType) {
            NetworkType.NOT_REQUIRED -> 0
            NetworkType.CONNECTED -> 1
            NetworkType.UNMETERED -> 2
            NetworkType.NOT_ROAMING -> 3
            NetworkType.METERED -> 4
            else -> {
                if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED) {
                    5
                } else {
                    throw IllegalArgumentException("Could not convert $networkType to int")
                }
            }
        }
    }

    /**
     * An exhaustive when over the enum with no else branch. Its codes must stay the inverse of
     * intToState.
     */
    @JvmStatic
    fun stateToInt(state: WorkInfo.State): Int {
        return when (state) {
            WorkInfo.State.ENQUEUED -> 0
            WorkInfo.State.RUNNING -> 1
            WorkInfo.State.SUCCEEDED -> 2
            WorkInfo.State.FAILED -> 3
            WorkInfo.State.BLOCKED -> 4
            WorkInfo.State.CANCELLED -> 5
        }
    }

    /**
     * start, stop and reset each forward directly to the matching Controller method.
     */
    @JvmStatic
    fun startController(controller: Controller) {
        val mode = Mode.NONE
        controller.start()
    }

    @JvmStatic
    fun stopController(controller: Controller) {
        val mode = Mode.NONE
        controller.stop()
    }

    @JvmStatic
    fun resetController(controller: Controller) {
        val mode = Mode.NONE
        controller.reset()
    }

    /**
     * Negative heights throw IllegalArgumentException. On API 28 and above the platform setter is
     * used; below that, only the top padding is changed.
     */
    @JvmStatic
    fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
        Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
        if (Build.VERSION.SDK_INT >= 28) {
            view.firstBaselineToTopHeight = firstBaselineToTopHeight
            return
        }

        val fontMetricsInt = view.paint.fontMetricsInt
        // top and ascent are negative, measured upward from the baseline, and includeFontPadding
        // decides which extent counts.
        val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent

        // Only adjust when the requested height exceeds the font's own top extent.
        if (firstBaselineToTopHeight > abs(top)) {
            // For example, top = -20 and a request of 30 give a top padding of 10, so the baseline
            // lands 30px below the view's top edge. Requests of 20 or less leave the padding
            // unchanged.
            view.setPadding(
                view.paddingLeft,
                firstBaselineToTopHeight + top,
                view.paddingRight,
                view.paddingBottom,
            )
        }
    }

    /**
     * Uses the padding approach on every API level. Only the bottom padding changes, and negative
     * heights throw.
     */
    @JvmStatic
    fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
        Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)

        val fontMetricsInt = view.paint.fontMetricsInt
        val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent

        // Only adjust when the requested height exceeds the font's own bottom extent.
        if (lastBaselineToBottomHeight > abs(bottom)) {
            // bottom and descent are positive below the baseline. For example, bottom = 8 and a
            // request of 20 give a bottom padding of 12.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                lastBaselineToBottomHeight - bottom,
            )
        }
    }

    /**
     * Line spacing is set additively with a multiplier of 1.0. For example, a font spacing of 19
     * and a request of 24 add 5, while a smaller request adds a negative extra.
     */
    @JvmStatic
    fun setLineHeight(view: TextView, lineHeight: Int) {
        Preconditions.checkArgumentNonnegative(lineHeight)
        // With a null argument this returns the font's recommended line spacing in pixels.
        val fontHeight = view.paint.getFontMetricsInt(null)
        // When the request equals the font's spacing, the view's current line spacing is left
        // untouched.
        if (lineHeight != fontHeight) {
            view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
        }
    }

    @JvmStatic
    fun wrapCustomSelectionActionModeCallback(
        callback: ActionMode.Callback?,
        view: TextView,
    ): ActionMode.Callback? {
        val sdkInt = Build.VERSION.SDK_INT
        // Wrapping happens only on API 26 and 27, only for a non-null callback, and never for an
        // existing wrapper, so repeated calls do not nest wrappers.
        if (sdkInt >= 26 && sdkInt <= 27 && callback !is ActionModeCallbackWrapper && callback != null) {
            return ActionModeCallbackWrapper(callback, view)
        }
        return callback
    }

    @JvmStatic
    fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
        // Unlike wrapping, unwrapping applies on any API level from 26 up. Non-wrapper callbacks,
        // including null, are returned unchanged.
        return if (callback is ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
            callback.wrappedCallback
        } else {
            callback
        }
    }
}
