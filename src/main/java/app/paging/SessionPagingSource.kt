/*
 * Holds three androidx paging sources in one class. Each public constructor fixes a mode, a
 * repository, an extra context value and a page size, and load dispatches on mode to users,
 * reviews or published items. No refresh key is computed and prevKey is always null, so pages only
 * append forward; a load with no key starts at page 0.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import repository.ItemRepository
import repository.ReviewRepository
import repository.UserRepository
import app.ui.UserPrefs

class SessionPagingSource private constructor(
    private val mode: Int, // 0: UserRepository, 1: ReviewRepository, 2: ItemRepository
    private val repo: Any,
    private val contextData: Any, // sessionManager 或 filter
    private val pageSize: Long,
) : PagingSource<Int, Any>() {

    // --- 构造函数 1: 处理 UserRepository ---
    constructor(repo: UserRepository, sessionManager: UserPrefs) : this(
        mode = 0,
        repo = repo,
        contextData = sessionManager,
        pageSize = 18L
    )

    // --- 构造函数 2: 处理 ReviewRepository ---
    constructor(repo: ReviewRepository, filter: String) : this(
        mode = 1,
        repo = repo,
        contextData = filter,
        pageSize = 30L
    )

    // --- 构造函数 3: 处理 ItemRepository ---
    constructor(repo: ItemRepository, filter: String) : this(
        mode = 2,
        repo = repo,
        contextData = filter,
        pageSize = 20L
    )

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    /**
     * The session read runs before the try block, so an exception from getUserId escapes load
     * instead of becoming LoadResult.Error.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // 请求前先读取会话中的用户 ID（结果未使用）
        if (mode == 0) {
            (contextData as UserPrefs).getUserId()
        }

        return try {
            val nextPage = params.key ?: 0

            // 根据 mode 分发不同的 Repository 调用
            val result = when (mode) {
                // Mode 0 sends only the page number and size 18; contextData is not passed to
                // getUsers.
                0 -> {
                    val userRepo = repo as UserRepository
                    userRepo.api.getUsers(nextPage, pageSize)
                }
                // Modes 1 and 2 cast contextData to String. This holds because their constructors
                // store the filter there; review pages hold 30 rows and item pages 20.
                1 -> {
                    val reviewRepo = repo as ReviewRepository
                    reviewRepo.api.getReviews(nextPage, pageSize, contextData as String)
                }
                else -> {
                    val itemRepo = repo as ItemRepository
                    itemRepo.api.getPublishedItems(nextPage, pageSize, contextData as String)
                }
            }

            LoadResult.Page(
                result, null,
                if (result.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
