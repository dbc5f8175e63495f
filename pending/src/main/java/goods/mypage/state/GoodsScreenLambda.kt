/*
 * Captures the arguments for one of three screens and draws that screen later from renderContent.
 * Each public constructor sets kind, stores only the fields its screen needs, and leaves the other
 * lateinit fields unset. renderContent switches on kind and reads exactly the fields that the
 * matching constructor filled. Because the primary constructor is private, kind can only be 0, 1
 * or 2, each tied to one constructor.
 */
package goods.mypage.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import screendata.ScreenData
import screenoptions.ScreenOptions
import screenstate.ScreenState

// kind tells which screen the captured arguments belong to.
class GoodsScreenLambda private constructor(private val kind: Int, private val modifier: Modifier) {
    /**
     * All three constructors set onBack, onNext, onClose and onSelect, and the other callbacks are
     * set only by some of them. Reading a lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so a branch must never read a field its constructor
     * skipped.
     */
    private lateinit var onBack: () -> Unit
    private lateinit var onNext: () -> Unit
    private lateinit var onClose: () -> Unit
    private lateinit var onSelect: (Long) -> Unit
    private lateinit var onPrimaryClick: () -> Unit
    private lateinit var onSecondaryClick: () -> Unit
    private lateinit var onTertiaryClick: () -> Unit
    private lateinit var onQuaternaryClick: () -> Unit
    private lateinit var onGoodsEvent: (Any?, Any?) -> Unit
    private lateinit var onOpen: (Long) -> Unit
    private lateinit var onLessonEvent: (Any?, Any?, Any?) -> Unit
    private lateinit var onLessonSelect: (Any?) -> Unit
    /**
     * The three lesson-related view models are filled only by the kind 1 constructor, and
     * goodsViewModel only by the kind 0 constructor.
     */
    private lateinit var mainViewModel: LanraTroMainViewModel
    private lateinit var lessonViewModel: LessonViewModel
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var goodsViewModel: GoodsMyPageViewModel
    /**
     * screenState, screenData and screenOptions are filled only by the kind 2 constructor.
     */
    private lateinit var screenState: ScreenState
    private lateinit var screenData: ScreenData
    private lateinit var screenOptions: ScreenOptions

    /**
     * kind 2, for StateScreen. The view models, onOpen, onLessonEvent, onLessonSelect,
     * onGoodsEvent and onQuaternaryClick stay unset.
     */
    constructor(
        modifier: Modifier,
        screenState: ScreenState,
        screenData: ScreenData,
        screenOptions: ScreenOptions,
        onBack: () -> Unit,
        onNext: () -> Unit,
        onClose: () -> Unit,
        onSelect: (Long) -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onTertiaryClick: () -> Unit,
    ) : this(2, modifier) {
        this.screenState = screenState
        this.screenData = screenData
        this.screenOptions = screenOptions
        this.onBack = onBack
        this.onNext = onNext
        this.onClose = onClose
        this.onSelect = onSelect
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
        this.onTertiaryClick = onTertiaryClick
    }

    /**
     * kind 1 for LanraTroMainScreen. screenState, screenData, screenOptions, goodsViewModel,
     * onGoodsEvent and the click callbacks stay unset.
     */
    constructor(
        modifier: Modifier,
        mainViewModel: LanraTroMainViewModel,
        lessonViewModel: LessonViewModel,
        quizViewModel: QuizViewModel,
        onBack: () -> Unit,
        onNext: () -> Unit,
        onSelect: (Long) -> Unit,
        onOpen: (Long) -> Unit,
        onLessonEvent: (Any?, Any?, Any?) -> Unit,
        onClose: () -> Unit,
        onLessonSelect: (Any?) -> Unit,
    ) : this(1, modifier) {
        this.mainViewModel = mainViewModel
        this.lessonViewModel = lessonViewModel
        this.quizViewModel = quizViewModel
        this.onBack = onBack
        this.onNext = onNext
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onLessonEvent = onLessonEvent
        this.onClose = onClose
        this.onLessonSelect = onLessonSelect
    }

    /**
     * kind 0, for GoodsMyPageScreen. The three lesson view models, the screen state fields,
     * onOpen, onLessonEvent and onLessonSelect stay unset. The parameter order follows the order
     * in which renderContent hands them to GoodsMyPageScreen.
     */
    constructor(
        modifier: Modifier,
        onBack: () -> Unit,
        onNext: () -> Unit,
        onClose: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSelect: (Long) -> Unit,
        onSecondaryClick: () -> Unit,
        onGoodsEvent: (Any?, Any?) -> Unit,
        onTertiaryClick: () -> Unit,
        onQuaternaryClick: () -> Unit,
        goodsViewModel: GoodsMyPageViewModel,
    ) : this(0, modifier) {
        this.onBack = onBack
        this.onNext = onNext
        this.onClose = onClose
        this.onPrimaryClick = onPrimaryClick
        this.onSelect = onSelect
        this.onSecondaryClick = onSecondaryClick
        this.onGoodsEvent = onGoodsEvent
        this.onTertiaryClick = onTertiaryClick
        this.onQuaternaryClick = onQuaternaryClick
        this.goodsViewModel = goodsViewModel
    }

    @Composable
    fun renderContent() {
        // Each branch passes its arguments by position, so a reordered screen signature would
        // silently swap callbacks of the same type, such as onPrimaryClick and onSecondaryClick.
        when (kind) {
            0 -> GoodsMyPageScreen(modifier, onBack, onNext, onClose, onPrimaryClick, onSelect, onSecondaryClick, onGoodsEvent, onTertiaryClick, onQuaternaryClick, goodsViewModel)
            1 -> LanraTroMainScreen(modifier, mainViewModel, lessonViewModel, quizViewModel, onBack, onNext, onSelect, onOpen, onLessonEvent, onClose, onLessonSelect)
            else -> StateScreen(modifier, screenState, screenData, screenOptions, onBack, onNext, onClose, onSelect, onPrimaryClick, onSecondaryClick, onTertiaryClick)
        }
    }
}
