package app.profile;

/**
 * Both indexes return the same fragment, which serves as the owner for view-model lookup.
 */
public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final int index;
    public final ProfileFragment fragment;
    
    public FragmentProvider(ProfileFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }

    // y7: members for the owner providers
    /** The fragment, under the name the view-model owner lookups call. */
    public final Object provide() {
        return invoke();
    }
}
