/*
 * These are aliases only: each name compiles to the app.ui type it stands for, so the two names
 * are interchangeable.
 */
package manager

/**
 * The names the reward screens use for the shared helpers: the signed-in user's preferences, the
 * one-dialog-at-a-time presenter, and the loading dialog it shows.
 */
typealias SessionManager = app.ui.UserPrefs

typealias DialogsManager = app.ui.DialogPresenter

typealias LoadingManager = app.ui.CancelableDialogFragment
