package app.splash

/**
 * An event of a paged list (pages inserted, dropped, or load states changed) handed to a presenter.
 */
abstract class PagedListEvent
