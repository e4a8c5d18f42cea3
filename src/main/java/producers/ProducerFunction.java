/*
 * Wraps provider as a no-argument function. The kind is stored but invoke never reads it, so every
 * kind returns the provider's result.
 */
package producers;

/**
 * The owner producer of a fragment's view-model lazy: hands back what the given provider makes.
 */
public final class ProducerFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function0 provider;

    public ProducerFunction(int kind, kotlin.jvm.functions.Function0 provider) {
        super(0);
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // The cast makes a provider result that is not a ViewModelStoreOwner fail here, with
        // ClassCastException.
        return (androidx.lifecycle.ViewModelStoreOwner) this.provider.invoke();
    }
}
