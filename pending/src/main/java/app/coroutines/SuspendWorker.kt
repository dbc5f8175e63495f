/*
 * Runs many different three-argument suspend bodies through one state machine. invoke, or
 * invokeFlow and invokeFlowArray for the collector cases, builds a fresh SuspendWorker with the
 * same caseId and captured value, puts the first two arguments in flow and value, uses the third
 * as the completion, and starts it. invokeSuspend branches on caseId and then on label; when a
 * callee returns COROUTINE_SUSPENDED it returns the same marker, and the coroutine runtime later
 * calls invokeSuspend again with the callee's outcome, where the advanced label continues the
 * work. Bodies include picking between two values, filtering permissions, and building flows that
 * are forwarded into a FlowCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.anchor.AnchorOffsets
import app.comment.notice.NoticeCommentEvent
import app.comment.report.CommentEvent
import app.comments.CommentSourceFactory
import app.data.AdtPagingSourceFactory
import app.data.AdtRepositoryImpl
import app.data.GalnenorHistoryRepositoryImpl
import app.data.NoticeCommentPagingSourceFactory
import app.data.NoticeCommentRepositoryImpl
import app.data.QualaNiaRepositoryImpl
import app.emission.Emission
import app.emission.UpstreamEmission
import app.factory.GalnenorSourceFactory
import app.galnenor.eventpass.EventPassLoader
import app.galnenor.model.Value
import app.galnenor.open2.QualaNiaMainViewState
import app.history.HistorySourceFactory
import app.model2.EventPassDetailInfo
import app.model2.EventPassUserInfo
import notices.NoticeRepository
import app.obritec.ui2.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.feature.eventpass.EventPassViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel

// Several three-argument suspend lambdas share this class; caseId selects the body that runs.
class SuspendWorker : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Read by invoke, invokeFlow, invokeFlowArray and invokeSuspend. Any id outside 0 to 12 ends
     * up in the history-pager branch, because invoke and invokeFlow both route unknown ids to case
     * 13.
     */
    val caseId: Int
    /**
     * Fixed for each case and cast to whatever that case expects, such as a lambda, a Flow, a view
     * model, a repository, a map key or a CoroutineLauncher. A mismatch fails with
     * ClassCastException only when the case runs.
     */
    val captured: Any?
    var label: Int = 0
    /**
     * Holds the first invoke argument. This is a FlowCollector in the collector cases, but an
     * AnchoredState, a value to compare, a permission list or an EventPassDetailInfo in others.
     * Some cases set it to null before suspending so the worker stops referencing it.
     */
    var flow: Any? = null
    /**
     * Holds the second invoke argument, the upstream value the case reacts to, such as a map, a
     * Pair, a keyword, an Array of combined values or an event.
     */
    var value: Any? = null

    /**
     * Both constructors set the same fields and pass arity 3 and the completion to SuspendLambda;
     * only the parameter order differs. Cases 0, 1, 2, 3, 6 and 7 use this order, and the others
     * use the second constructor.
     */
    constructor(captured: Any?, completion: Continuation<Any?>, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    constructor(completion: Continuation<Any?>, captured: Any?, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Every call starts a new worker instead of running this one. The instance used as the lambda
     * therefore keeps label 0 and can be invoked any number of times without sharing flow, value
     * or label. The new worker starts at label 0, so the case runs from its first step. The return
     * value is either the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(caseId) {
        0 -> {
            val create: SuspendWorker = SuspendWorker(captured, p3 as Continuation<Any?>, 0)
            create.flow = p1
            create.value = p2
            create.invokeSuspend(Result.success(Unit)) // Start lambda
        }
        1 -> {
            val create: SuspendWorker = SuspendWorker(captured, p3 as Continuation<Any?>, 1)
            create.flow = p1
            create.value = p2
            create.invokeSuspend(Result.success(Unit)) // Start lambda
        }
        // Cases 2, 5 and 8 to 13 take a FlowCollector first and go through invokeFlow, which picks
        // the matching constructor. A first argument that is not a collector fails the cast here.
        2 -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        // Cases 3 and 4 receive their upstream values as an Array; invokeFlowArray stores the
        // whole array in value, and the body indexes into it.
        3 -> invokeFlowArray(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>)
        4 -> invokeFlowArray(p1 as FlowCollector<Any?>, p2 as Array<Any?>, p3 as Continuation<Any?>)
        5 -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        6 -> {
            val create: SuspendWorker = SuspendWorker(captured, p3 as Continuation<Any?>, 6)
            create.flow = p1
            create.value = p2
            create.invokeSuspend(Result.success(Unit)) // Start lambda
        }
        7 -> {
            // Case 7 casts captured before creating the worker, so a wrong view model type fails
            // at invoke time rather than inside the body.
            val create: SuspendWorker = SuspendWorker(captured as EventPassViewModel, p3 as Continuation<Any?>, 7)
            create.flow = p1
            create.value = p2
            create.invokeSuspend(Result.success(Unit)) // Start lambda
        }
        8 -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        9 -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        10 -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        11 -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        12 -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
        else -> invokeFlow(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
    }

    /**
     * The runtime calls this with the outcome of the last suspending callee, and label tells which
     * step that outcome belongs to. Each step calls throwOnFailure first, so an exception from the
     * callee is rethrown to the caller instead of being used as a value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val arg: Any?
        val coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        return when(caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val state: AnchoredState = this.flow as AnchoredState
                        // Looks up the entry keyed by captured. If the key is missing or maps to
                        // null, the offset is left alone. Example: a map {captured → 240f} sets
                        // the offset to 240f. This case never suspends and returns Unit at once.
                        val closedValue: Float? = (this.value as Map<*, *>)[captured] as Float?
                        if (closedValue != null) {
                            AnchorOffsets.setOffset(state, closedValue)
                        }
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val previous = this.flow as h4.f0_2
                    val next = this.value as h4.f0_2
                    val loadType = captured as h4.n0_2
                    // The newer generation wins; within the same generation the hints decide for this load type
                    var prioritizeNext = false
                    // next is returned when next.a is larger, and previous is kept when next.a is
                    // smaller. Example: next.a 3 against previous.a 2 gives next, and 1 against 2
                    // gives previous.
                    if (next.a > previous.a) {
                        prioritizeNext = true
                    } else if (next.a >= previous.a) {
                        prioritizeNext = au.b_2.C0(next.b, previous.b, loadType)
                    }
                    if (prioritizeNext) next else previous
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // caseId 2 applies a two-parameter suspend function to value, caseId 3 applies a
            // three-parameter one to the first two elements of the value array, and the result is
            // emitted to the collector. Label 1 means the function suspended; label 2 means emit
            // suspended.
            2, 3 -> {
                when(label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        // Set before the call so that, if the function suspends, the resume lands
                        // in the label 1 branch with its result instead of calling the function
                        // again.
                        label = 1
                        arg = if (caseId == 2) {
                            (captured as Function2<Any?, Any?, Any?>).invoke(this.value, this)
                        } else {
                            (captured as Function3<Any?, Any?, Any?, Any?>).invoke((this.value as Array<*>)[0], (this.value as Array<*>)[1], this)
                        }
                        if (arg == coroutine_suspended) return coroutine_suspended
                        // The collector is already held in a local, so the field is dropped before
                        // emitting. Label 2 makes the resume after a suspended emit only check for
                        // failure.
                        this.flow = null
                        label = 2
                        if ((flowColl::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(arg, this) == coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        // Read before throwOnFailure because the saved collector is still needed
                        // to emit the function's result, which arrives through result.
                        val flowColl: FlowCollector<Any?> = this.flow as FlowCollector<Any?>
                        result.throwOnFailure()
                        arg = result.getOrNull()
                        this.flow = null
                        label = 2
                        if ((flowColl::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(arg, this) == coroutine_suspended) return coroutine_suspended
                    }
                    2 -> { result.throwOnFailure() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // The captured five-parameter function receives the collector itself plus three array
            // elements and does its own emitting. value needs at least three elements.
            4 -> {
                when(label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl: FlowCollector<Any?> = this.flow as FlowCollector<Any?>
                        label = 1
                        if ((captured as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(flowColl, (this.value as Array<*>)[0], (this.value as Array<*>)[1], (this.value as Array<*>)[2], this) == coroutine_suspended) return coroutine_suspended
                    }
                    1 -> { result.throwOnFailure() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> {
                // Read on every entry, but used only in the label 0 step.
                arg = this.value
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        label = 1
                        // An UpstreamEmission switches to the captured Flow. Any other value must
                        // be an Emission, which nu.a_2.M0 turns into the Flow to forward. A value
                        // of neither type fails the cast.
                        val flow = if (arg is UpstreamEmission) captured as Flow<Any?> else nu.a_2.M0(arg as Emission)
                        // The chosen flow and the collector go to nu.a_2.D0. Label is already 1,
                        // so if this call suspends, the resume only checks for failure and then
                        // returns Unit.
                        val r = nu.a_2.D0(this, flow, flowColl)
                        if (r == coroutine_suspended) return coroutine_suspended
                    }
                    1 -> { result.throwOnFailure() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Runs without suspending and returns the filtered permission list directly.
            6 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val permissions = flow as List<String>
                    val deniedPermissions = this.value as Set<*>?
                    val context = (captured as CoroutineLauncher).context as Context
                    val permissionsToShow = ArrayList<String>()
                    // Keeps, in input order, every permission the context does not currently hold;
                    // granted ones are dropped.
                    for (permission in permissions) {
                        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionsToShow.add(permission)
                        }
                    }
                    // A null denied set is treated as empty before the conversion.
                    val deniedSet = jg.q_2.m1(jg.r_2.i2(deniedPermissions ?: emptySet<Any?>()))
                    // When deniedSet is empty, the kept list goes through jg.r_2.d2. Otherwise,
                    // entries contained in deniedSet are filtered out. Example: permissions [A, B,
                    // C] with A granted leaves [B, C], and if deniedSet contains C the result is
                    // [B].
                    if (deniedSet.isEmpty()) {
                        jg.r_2.d2(permissionsToShow)
                    } else {
                        permissionsToShow.filter { !deniedSet.contains(it) }
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Returns whatever mb.c1_2.e0 produces for the loader and the view model's dispatcher.
            // The value comes back either directly or, after a suspension, from result on resume.
            7 -> {
                when(label) {
                    0 -> {
                        result.throwOnFailure()
                        val detail = this.flow as EventPassDetailInfo
                        val user = this.value as EventPassUserInfo
                        val model = captured as EventPassViewModel
                        val dispatcher = model.dispatcher
                        val loader = EventPassLoader(detail, user, model, null)
                        // Cleared before suspending so the worker no longer references the detail
                        // object while the call is pending; the loader already holds it.
                        this.flow = null
                        label = 1
                        arg = mb.c1_2.e0(this, dispatcher, loader)
                        if (arg === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        arg = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                arg
            }
            // Builds a paged flow from the screen state and theme id list in the Pair, then
            // forwards it into the collector.
            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        val state = this.value as Pair<*, *>
                        val screenState = state.first as QualaNiaMainViewState
                        var themeIds = state.second as List<String>
                        val category = screenState.themeId
                        val repo = (captured as QualaNiaMainViewModel).galnenorRepository
                        // Only the category "all" keeps the list from the Pair. Any other category
                        // replaces it with com.bumptech.glide.e_2.y0(category), and the incoming
                        // list is ignored. Example: themeId "all" with [x, y] passes [x, y] to the
                        // factory.
                        if (category != "all") {
                            themeIds = com.bumptech.glide.e_2.y0(category)
                        }
                        val repoImpl = repo as QualaNiaRepositoryImpl
                        // A new pager is built for every upstream value. The d property of its
                        // result is cast to Flow and forwarded.
                        val pager = i.q_2(h4.p2_2(10, 0, 62), GalnenorSourceFactory(15, repoImpl, themeIds, screenState.filter)).d as Flow<Any?>
                        label = 1
                        // Label 1 is set first so that, after a suspended forward, the resume only
                        // checks for failure and returns Unit.
                        if (nu.a_2.D0(this, pager, flowColl) === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        val keyword = this.value as String
                        val model = captured as SelectAdtViewModel
                        val repo = model.adtRepository as AdtRepositoryImpl
                        // model.searchParams is read when the keyword arrives and passed together
                        // with it to the factory.
                        val pager = i.q_2(h4.p2_2(20, 0, 62), AdtPagingSourceFactory(repo, model.searchParams, keyword)).d as Flow<Any?>
                        label = 1
                        if (nu.a_2.D0(this, pager, flowColl) === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        val state = this.value as Pair<*, *>
                        val ids = state.first as List<*>
                        val keyword = state.second as String
                        val repo = captured as NoticeRepository
                        label = 1
                        // Unlike the other paging cases, this flow comes directly from
                        // kotlin.jvm.internal.k_2.H0, given the repository, the Pair's id list and
                        // keyword, false and 10. The Pair must hold a List first and a String
                        // second.
                        if (nu.a_2.D0(this,
                                kotlin.jvm.internal.k_2.H0(repo, ids, false, keyword, 10),
                                flowColl) == coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        val event = this.value as CommentEvent
                        val model = captured as QualaNiaCommentsViewModel
                        val repo = model.commentRepository as QualaNiaRepositoryImpl
                        // The incoming CommentEvent only has to pass the cast. The pager is built
                        // from the view model's repository and galnenorId, so every event produces
                        // a new one.
                        val pager = i.q_2(h4.p2_2(20, 0, 62), CommentSourceFactory(repo, model.galnenorId, 3)).d as Flow<Any?>
                        // oj.b1_2 receives the pager and the same repository, with 2 here and 1 in
                        // the notice-comment case, and its result is what gets forwarded.
                        val comments = oj.b1_2(2, pager, repo)
                        label = 1
                        if (nu.a_2.D0(this, comments, flowColl) === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        val event = this.value as NoticeCommentEvent
                        val model = captured as QualaNiaNoticeCommentsViewModel
                        // The repository, galnenorId and noticeId are read from the view model
                        // each time an event arrives, so each event builds a new pager for the
                        // current notice.
                        val repo = model.noticeCommentRepository
                        val galnenorId = model.galnenorId
                        val noticeId = model.noticeId
                        val repoImpl = repo as NoticeCommentRepositoryImpl
                        val pager = i.q_2(h4.p2_2(20, 0, 62), NoticeCommentPagingSourceFactory(repoImpl, galnenorId, noticeId)).d as Flow<Any?>
                        val comments = oj.b1_2(1, pager, repoImpl)
                        label = 1
                        if (nu.a_2.D0(this, comments, flowColl) === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                // Handles case 13 and every id routed here, building the history pager for the
                // filter in value.
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flowColl = this.flow as FlowCollector<Any?>
                        val filter = this.value as Value
                        val repo = (captured as GalnenorHistoryViewModel).historyRepository as GalnenorHistoryRepositoryImpl
                        val pager = i.q_2(h4.p2_2(10, 0, 62), HistorySourceFactory(19, repo, filter)).d as Flow<Any?>
                        label = 1
                        if (nu.a_2.D0(this, pager, flowColl) === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }

    /**
     * Collector-based entry that invoke uses for cases 2, 5 and 8 to 13. It creates the worker
     * with the constructor matching its case, fills flow and value, and starts it. Any other
     * caseId lands in the last branch and is rewritten to 13.
     */
    fun invokeFlow(p1: FlowCollector<Any?>, p2: Any?, p3: Continuation<Any?>): Any? {
        return when(caseId) {
            2 -> {
                val create = SuspendWorker(captured as Function2<*, *, *>, p3, 2)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            5 -> {
                val create = SuspendWorker(p3, captured as Flow<Any?>, 5)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            8 -> {
                val create = SuspendWorker(p3, captured as QualaNiaMainViewModel, 8)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            9 -> {
                val create = SuspendWorker(p3, captured as SelectAdtViewModel, 9)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            10 -> {
                val create = SuspendWorker(p3, captured as NoticeRepository, 10)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            11 -> {
                val create = SuspendWorker(p3, captured as QualaNiaCommentsViewModel, 11)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            12 -> {
                val create = SuspendWorker(p3, captured as QualaNiaNoticeCommentsViewModel, 12)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            else -> {
                val create = SuspendWorker(p3, captured as GalnenorHistoryViewModel, 13)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Array-based entry for cases 3 and 4. Every caseId other than 3 is started as case 4, which
     * expects a five-parameter function in captured.
     */
    fun invokeFlowArray(p1: FlowCollector<Any?>, p2: Array<Any?>, p3: Continuation<Any?>): Any? {
        return when(caseId) {
            3 -> {
                val create = SuspendWorker(captured as Function3<*, *, *, *>, p3, 3)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit)) // Start lambda
            }
            else -> {
                val create = SuspendWorker(p3, captured as Function5<*, *, *, *, *, *>, 4)
                create.flow = p1
                create.value = p2
                create.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
