/*
 * Binds the payment summary screen's parts for a PaymentSummaryScope component. The activity acts
 * both as the Context and as the PaymentSummaryView. The repository is built from the app-level
 * service, token, user profile and user address. Each binding is scoped, so one component instance
 * yields at most one repository and one presenter, and the presenter gets that same view and
 * repository.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.PaymentSummaryActivity;
import com.calrelin.app.feature.races.mvp.PaymentSummaryPresenter;
import com.calrelin.app.feature.races.mvp.PaymentSummaryRepository;
import com.calrelin.app.feature.races.mvp.PaymentSummaryView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentSummaryModule {

    Context context;

    PaymentSummaryActivity paymentSummaryActivity;

    public PaymentSummaryModule(PaymentSummaryActivity paymentSummaryActivity) {
        this.paymentSummaryActivity = paymentSummaryActivity;
        // An activity is itself a Context, so unlike a fragment-based module nothing needs to be
        // attached before this runs.
        this.context = paymentSummaryActivity;
    }

    @Provides
    @PaymentSummaryScope
    public Context context() {
        return this.context;
    }

    /**
     * Returns the activity passed to the constructor, which must implement PaymentSummaryView.
     */
    @Provides
    @PaymentSummaryScope
    public PaymentSummaryView paymentSummaryView() {
        return paymentSummaryActivity;
    }

    /**
     * The address is passed along with the profile, so the app component must be able to supply a
     * UserAddress.
     */
    @Provides
    @PaymentSummaryScope
    public PaymentSummaryRepository paymentSummaryRepository(CalreLinService service, Token token, UserProfile userProfile, UserAddress userAddress) {
        return new PaymentSummaryRepository(service, token, userProfile, userAddress);
    }

    @Provides
    @PaymentSummaryScope
    public PaymentSummaryPresenter paymentSummaryPresenter(PaymentSummaryView paymentSummaryView, PaymentSummaryRepository repository) {
        return new PaymentSummaryPresenter(paymentSummaryView, repository);
    }

}
