/*
 * Draws the punch home content inside a pull-to-refresh scope, in one of two modes fixed by the
 * constructor used. Mode 0 takes plain lists, callbacks and a guide HTML string, and emits a
 * scrolling column of project, order, notice and guide sections, each drawn only when its data is
 * non-empty. Mode 1 takes paging and state objects, builds a CommentListContent lambda from them,
 * remembers it across recompositions and hands it to drawTabbedContent. The untyped fields hold
 * different types in each mode, so each branch casts them to what its constructor stored.
 */
package app.progress

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.draw.a_2

import app.callbacks.ItemState

import app.community.comment.CommentListContent

import app.community.ui4.stringResource

import community.Grade

import app.database.queries.PunchProjectAction

import app.layout.measure2.ComposeNode

import app.modifier.AlignmentCompanion
import app.modifier.ModifierCompanion
import app.modifier.ModifierMaterializer

import app.solroro.ui2.drawTabbedContent

import app.state2.PagingItems

import app.ui.amount.AmountStyle

import app.ui.common2.rememberScrollState
import app.ui.common2.scrollModifier

import app.ui.community.CommunityScreens

import app.ui.compose2.ProjectList

import app.webview.WebViewComposables

import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import compose.runtime.internal.ComposerKt

import ui.layout.Arrangement
import ui.layout.ArrangementProvider
import ui.layout.PullRefreshScope

import ralveno.log.nav.ScreenComponents

import com.bumptech.glide.f_2

import util.StringBuilderUtils

import kr.landebex.solroro.R

/**
 * The primary constructor is private, so mode is always 0 or 1 and always matches the argument
 * types.
 */
class PunchHomeContent private constructor(
    val mode: Int,
    val projects: Any,
    val onProjectsHeader: Any,
    val onProjectsMore: Function<*>,
    val onProjectClick: Function1<*, *>,
    val projectOrders: Any,
    val onOrderClick: Function1<*, *>,
    val notices: Any,
    val onNoticesMore: Function<*>,
    val onNoticeClick: Function1<*, *>,
    val guideHtml: Any,
) : (PullRefreshScope, Composer, Int) -> Unit {

    constructor(
        projects: List<*>,
        onProjectsHeader: () -> Unit,
        onProjectsMore: () -> Unit,
        onProjectClick: Function1<*, *>,
        projectOrders: List<*>,
        onOrderClick: Function1<*, *>,
        notices: List<*>,
        onNoticesMore: () -> Unit,
        onNoticeClick: Function1<*, *>,
        guideHtml: String,
    ) : this(
        0,
        projects,
        onProjectsHeader,
        onProjectsMore,
        onProjectClick,
        projectOrders,
        onOrderClick,
        notices,
        onNoticesMore,
        onNoticeClick,
        guideHtml
    )

    /**
     * Mode 1 reuses the same fields for other types: onProjectsHeader holds a Set and guideHtml
     * holds a function. The arguments are reordered into the primary constructor's slots.
     */
    constructor(
        projects: ItemState,
        projectOrders: PagingItems,
        notices: Grade,
        onProjectsHeader: Set<*>,
        onProjectClick: Function1<*, *>,
        onOrderClick: Function1<*, *>,
        onNoticeClick: Function1<*, *>,
        onProjectsMore: Function1<*, *>,
        onNoticesMore: Function1<*, *>,
        guideHtml: Function1<*, *>,
    ) : this(
        1,
        projects,
        onProjectsHeader,
        onProjectsMore,
        onProjectClick,
        projectOrders,
        onOrderClick,
        notices,
        onNoticesMore,
        onNoticeClick,
        guideHtml
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PullRefreshScope, composer: Composer, value: Int) {
        when (mode) {
            0 -> {
                // Skips the whole body when the change bits show no change and the composer is
                // skipping.
                if ((value and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scrollState = rememberScrollState(composer)
                    val modifier = ModifierCompanion
                    // Whether any projects exist is passed to PunchProjectAction together with the
                    // scroll state.
                    val hasProjects = !(projects as List<*>).isEmpty()
                    val scrollMod = scrollModifier(
                        d_2.d(
                            a_2.a(modifier, PunchProjectAction(3, scrollState, hasProjects)),
                            1.0f
                        ),
                        scrollState, true
                    )
                    val alignment = AlignmentCompanion.centerHorizontally
                    // Sections stack from the top and are centered horizontally.
                    val columnOpts = ArrangementProvider.columnMeasurePolicy(Arrangement.top, alignment, composer, 48)
                    val compositeHash = composer.compositeKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val modifierMaterialized = ModifierMaterializer.materialize(composer, scrollMod)

                    val factory = ComposeNode.factory
                    // Starts a layout node, creating a new one while inserting and reusing the
                    // existing node otherwise. Its measure policy, locals and modifier are then
                    // written.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeValue(ComposeNode.setMeasurePolicy, composer, columnOpts)
                    ComposerKt.setNodeValue(ComposeNode.setLocalMap, composer, compositionLocalMap)
                    val hashUpdater = ComposeNode.setKeyHash
                    // The key hash is rewritten only on insert or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != compositeHash) {
                        StringBuilderUtils.setKeyHash(compositeHash, composer, compositeHash, hashUpdater)
                    }
                    ComposerKt.setNodeValue(ComposeNode.setModifier, composer, modifierMaterialized)

                    // Each optional section sits in its own replace group with a fixed key. Every
                    // group must be closed with end(false) in the same order, so that slots line
                    // up when a section appears or disappears.
                    composer.startReplaceGroup(-172490257)
                    if (!(projects as List<*>).isEmpty()) {
                        f_2.h(
                            null,
                            stringResource(R.string.punch_home_project_list, composer),
                            AmountStyle.Dark,
                            onProjectsHeader as () -> Unit,
                            composer, 384, 1
                        )
                        // The project list's more action is onProjectsMore, while onProjectsHeader
                        // goes to the section header above it.
                        ProjectList(0, onProjectsMore as () -> Unit, composer, projects, onProjectClick as (Any?) -> Unit, null)
                    }
                    composer.end(false)

                    composer.startReplaceGroup(-172471418)
                    if (!(projectOrders as List<*>).isEmpty()) {
                        ScreenComponents.OrderItemList(null, projectOrders, onOrderClick as (Any?) -> Unit, composer, 0)
                    }
                    composer.end(false)

                    composer.startReplaceGroup(-172462613)
                    if (!(notices as List<*>).isEmpty()) {
                        // The notice header gets onNoticesMore as its action.
                        f_2.h(null, stringResource(R.string.notices, composer), null,
                            onNoticesMore as () -> Unit, composer, 0, 5)
                        CommunityScreens.noticeList(null, notices, onNoticeClick as (Any?) -> Unit, composer, 0)
                    }
                    composer.end(false)

                    composer.startReplaceGroup(-172448878)
                    val html = guideHtml as String
                    // An empty guide string shows no web view.
                    if (html.length > 0) {
                        WebViewComposables.htmlContent(
                            d_2.d(modifier, 1.0f),
                            null, html, false, null, null, false, false, false, null, composer, 6, 0x3FA
                        )
                    }
                    composer.end(false)
                    // Closes the node started above, and must come after all four section groups.
                    composer.end(true)
                }
            }
            else -> {
                if ((value and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mod = d_2.c(ModifierCompanion, 1.0f)
                    composer.startReplaceGroup(-1224400529)
                    // The cached lambda is rebuilt when any input changed: notices compare by the
                    // Grade's ordinal, onProjectsHeader by instance, and the rest by changed.
                    // projects is left out because it is passed directly to drawTabbedContent.
                    var need = composer.changed(projectOrders)
                    need = need or composer.changed((notices as Grade).ordinal)
                    need = need or composer.changedInstance(onProjectsHeader)
                    need = need or composer.changed(onProjectClick)
                    need = need or composer.changed(onOrderClick)
                    need = need or composer.changed(onNoticeClick)
                    need = need or composer.changed(onProjectsMore)
                    need = need or composer.changed(onNoticesMore)
                    need = need or composer.changed(guideHtml)
                    var cached = composer.rememberedValue()
                    // The lambda is also built on first composition, when nothing has been
                    // remembered yet.
                    if (need || cached === ComposerEmpty.empty) {
                        cached = CommentListContent(
                            projectOrders as PagingItems,
                            onProjectsHeader as Set<*>,
                            onProjectClick,
                            onOrderClick,
                            onNoticeClick,
                            onProjectsMore as Function1<*, *>,
                            onNoticesMore as Function1<*, *>,
                            guideHtml as Function1<*, *>,
                            notices
                        )
                        composer.updateRememberedValue(cached)
                    }
                    // The remember group is closed before drawTabbedContent, so the cached lambda
                    // lives outside the tabbed content's groups.
                    composer.end(false)
                    // The remembered CommentListContent is cast to a one-argument lambda and drawn
                    // with projects as the ItemState.
                    drawTabbedContent(
                        mod, projects as ItemState,
                        null, null, null, null, false,
                        cached as (Any?) -> Unit, composer, 6, 0xFC
                    )
                }
            }
        }
    }
}
