/*
 * Provides the submit-details objects from a single activity, which serves as both the Context and
 * the view. The repository is built from the app-level service, token and profile, and the
 * presenter from the view and the repository. Every provider method carries SubmitDetailsScope.
 */
package com.calrelin.app.feature.submit.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.submit.SubmitDetailsActivity;
import com.calrelin.app.feature.submit.adapter.SubmitDetailsAdapter;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsPresenter;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsRepository;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class SubmitDetailsModule {
    SubmitDetailsActivity            submitDetailsActivity;
    Context context;

    /**
     * The same activity is stored in both fields, so context() and submitDetailsView() return one
     * object.
     */
    public SubmitDetailsModule(SubmitDetailsActivity activity) {
        this.submitDetailsActivity = activity;
        this.context = activity;
    }

    @Provides @SubmitDetailsScope
    public Context context() {
        return this.context;
    }

    /**
     * The Context passed in is the one from context(), which here is the activity itself.
     */
    @Provides @SubmitDetailsScope
    public SubmitDetailsAdapter submitDetailsAdapter(Context context) {
        return new SubmitDetailsAdapter(context);
    }

    @Provides @SubmitDetailsScope
    public SubmitDetailsView submitDetailsView() {
        return submitDetailsActivity;
    }

    /**
     * Each call creates a new repository. Reuse depends on the caller caching the result.
     */
    @Provides @SubmitDetailsScope
    public SubmitDetailsRepository submitDetailsRepository(CalreLinService calreLinService, Token token, UserProfile userProfile) {
        return new SubmitDetailsRepository(calreLinService, token, userProfile);
    }

    /**
     * The presenter is given the view and repository it works with through its constructor.
     */
    @Provides @SubmitDetailsScope
    public SubmitDetailsPresenter submitDetailsPresenter(SubmitDetailsView view, SubmitDetailsRepository repository) {
        return new SubmitDetailsPresenter(view, repository);
    }
}
