/*
 * Stores five views as untyped objects, each under two names, so code for either screen reads the
 * fields it knows. kind selects nothing and is not stored; the caller decides what each slot
 * holds.
 */
package viewmodel;

/**
 * The views of a screen that its code uses, under the name the code gives the binding; kind
 * names the screen (13: sign-up, its submit button, email, password, back button and title).
 */
public final class ViewModelLazy {
    public final Object submitButton;
    public final Object emailField;
    public final Object confirmPasswordField;
    public final Object backButton;
    public final Object titleView;

    public ViewModelLazy(Object submitButton, Object emailField, Object confirmPasswordField, Object backButton, Object titleView, int kind) {
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.confirmPasswordField = confirmPasswordField;
        this.backButton = backButton;
        this.titleView = titleView;
        // y6: the joined-races screen (kind 7) names the same five views.
        this.root = submitButton;
        this.emptyImage = emailField;
        this.linearJoinedRace = confirmPasswordField;
        this.toolbar = backButton;
        this.emptyText = titleView;
    }

    // y6: members for joined races (kind 7: root, empty image, race list, toolbar, empty text)
    public final Object root;
    public final Object emptyImage;
    public final Object linearJoinedRace;
    public final Object toolbar;
    public final Object emptyText;
}
