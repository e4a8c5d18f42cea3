/*
 * Gives the trophy, trophy photo, trophy create and web view screens properties under the
 * injection's names, each of which reads and writes the screen's own field. Each property is only
 * a two-way alias and stores nothing itself, so a value set through either name is seen through
 * the other.
 */
package app.race

import app.ui.CancelableDialogFragment
import app.ui.DatePickerDialogFragment
import app.ui.DateUtils
import app.ui.DialogPresenter
import app.ui.UserPrefs
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity
import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity
import trophies.TrophyPhotoDialogFragment

// The names the injection gives the screens' fields, on the fields the screens read.

// The adapters keep their items in an untyped slot: the empty list they start with.
internal fun emptyList(): List<Any> = kotlin.collections.emptyList()

/**
 * For example, setting userPrefs on a TrophyViewActivity assigns its sessionManager, and reading
 * userPrefs returns whatever sessionManager holds.
 */
var TrophyViewActivity.userPrefs: UserPrefs
    get() = sessionManager
    set(value) {
        sessionManager = value
    }

var TrophyViewActivity.cancelableDialog: CancelableDialogFragment
    get() = cancelableDialogFragment
    set(value) {
        cancelableDialogFragment = value
    }

var TrophyViewActivity.dataManager: DateUtils
    get() = dateUtils
    set(value) {
        dateUtils = value
    }

var TrophyViewActivity.viewModelHolder: TrophyPhotoDialogFragment
    get() = photoDialogFragment
    set(value) {
        photoDialogFragment = value
    }

var TrophyPhotoDialogFragment.userPrefs: UserPrefs
    get() = sessionManager
    set(value) {
        sessionManager = value
    }

var TrophyCreateActivity.dialog: DatePickerDialogFragment
    get() = datePickerFragment
    set(value) {
        datePickerFragment = value
    }

/**
 * WebViewHolderActivity gets two aliases, both for dialog fields, and both forward in the same
 * way.
 */
var WebViewHolderActivity.cancelableDialog: CancelableDialogFragment
    get() = loadingFragment
    set(value) {
        loadingFragment = value
    }

var WebViewHolderActivity.dialogPresenter: DialogPresenter
    get() = dialogsManager
    set(value) {
        dialogsManager = value
    }
