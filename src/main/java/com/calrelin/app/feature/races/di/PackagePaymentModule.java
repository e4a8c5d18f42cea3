/*
 * Supplies the package payment screen's objects. The activity serves as both the Context and the
 * view, two repositories are built from app-level values, and a presenter combines the view with
 * both repositories. Every provider carries PackagePaymentScope, which matches the component's
 * scope, so Dagger keeps one instance of each per component. The service, token, profile and
 * address arguments are not provided here, so they must come from the CalreLinAppComponent
 * dependency.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.PackagePaymentActivity;
import com.calrelin.app.feature.races.mvp.PackagePaymentPresenter;
import com.calrelin.app.feature.races.mvp.PackagePaymentRepository;
import com.calrelin.app.feature.races.mvp.PackagePaymentView;
import com.calrelin.app.feature.races.mvp.PaymentSummaryRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class PackagePaymentModule {

    /**
     * Same object as packagePaymentActivity, kept under its Context type for the context provider.
     */
    Context context;

    PackagePaymentActivity packagePaymentActivity;

    /**
     * The activity must exist before the module and component are built. It fills both fields, so
     * the context and the view are the same instance.
     */
    public PackagePaymentModule(PackagePaymentActivity packagePaymentActivity) {

        this.packagePaymentActivity = packagePaymentActivity;

        this.context = packagePaymentActivity;
    }

    @Provides
    @PackagePaymentScope
    public Context context() {
        return context;
    }

    /**
     * Returns the activity itself, so the activity must implement PackagePaymentView.
     */
    @Provides
    @PackagePaymentScope
    public PackagePaymentView packagePaymentView() { return this.packagePaymentActivity; }

    @Provides
    @PackagePaymentScope
    public PaymentSummaryRepository paymentSummaryRepository(CalreLinService calreLinService,
                                                             Token token,
                                                             UserProfile userProfile,
                                                             UserAddress userAddress) {

        return new PaymentSummaryRepository(calreLinService, token, userProfile, userAddress);

    }

    @Provides
    @PackagePaymentScope
    public PackagePaymentRepository packagePaymentRepository(CalreLinService calreLinService,
                                                             Token token,
                                                             UserProfile userProfile) {

        return new PackagePaymentRepository(calreLinService, token, userProfile);
    }

    @Provides
    @PackagePaymentScope
    public PackagePaymentPresenter packagePaymentPresenter(PackagePaymentView packagePaymentView,
                                                           PackagePaymentRepository packagePaymentRepository,
                                                           PaymentSummaryRepository paymentSummaryRepository) {

        return new PackagePaymentPresenter(packagePaymentView, packagePaymentRepository, paymentSummaryRepository);

    }
}
