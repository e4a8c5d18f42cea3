package app.reward.contract;

import androidx.lifecycle.z_2;

import store.Store;

/**
 * Exposes the store that reward screens read their state from.
 */
public interface RewardStoreOwner extends z_2 {
    Store getStore();
}
