package app.inquiry2

class LoadInquiriesCoroutine(private val owner: InquiryListViewModel) {
    /**
     * Failures are dropped without reporting. On success, the last item's cursor becomes the next
     * keyword.
     */
    suspend fun run() {
        val result = owner.inquiryRepository.fetchInquiries(15, owner.keyword)
        if (result.isFailure) {
            return
        }
        val inquiries = result.getOrThrow()
        // An empty page keeps the cursor.
        owner.keyword = if (inquiries.isEmpty()) owner.keyword else inquiries.last().cursor
        // Appends the next page to the current list in place; a missing list stays missing
        val current = owner.inquiryList.value
        current?.addAll(inquiries)
        owner.inquiryList.value = current
    }
}
