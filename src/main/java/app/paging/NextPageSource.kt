/*
 * Pages messages between sender and receiver by page number and, unlike the other sources here,
 * derives a refresh key from the page under the anchor position.
 */
package app.paging

import repository.UserRepository

class NextPageSource(
    private val repo: UserRepository,
    private val sender: Long,
    private val receiver: Long,
    private val isBuyer: Boolean
) : PageNumberPagingSource() {

    override fun refreshKey(state: LoadedPagesState): Int? {
        // 定位锚点所在的页，取其键加一
        val anchorPosition = state.anchorPosition ?: return null
        val pages = state.pages
        // Subtracts each page's size from the anchor offset until it falls inside a page. For
        // example, anchor 45 with 5 leading placeholders and three pages of 20 gives offset 40,
        // skips two pages and lands on the third page at index 0.
        val anchorPage = if (pages.all { it.data.isEmpty() }) {
            null
        } else {
            // The offset is relative to the loaded items, so the leading placeholders in state.placeholdersBefore
            // are subtracted first.
            var index = anchorPosition - state.placeholdersBefore
            var pageIndex = 0
            while (pageIndex < pages.lastIndex && index > pages[pageIndex].data.lastIndex) {
                index -= pages[pageIndex].data.size
                pageIndex++
            }
            // A negative offset means the anchor lies in the leading placeholders, so the first
            // page is used.
            if (index < 0) pages.first() else pages[pageIndex]
        }
        return anchorPage?.prevKey?.plus(1)
    }

    override suspend fun loadPage(params: PageLoadParams): Any {
        return try {
            val nextPage = params.key() as Int? ?: 0
            val data = repo.api.getMessages(sender, nextPage, receiver)

            // If isBuyer is false, the following key is always null, so nothing past the requested
            // page is offered.
            LoadedPage(
                data,
                if (data.isNotEmpty() && isBuyer) nextPage + 1 else null
            )
        } catch (e: Exception) {
            PageLoadError(e)
        }
    }
}
