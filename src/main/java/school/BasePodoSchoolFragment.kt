package school

import app.hilt.BaseCydeTo

/** The quiz fragment's Hilt base: kind 4 of the shared fragment base. */
abstract class BasePodoSchoolFragment : BaseCydeTo(4)
