/*
 * Interface for a PaymentSummaryScope component that builds its bindings from
 * PaymentSummaryModule. It takes the service, token, profile and address from CalreLinAppComponent
 * and fills a PaymentSummaryActivity's injected fields.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.races.PaymentSummaryActivity;

import dagger.Component;

@PaymentSummaryScope
@Component(
        dependencies = CalreLinAppComponent.class,
        modules = {PaymentSummaryModule.class}
)
public interface PaymentSummaryComponent {

    void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity);

}
