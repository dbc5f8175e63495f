package ui.layout

/** The receiver of a dialog's button content (app.flow2.EmptyStateContent's confirm text). */
interface GoalProgress
