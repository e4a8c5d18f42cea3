/*
 * Routes a view click to one of many unrelated UI actions, chosen by the integer id given at
 * construction, with param holding the object that action works on. onClick casts param to the
 * type its id expects, so a mismatched pair fails with a ClassCastException only when the click
 * happens. Several branches clear a search box, send an empty query to a view model and refresh
 * the list adapter. Others open dialogs, start ACTION_VIEW intents or dispatch registration
 * events. Some branches run inside CrashGuard, which skips the work when its key is already
 * flagged as crashing and hands any throwable to handleThrowable instead of letting it escape.
 */
package app.click;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import actions.ActionController;

import adapters.DiffListAdapter;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;

import banner.RefreshBanner;
import banner.RefreshCallback;
import banner.WarningBanner;
import banner.WarningCallback;

import bindings.DiscountBinding;

import com.app.calrelin.feature.dashboard.connect.ConnectActivity;
import com.app.calrelin.feature.dashboard.connect.ConnectStravaActivity;
import com.app.calrelin.feature.dashboard.follow.FollowViewModel;
import com.app.calrelin.feature.dashboard.member.MemberActivity;
import com.app.calrelin.feature.dashboard.member.MemberViewModel;
import com.app.calrelin.feature.dashboard.postfeed.LikeListActivity;
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity;
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;
import com.app.pinoyfitness.feature.dashboard.race.registration.PaymentGatewayViewActivity;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;
import com.app.calrelin.feature.dashboard.result.RaceResultActivity;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import com.app.pinoyfitness.feature.dashboard.reward.RewardDetailsActivity;
import com.facebook.login.widget.LoginButton;

import core.SearchFragment;
import core.TokenManager;

import webview.WebFragment;

import app.race.ui.GetPaymentLiveSummaryWithCode;
import app.race.ui.ParticipantsFragment;
import app.race.ui.SaveEventInterested2;

import feed.FeedFragment;
import feed.FeedLoadBlock;

import follow.FollowListFragment;
import follow.FollowSearchQuery;

import java.util.Calendar;

import keyboard.KeyboardManager;

import app.notification.ui.NotificationDetailFragment;

import listeners.IndexedClickListener;

import logging.EventLogger;

import member.MemberSearchQuery;

import menu.PopupHelper;

import popups.CancelableDialog;

import app.profile.ProfileZoomFragment;

import app.race.registration.DateInputListener;
import registration.DiscountCodeFragment;
import app.race.registration.RaceLiveRegistrationFragment;

import results.RaceResultQuery;

import kotlin.jvm.internal.Intrinsics;

import safety.CrashGuard;

import sdk.LoginButtonListener;
import sdk.SdkCore;
import sdk.SdkSettings;

import shared.SharedHandle;

import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

/**
 * One listener class serves many screens, so the pairing of id and param type is the only thing
 * that decides which code runs on a click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 27 each have a case, and every other value goes to the
     * default web page reload.
     */
    public final int id;
    /**
     * The object the chosen branch acts on, typed as Object and cast per case, so its real type
     * has to match the id.
     */
    public final Object param;

    public ClickDispatcher(int i, Object param) {
        this.id = i;
        this.param = param;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.param;
        switch (this.id) {
            case 0:
                DeviceLoginDialog loginDialog = (DeviceLoginDialog) target;
                // checkNotNullParameter throws when param is null, so a null target fails here
                // with a named message rather than deeper in the call.
                Intrinsics.checkNotNullParameter(loginDialog, "this$0");
                loginDialog.onCancelClicked();
                return;
            case 1:
                ActionController controller = (ActionController) target;
                // When CrashGuard already flags ActionController the click does nothing; otherwise
                // any throwable from performAction goes to handleThrowable under the same key
                // instead of reaching the view.
                if (!CrashGuard.isCrashing(ActionController.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(controller, "this$0");
                        controller.performAction();
                        return;
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(throwable, ActionController.class);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                SearchFragment searchFragment = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ((EditText) searchFragment.getBinding().searchInput).setText("");
                return;
            case 3:
                LoginButton loginButton = (LoginButton) target;
                // Two guard layers: the outer one covers the whole click under the
                // LoginButtonListener key, the inner one only the event logging under the button
                // itself, so a logging failure still lets the listeners below run.
                if (!CrashGuard.isCrashing(LoginButtonListener.class)) {
                    try {
                        Context context = loginButton.getContext();
                        if (!CrashGuard.isCrashing(loginButton)) {
                            try {
                                EventLogger logger = new EventLogger(context, null);
                                String eventName = LoginButtonListener.tappedEventName(loginButton);
                                SdkCore sdk = SdkCore.INSTANCE;
                                // The tap event is logged only when the SDK's auto logging setting
                                // is on.
                                if (SdkSettings.isAutoLogEnabled()) {
                                    logger.logEvent(null, eventName);
                                }
                            } catch (Throwable throwable) {
                                CrashGuard.handleThrowable(throwable, loginButton);
                            }
                        }
                        // An external listener takes precedence, the internal one runs only when
                        // no external listener is set, and when both are null the click does
                        // nothing further.
                        View.OnClickListener externalListener = LoginButtonListener.externalListener(loginButton);
                        if (externalListener != null) {
                            externalListener.onClick(view);
                        } else {
                            View.OnClickListener internalListener = LoginButtonListener.internalListener(loginButton);
                            if (internalListener != null) {
                                internalListener.onClick(view);
                            }
                        }
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(throwable, LoginButtonListener.class);
                    }
                }
                return;
            case 4:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText clContent = clearTextDelegate.clContent;
                // With no text field attached the click does nothing, and the icon state is not
                // refreshed either.
                if (clContent != null) {
                    Editable text = clContent.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Refreshing after the clear lets the icon reflect the now empty text.
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 5:
                ((DropdownDelegate) target).toggleDropdown();
                return;
            case 6:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) target;
                TextView editText = passwordDelegate.editText;
                if (editText != null) {
                    // The cursor position is read before the transformation is swapped so it can
                    // be put back afterwards; -1, meaning no selection, is skipped by the check
                    // below.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentText = passwordDelegate.editText;
                    // Active password masking switches to plain text; any other state, including
                    // no transformation at all, switches masking on.
                    if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    // Runs after the toggle so the icon matches the new visibility state.
                    passwordDelegate.refreshIconState();
                }
                return;
            case 7:
                // The popup helper is reached through the payload of a SharedHandle rather than
                // passed directly.
                PopupHelper popupHelper = (PopupHelper) ((SharedHandle) target).payload;
                // A click while the popup is already showing does nothing.
                if (!popupHelper.isShowing()) {
                    if (popupHelper.anchorView != null) {
                        popupHelper.showPopup(0, 0, false, false);
                        return;
                    }
                    // Showing requires an anchor view, so a helper without one fails here instead
                    // of showing a popup.
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                return;
            case 8:
                adapters.MixedListAdapter refreshBanner = (adapters.MixedListAdapter) target;
                Intrinsics.checkNotNullParameter(refreshBanner, "this$0");
                // A null listener is reported as an uninitialized callback property.
                adapters.RefreshListener refreshCallback = (adapters.RefreshListener) refreshBanner.listener;
                if (refreshCallback != null) {
                    refreshCallback.onRefresh();
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
            case 9:
                WarningBanner warningBanner = (WarningBanner) target;
                Intrinsics.checkNotNullParameter(warningBanner, "this$0");
                WarningCallback callback = warningBanner.getCallback();
                // The clicked view is checked for null before it is handed to the warning
                // callback.
                Intrinsics.checkNotNullExpressionValue(view, "view");
                callback.onWarningClick(view);
                return;
            case 10:
                // static field read; the value is unused
                int connectMarker = ConnectActivity.STABILITY;
                ConnectActivity connectActivity = (ConnectActivity) target;
                TokenManager tokenManager = connectActivity.tokenManager;
                // A null token manager throws an uninitialized property exception below instead of
                // running either branch.
                if (tokenManager != null) {
                    String stravaRefreshToken = tokenManager.getStravaRefreshToken();
                    // A null refresh token throws here, so only an empty string leads to the
                    // authorization branch.
                    Intrinsics.checkNotNull(stravaRefreshToken);
                    // A non-empty refresh token means a Strava account is linked, so the click
                    // asks to disconnect; an empty one starts authorization instead.
                    if (stravaRefreshToken.length() > 0) {
                        AlertDialog.Builder disconnectBuilder = new AlertDialog.Builder(connectActivity);
                        disconnectBuilder.setTitle("");
                        disconnectBuilder.setMessage("Are you sure you want to disconnect your strava account?");
                        disconnectBuilder.setCancelable(false);
                        // Yes goes to DialogClickDispatcher with id 5 and the activity; No goes to
                        // IndexedClickListener with index 3. Because the dialog is not cancelable,
                        // the only way out is one of these two buttons.
                        disconnectBuilder.setPositiveButton("Yes", new DialogClickDispatcher(5, connectActivity));
                        disconnectBuilder.setNegativeButton("No", new IndexedClickListener(3));
                        disconnectBuilder.create().show();
                    } else {
                        // Builds the Strava mobile authorization URL asking for an authorization
                        // code with activity:read scope; the redirect_uri carries the app's own
                        // scheme.
                        Uri authorizeUri = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon().appendQueryParameter("client_id", "YOUR_STRAVA_CLIENT_ID").appendQueryParameter("redirect_uri", "exampleapp://developers.strava.com").appendQueryParameter("response_type", "code").appendQueryParameter("approval_prompt", "auto").appendQueryParameter("scope", "activity:read").build();
                        // ACTION_VIEW hands the URL to whatever app on the device handles it; no
                        // check is made that one exists.
                        Intent authorizeIntent = new Intent("android.intent.action.VIEW");
                        authorizeIntent.setData(authorizeUri);
                        connectActivity.startActivity(authorizeIntent);
                    }
                    // Runs right after the dialog is shown or the browser launched, before the
                    // user has answered either.
                    connectActivity.updateConnectionState();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tokenManager");
                throw null;
            case 11:
                int stravaMarker = ConnectStravaActivity.STABILITY;
                ConnectStravaActivity connectStravaActivity = (ConnectStravaActivity) target;
                Intrinsics.checkNotNullParameter(connectStravaActivity, "this$0");
                // Going through the back-press dispatcher gives any registered back callbacks the
                // chance to handle the press before the activity's default handling.
                connectStravaActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12:
                FollowListFragment followFragment = (FollowListFragment) target;
                Intrinsics.checkNotNullParameter(followFragment, "this$0");
                ((EditText) followFragment.getBinding().searchInput).setText("");
                FollowViewModel followViewModel = followFragment.getViewModel();
                FollowSearchQuery followQuery = new FollowSearchQuery();
                followQuery.query = "";
                followViewModel.handleAction(followQuery);
                followFragment.getFollowAdapter().refreshItems();
                return;
            case 13:
                int memberMarker = MemberActivity.STABILITY;
                MemberActivity memberActivity = (MemberActivity) target;
                ((EditText) memberActivity.getBinding().searchInput).setText("");
                // The view model comes from a lazy delegate, so the first click may be what
                // creates it.
                MemberViewModel memberViewModel = (MemberViewModel) memberActivity.viewModel$delegate.getValue();
                MemberSearchQuery memberQuery = new MemberSearchQuery();
                memberQuery.query = "";
                memberViewModel.onEvent(memberQuery);
                memberActivity.getUserAdapter().refreshItems();
                return;
            case 14:
                NotificationDetailFragment linkFragment = (NotificationDetailFragment) target;
                Intrinsics.checkNotNullParameter(linkFragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // Opens the notification's URL in an external viewer; startActivity throws
                // ActivityNotFoundException when nothing on the device can handle it.
                intent.setData(Uri.parse(linkFragment.notification.getUrlLink()));
                linkFragment.startActivity(intent);
                return;
            case 15:
                int likeMarker = LikeListActivity.STABILITY;
                LikeListActivity likeListActivity = (LikeListActivity) target;
                ((EditText) likeListActivity.getBinding().searchInput).setText("");
                MemberViewModel likeViewModel = (MemberViewModel) likeListActivity.viewModel$delegate.getValue();
                MemberSearchQuery likeQuery = new MemberSearchQuery();
                likeQuery.query = "";
                likeViewModel.onEvent(likeQuery);
                DiffListAdapter userAdapter = likeListActivity.adapter;
                if (userAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
                    throw null;
                }
                userAdapter.refreshItems();
                return;
            case 16:
                FeedFragment feedFragment = (FeedFragment) target;
                Intrinsics.checkNotNullParameter(feedFragment, "this$0");
                // launchWhenCreated starts the feed load once the fragment's lifecycle is at least
                // CREATED and pauses it while the lifecycle is below that state.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(feedFragment).launchWhenCreated(new FeedLoadBlock(feedFragment, null));
                return;
            case 17:
                ProfileZoomFragment profileZoomFragment = (ProfileZoomFragment) target;
                Intrinsics.checkNotNullParameter(profileZoomFragment, "this$0");
                profileZoomFragment.dismiss();
                return;
            case 18:
                ParticipantsFragment participantsFragment = (ParticipantsFragment) target;
                Intrinsics.checkNotNullParameter(participantsFragment, "this$0");
                ((EditText) participantsFragment.getBinding().searchInput).setText("");
                MemberViewModel viewModel = participantsFragment.getViewModel();
                MemberSearchQuery participantsQuery = new MemberSearchQuery();
                participantsQuery.query = "";
                viewModel.onEvent(participantsQuery);
                participantsFragment.getUserAdapter().refreshItems();
                return;
            case 19:
                int raceDetailsMarker = RaceDetailsActivity.STABILITY;
                RaceDetailsActivity raceDetailsActivity = (RaceDetailsActivity) target;
                // Virtual events ask for confirmation through a non-cancelable dialog whose Yes
                // goes to DialogClickDispatcher with id 7. Other events dispatch
                // SaveEventInterested2 with "JOINED" and the event id straight away, with no
                // prompt.
                if (raceDetailsActivity.isVirtual) {
                    AlertDialog.Builder interestBuilder = new AlertDialog.Builder(raceDetailsActivity);
                    interestBuilder.setTitle("Warning");
                    interestBuilder.setMessage("Are you sure you are not interested in this event?");
                    interestBuilder.setCancelable(false);
                    interestBuilder.setPositiveButton("Yes", new DialogClickDispatcher(7, raceDetailsActivity));
                    interestBuilder.setNegativeButton("No", new IndexedClickListener(7));
                    interestBuilder.create().show();
                } else {
                    raceDetailsActivity.getEventViewModel().dispatch(new SaveEventInterested2("JOINED", raceDetailsActivity.eventId));
                }
                return;
            case 20:
                int alertMarker = RaceDetailsActivity.STABILITY;
                Dialog alertDialog = (Dialog) target;
                // The dialog to close is the param itself, not a field of an activity.
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            case 21:
                CompoundButton checkBox = (CheckBox) target;
                // Flips whatever checkbox was given as param, which need not be the view that was
                // clicked.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case 22:
                int paymentMarker = PaymentGatewayViewActivity.STABILITY;
                PaymentGatewayViewActivity paymentActivity = (PaymentGatewayViewActivity) target;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                // Reloads the page from the URL already held by the activity.
                paymentActivity.loadPaymentUrl(paymentActivity.paymentUrl);
                return;
            case 23:
                DiscountCodeFragment discountFragment = (DiscountCodeFragment) target;
                Intrinsics.checkNotNullParameter(discountFragment, "this$0");
                // A null callback or a null binding each throws an uninitialized property
                // exception, so a discount is only applied once both are set.
                RaceLiveRegistrationActivity raceLiveRegistrationActivity = discountFragment.callback;
                if (raceLiveRegistrationActivity != null) {
                    DiscountBinding discountBinding = discountFragment.binding;
                    if (discountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The code is taken exactly as typed, with no trimming, so empty input is sent
                    // as an empty string.
                    String discountCode = ((EditText) discountBinding.discountInput).getText().toString();
                    Intrinsics.checkNotNullParameter(discountCode, "discountCode");
                    KeyboardManager keyboardManager = raceLiveRegistrationActivity.keyboardManager;
                    if (keyboardManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyboardManager");
                        throw null;
                    }
                    // The keyboard is hidden before the request goes out.
                    keyboardManager.hideKeyboard();
                    // The code is stored on the activity and on its shared payment summary
                    // request, then that same request is dispatched to fetch a new summary that
                    // includes the discount.
                    raceLiveRegistrationActivity.discountCode = discountCode;
                    raceLiveRegistrationActivity.paymentSummaryRequest.setDiscountCode(discountCode);
                    raceLiveRegistrationActivity.getEventViewModel().dispatch(new GetPaymentLiveSummaryWithCode(raceLiveRegistrationActivity.paymentSummaryRequest));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            case 24:
                RaceLiveRegistrationFragment raceLiveRegistrationFragment = (RaceLiveRegistrationFragment) target;
                Intrinsics.checkNotNullParameter(raceLiveRegistrationFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today; MONTH is zero-based, which matches what DatePickerDialog expects.
                Calendar instance = Calendar.getInstance();
                int year = instance.get(1);
                int month = instance.get(2);
                int day = instance.get(5);
                // The clicked view is passed to DateInputListener along with the fragment, so one
                // listener can serve several date fields.
                new DatePickerDialog(raceLiveRegistrationFragment.requireContext(), new DateInputListener(view, raceLiveRegistrationFragment), year, month, day).show();
                return;
            case 25:
                CancelableDialog cancelableDialog = (CancelableDialog) target;
                Intrinsics.checkNotNullParameter(cancelableDialog, "this$0");
                cancelableDialog.cancel();
                return;
            case 26:
                int raceResultMarker = RaceResultActivity.STABILITY;
                RaceResultActivity raceResultActivity = (RaceResultActivity) target;
                ((EditText) raceResultActivity.getBinding().input).setText("");
                RaceResultViewModel raceResultViewModel = (RaceResultViewModel) raceResultActivity.viewModel.getValue();
                RaceResultQuery raceResultQuery = new RaceResultQuery();
                raceResultQuery.query = "";
                raceResultViewModel.handleEvent(raceResultQuery);
                DiffListAdapter raceResultAdapter = raceResultActivity.raceResultAdapter;
                if (raceResultAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("raceResultAdapter");
                    throw null;
                }
                raceResultAdapter.refreshItems();
                return;
            case 27:
                int rewardMarker = RewardDetailsActivity.STABILITY;
                RewardDetailsActivity rewardDetailsActivity = (RewardDetailsActivity) target;
                Intrinsics.checkNotNullParameter(rewardDetailsActivity, "this$0");
                Intent rewardIntent = new Intent("android.intent.action.VIEW");
                // Opens the link of the reward's DTO with ACTION_VIEW, the same way as the
                // notification link above.
                rewardIntent.setData(Uri.parse(rewardDetailsActivity.getUserReward().getRewardDto().getUrlLink()));
                rewardDetailsActivity.startActivity(rewardIntent);
                return;
            default:
                // Every id not listed above, 28 or more or negative, falls through to this
                // web tab retry, so an unknown id with another param type fails on the cast.
                WebFragment detailFragment = (WebFragment) target;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                detailFragment.loadPage(detailFragment.url);
                return;
        }
    }
}
