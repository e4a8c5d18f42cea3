package app.event

/**
 * Base of the requests the trophy screens send to TrophyViewModel.handleEvent.
 */
abstract class TrophyEvent
