package app.ui.action

/** The create-community form's event (Created implements it; CreateCommunityFromUiState holds one); written from its implementor, a marker. */
interface CommunityEvent
