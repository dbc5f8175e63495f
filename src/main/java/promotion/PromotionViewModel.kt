package promotion

import androidx.lifecycle.ViewModel

/** The promotion fragment's own view model (fragment-scoped); PromotionScreen reads the same instance. */
class PromotionViewModel : ViewModel()
