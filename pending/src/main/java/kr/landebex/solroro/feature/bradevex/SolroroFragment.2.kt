// Holds the lines of kr/landebex/solroro/feature/bradevex/SolroroFragment.kt over FragmentActionLambda (app/goodsmain, a merged lambda of screens in pending), verbatim.
import app.goodsmain.FragmentActionLambda

    private val tabFragments by lazy { FragmentActionLambda(this) {
        SolroroLogFragment()
    } }
