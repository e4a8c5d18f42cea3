package app.paging

/**
 * A page load that failed with [error].
 */
class PageLoadError(@JvmField val error: Throwable)
