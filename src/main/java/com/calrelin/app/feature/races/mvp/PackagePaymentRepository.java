/*
 * Wraps the CalreLinService calls for package selection and registration. Each method returns a
 * Single that subscribes on the io scheduler and delivers on the Android main thread, so presenter
 * callbacks can touch views directly. The profile passed in at construction supplies the user id
 * that registration requests carry.
 */
package com.calrelin.app.feature.races.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.payment.EventRegistrationRequest;
import com.calrelin.app.data.payment.EventRegistrationResponse;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.PackagePremium;
import com.calrelin.app.data.races.PaymentSummaryRequest;
import com.calrelin.app.data.races.PaymentSummaryResponse;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PackagePaymentRepository {
    CalreLinService service;
    Token token;
    UserProfile userProfile;

    public PackagePaymentRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }

    public Single<List<PackagePremium>> getPackages(long eventId) {
        return service.getPackages(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<PaymentSummaryResponse> getPaymentSummary(PaymentSummaryRequest request) {
        return service.getPaymentSummary(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the same UserProfile instance held by this repository, not a copy.
     */
    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Single<EventRegistrationResponse> eventPackageRegistration(EventRegistrationRequest request) {
        // Overwrites the request's profile id with the stored profile's id before sending.
        // Long.parseLong throws NumberFormatException for a non-numeric id, and it does so while
        // this method runs, before any Single exists, so the exception reaches the caller directly
        // rather than the subscriber's error handler.
        request.getUserProfile().setId(userProfile.getId());
        return service.eventPackageRegistration(Long.parseLong(userProfile.getId()), request.getRequest().getEventId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
