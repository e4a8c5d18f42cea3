package app.paging

import q0.N0_2
import q0.O0_2
import q0.P0_2
import q0.R0_2
import q0.S0_2
import repository.UserRepository

class NextPageSource(
    private val repo: UserRepository,
    private val sender: Long,
    private val receiver: Long,
    private val isBuyer: Boolean
) : R0_2() {

    override fun a(state: S0_2): Int? {
        // 定位锚点所在的页，取其键加一
        val anchorPosition = state.b ?: return null
        val pages = state.a
        val anchorPage = if (pages.all { it.a.isEmpty() }) {
            null
        } else {
            // The offset is relative to the loaded items, so the leading placeholders in state.d
            // are subtracted first.
            var index = anchorPosition - state.d
            var pageIndex = 0
            // The walk stops at the last page, so an index past the end is charged to that page.
            while (pageIndex < pages.lastIndex && index > pages[pageIndex].a.lastIndex) {
                index -= pages[pageIndex].a.size
                pageIndex++
            }
            // A negative index means the anchor fell among leading placeholders, so the first page
            // is used.
            if (index < 0) pages.first() else pages[pageIndex]
        }
        return anchorPage?.b?.plus(1)
    }

    override suspend fun b(params: N0_2): Any {
        return try {
            val nextPage = params.a() as Int? ?: 0
            val data = repo.api.getMessages(sender, nextPage, receiver)

            P0_2(
                data,
                if (data.isNotEmpty() && isBuyer) nextPage + 1 else null
            )
        } catch (e: Exception) {
            O0_2(e)
        }
    }
}
