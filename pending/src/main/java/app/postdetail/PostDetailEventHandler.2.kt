// The lines of PostDetailEventHandler (built: the comment field's tap) that stay out of the build: the coded API errors
// (ApiErrorException and its code stand in no file; reportRequests carries no value) and the Event payload (the built
// request flows carry Unit; kr.landebex.solroro.Event is another thing).

// imports
import app.model.Off
import app.model.On
import app.network.ApiErrorException
import kr.landebex.solroro.Event

        val event = Event.Default

// fetchUnreadCount's onFailure
                                when (it) {
                                    is ApiErrorException -> {
                                        viewModel.reportRequests.emit(it.code)
                                    }
                                    else -> {
                                        viewModel.errorState.value = it
                                    }
                                }

// the communityWrite switch
                    is On -> {
                    is Off -> viewModel.deleteRequests.emit(event)
                    else -> Unit
