package app.quiz.lesson

/** The state of a daily lesson in QuizLessonUiState: in progress, retry, cancel or result. */
interface QuizLessonAction
