/*
 * Creates one NavInflater up front and reuses it for every inflate. Each call parses the graph
 * resource and resolves every destination through the navigator provider. Inflation throws if a
 * destination names a navigator the provider has not registered.
 */
package navigation;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

/**
 * Inflates navigation graphs from their resources with the controller's navigators.
 */
public final class NavigationInflater {
    private final NavInflater inflater;

    public NavigationInflater(Context context, NavigatorProvider navigatorProvider) {
        this.inflater = new NavInflater(context, navigatorProvider);
    }

    public NavGraph inflate(int graphResId) {
        return inflater.inflate(graphResId);
    }
}
