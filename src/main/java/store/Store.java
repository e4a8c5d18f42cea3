package store;

/**
 * The state a reward screen keeps across its recreation, handed out by its owner
 * (app.reward.contract.RewardStoreOwner).
 */
public interface Store {
}
