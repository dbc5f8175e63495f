/*
 * Reloads the first 15 inquiries from an empty cursor and reports any failure. On success it
 * replaces the list with a fresh copy and takes the last item's cursor, or "" when the page is
 * empty.
 */
package app.inquiry2

class LoadInquiriesErrorCoroutine(private val owner: InquiryListViewModel) {
    suspend fun run() {
        val result = owner.inquiryRepository.fetchInquiries(15, "")
        result.exceptionOrNull()?.let { error ->
            owner.reportError(error)
        }
        if (result.isFailure) {
            return
        }
        val inquiries = result.getOrThrow()
        owner.keyword = if (inquiries.isEmpty()) "" else inquiries.last().cursor
        owner.inquiryList.value = ArrayList(inquiries)
    }
}
