/*
 * Hands out a MyBadgeActivity's ViewModel factory, store or creation extras as a Kotlin
 * no-argument function. The kind fixed at construction picks which one, and every invoke asks the
 * activity again rather than keeping the value.
 */
package app.event.model;

import androidx.lifecycle.ViewModelStore;

import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the ViewModel factory, store or creation extras for the my-badges activity, chosen by
 * kind.
 */
public final class BadgeStoreProducer extends Lambda implements Function0 {
    public final int kind;
    public final MyBadgeActivity activity;

    public BadgeStoreProducer(MyBadgeActivity activity, int kind) {
        // Zero is the arity that Lambda reports, matching Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives the factory, kind 1 the store, and any other kind the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1: {
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                // A null store fails here with NullPointerException naming viewModelStore. Kind 0
                // and the other kinds skip this check.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
