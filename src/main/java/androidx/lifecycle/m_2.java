package androidx.lifecycle;

/**
 * The lifecycle helper the view-model owners call: f gives the view model that keeps the saved
 * state handles of the owner's view models.
 */
public final class m_2 {
    private m_2() {
    }

    public static SavedStateHandlesVM f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
