/*
 * Returns a new BradeVexAdapter for position 0. Otherwise it returns the TAB_POSITION_KEY
 * argument, or 0 when there are no arguments.
 */
package bradevex

class TabArgumentProvider(private val fragment: SolroroLogFragment, private val position: Int) : () -> Any {
    override fun invoke(): Any {
        return when (position) {
            0 -> BradeVexAdapter(fragment.viewModel.timeZoneProvider.loadSettings())
            else -> fragment.arguments?.getInt("TAB_POSITION_KEY") ?: 0
        }
    }
}
