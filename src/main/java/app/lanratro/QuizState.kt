package app.lanratro

/** A lesson's quiz: none yet (NoneQuizLessonState) or ready to start (ReadyState). */
interface QuizState
