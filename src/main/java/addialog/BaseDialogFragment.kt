package addialog

import androidx.fragment.app.DialogFragment

/** The base of the house-ad dialog (AlmeVexDialog): a dialog whose view is [layoutId]. */
abstract class BaseDialogFragment(layoutId: Int, kind: Int) : DialogFragment(layoutId)
