package adapters;

/**
 * A screen listing digital assets in a MixedListAdapter; an asset row click saves the asset.
 */
public interface DigitalAssetListener extends MixedListListener {
}
