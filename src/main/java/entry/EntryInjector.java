package entry;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component's own type: app.di.ActivityComponentImpl implements it, so the Hilt
 * activity builder can hand it out as an ActivityComponent.
 */
public interface EntryInjector extends ActivityComponent, GeneratedComponent {
}
