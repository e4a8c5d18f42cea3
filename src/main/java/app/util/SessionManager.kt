package app.util

/** The follow list's name for the signed-in user's preferences. */
typealias SessionManager = app.ui.UserPrefs
