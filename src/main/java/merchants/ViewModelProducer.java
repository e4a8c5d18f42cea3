/*
 * Wraps MerchantActivityGetter as a Kotlin lambda object. The getter is built once from the
 * activity and kind, and every invoke delegates to it, so that class decides what each kind
 * returns.
 */
package merchants;

import com.app.calrelin.feature.dashboard.merchant.MerchantActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import merchant.MerchantActivityGetter;

/**
 * The merchant view model's lookups: 0 the factory, 1 the store, 2 the creation extras (see
 * {@link MerchantActivityGetter}).
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final MerchantActivityGetter getter;

    public ViewModelProducer(MerchantActivity activity, int kind) {
        super(0);
        this.getter = new MerchantActivityGetter(activity, kind);
    }

    @Override
    public final Object invoke() {
        return this.getter.invoke();
    }
}
