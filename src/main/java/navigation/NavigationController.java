/*
 * Holds the context and navigator provider, fixed at construction, which are the two values
 * NavigationInflater's constructor takes. The class is not final, so it can be extended.
 */
package navigation;

import android.content.Context;

import androidx.navigation.NavigatorProvider;

/**
 * The navigation controller's parts its graph inflater is built from.
 */
public class NavigationController {
    public final Context context;
    public final NavigatorProvider navigatorProvider;

    public NavigationController(Context context, NavigatorProvider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }
}
