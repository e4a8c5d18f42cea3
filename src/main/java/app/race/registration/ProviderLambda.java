/*
 * Supplies a value lazily through Function0, chosen by index: 0 calls a FragmentLambda target, 1
 * and 3 return the target itself, and any other index calls a nested ProviderLambda, each result
 * cast to the type for its index.
 */
package app.race.registration;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import app.reward.RewardClaimedFragment;
import app.reward.RewardPageFragment;
import app.splash.FragmentLambda;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda extends Lambda implements Function0 {
    public final int index;
    public final Object target;

    public ProviderLambda(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A target that does not match its index fails with ClassCastException only when invoked,
        // not at construction.
        switch (this.index) {
            case 0:
                return (ViewModelStoreOwner) ((FragmentLambda) this.target).invoke();
            case 1:
                return (RewardClaimedFragment) this.target;
            case 2:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
            case 3:
                return (RewardPageFragment) this.target;
            default:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
        }
    }
}
