/*
 * Gives dashboard screens extra property names that read and write members they already have. Each
 * is a Kotlin extension property, which cannot hold a backing field, so every get and set goes
 * straight to the named member and the value exists only there; that member must be a visible var
 * of the same type. A receiver member with the same name as an extension always wins over it, and
 * two receivers may share a name, as dateTimeFormatManager does, because the receiver type picks
 * the property.
 */
package app.home

import adapters.ContentAdapter
import app.ui.CancelableDialogFragment
import app.ui.DatePickerDialogFragment
import app.ui.DialogPresenter
import app.ui.BitmapUtils
import app.ui.DurationFormatter
import app.ui.UserPrefs
import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity
import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity
import com.app.calrelin.feature.dashboard.postfeed.PostActivity
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity
import com.app.pinoyfitness.feature.dashboard.race.ParticipantPageActivity
import app.event.model.ParticipationDetailFragment

// The names the injection gives the screens' fields, on the fields the screens read.

var DigitalAssetActivity.notificationHelper: DialogPresenter
    get() = dialogsManager
    set(value) {
        // Assigning notificationHelper is exactly assigning dialogsManager; reading either gives
        // the same object.
        dialogsManager = value
    }

var MyBadgeActivity.tokenManager: UserPrefs
    get() = sessionManager
    set(value) {
        sessionManager = value
    }

/**
 * The value is a DurationFormatter kept in helper.
 */
var MyBadgeActivity.cameraImageUri: DurationFormatter
    get() = helper
    set(value) {
        helper = value
    }

/**
 * The value is a ContentAdapter kept in badgeAdapter.
 */
var MyBadgeActivity.imageFileName: ContentAdapter
    get() = badgeAdapter
    set(value) {
        badgeAdapter = value
    }

var PersonalDetailActivity.dataLoader: CancelableDialogFragment
    get() = dialog
    set(value) {
        dialog = value
    }

var PersonalDetailActivity.preferences: DurationFormatter
    get() = formatter
    set(value) {
        formatter = value
    }

/**
 * The value is a ParticipationDetailFragment kept in participationDetailFragment.
 */
var PersonalDetailActivity.viewModelLazy: ParticipationDetailFragment
    get() = participationDetailFragment
    set(value) {
        participationDetailFragment = value
    }

var PostActivity.imageProcessor: BitmapUtils
    get() = imageManager
    set(value) {
        imageManager = value
    }

var MyRaceActivity.bindingHelper: CancelableDialogFragment
    get() = cancelableDialog
    set(value) {
        cancelableDialog = value
    }

var MyRaceActivity.helper: DurationFormatter
    get() = durationFormatter
    set(value) {
        durationFormatter = value
    }

var ProfileUpdateActivity.toolbarHolder: DatePickerDialogFragment
    get() = datePickerFragment
    set(value) {
        datePickerFragment = value
    }

/**
 * The names cross over: ParticipantPageActivity.initialized is stored in injected, while
 * RegisteredDetailsActivity.injected below is stored in initialized.
 */
var ParticipantPageActivity.initialized: Boolean
    get() = injected
    set(value) {
        injected = value
    }

var RaceDetailsActivity.dateTimeFormatManager: DialogPresenter
    get() = distanceFormatter
    set(value) {
        distanceFormatter = value
    }

var RegisteredDetailsActivity.injected: Boolean
    get() = initialized
    set(value) {
        initialized = value
    }

/**
 * On this receiver distanceFormatter is a CancelableDialogFragment, while RaceDetailsActivity's
 * own distanceFormatter member holds a DialogPresenter.
 */
var RegisteredDetailsActivity.distanceFormatter: CancelableDialogFragment
    get() = cancelableDialogFragment
    set(value) {
        cancelableDialogFragment = value
    }

/**
 * Stored in afterEventSubscription, whereas the RaceDetailsActivity property of the same name
 * above is stored in distanceFormatter.
 */
var RegisteredDetailsActivity.dateTimeFormatManager: DialogPresenter
    get() = afterEventSubscription
    set(value) {
        afterEventSubscription = value
    }
