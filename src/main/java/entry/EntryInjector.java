package entry;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.home.MainComponent;
import app.race.RaceAthleteActivityInjector;
import app.race.RaceCategoryActivityInjector;
import app.race.RaceResultActivityInjector;
import reward.RewardPageActivityInjector;
import store.StorePageActivityInjector;
import trophy.MyTrophyActivityInjector;
import trophy.TrophyCreateActivityInjector;
import trophy.TrophyShareActivityInjector;
import trophy.TrophyViewActivityInjector;
import webview.WebViewHolderActivityInjector;

/**
 * The activity component's own type: app.di.ActivityComponentImpl implements it, so the Hilt
 * activity builder can hand it out as an ActivityComponent.
 */
public interface EntryInjector extends ActivityComponent, GeneratedComponent, MainComponent,
        RaceAthleteActivityInjector, RaceCategoryActivityInjector, RaceResultActivityInjector,
        RewardPageActivityInjector, StorePageActivityInjector, MyTrophyActivityInjector,
        TrophyCreateActivityInjector, TrophyShareActivityInjector, TrophyViewActivityInjector,
        WebViewHolderActivityInjector {
}
