/*
 * Provides the run-submission objects from a single activity, which acts as the Context and the
 * view. The repository is built from the app-level service, the token and that Context, the
 * presenter from the view and the repository, and the adapter from the Context. Each method is
 * marked SubmitRunScope.
 */
package com.calrelin.app.feature.submit.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.feature.submit.SubmitRunActivity;
import com.calrelin.app.feature.submit.adapter.SubmitRunAdapter;
import com.calrelin.app.feature.submit.mvp.SubmitRunPresenter;
import com.calrelin.app.feature.submit.mvp.SubmitRunRepository;
import com.calrelin.app.feature.submit.mvp.SubmitRunView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class SubmitRunModule {
    SubmitRunActivity       submitRunActivity;
    Context context;

    /**
     * Both fields point at the same activity, so the view and the Context are one object.
     */
    public SubmitRunModule(SubmitRunActivity activity) {
        this.submitRunActivity = activity;
        this.context = activity;
    }

    @Provides
    @SubmitRunScope
    public Context context() {
        return this.context;
    }

    @Provides
    @SubmitRunScope
    public SubmitRunAdapter submitRunAdapter(Context context) {
        return new SubmitRunAdapter(context);
    }

    @Provides @SubmitRunScope
    public SubmitRunView submitRunView() {
        return this.submitRunActivity;
    }

    /**
     * The repository receives the Context from context(), which is the activity itself.
     */
    @Provides @SubmitRunScope
    public SubmitRunRepository submitRunRepository(CalreLinService calreLinService, Token token, Context context) {
        return new SubmitRunRepository(calreLinService, token, context);
    }

    /**
     * Each call creates a new presenter from the given view and repository.
     */
    @Provides @SubmitRunScope
    public SubmitRunPresenter submitRunPresenter(SubmitRunView view, SubmitRunRepository repository) {
        return new SubmitRunPresenter(view, repository);
    }
}
