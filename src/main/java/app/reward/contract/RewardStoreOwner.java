/*
 * ViewModelStoreOwner that also hands out a Store through getStore.
 */
package app.reward.contract;

import androidx.lifecycle.ViewModelStoreOwner;

import store.Store;

public interface RewardStoreOwner extends ViewModelStoreOwner {
    Store getStore();
}
