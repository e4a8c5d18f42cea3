/*
 * Supplies the like list bindings from a single LikeListActivity, which serves both as the Context
 * and as the MemberView. From these plus the app's network service and user profile it builds a
 * MemberRepository, a MemberPresenter and a ParticipantAdapter. Every method is LikeListScope, so
 * one component makes each object at most once.
 */
package com.calrelin.app.feature.post.di;

import android.content.Context;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.member.mvp.MemberPresenter;
import com.calrelin.app.feature.member.mvp.MemberRepository;
import com.calrelin.app.feature.member.mvp.MemberView;
import com.calrelin.app.feature.post.LikeListActivity;
import com.calrelin.app.feature.races.adapter.ParticipantAdapter;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class LikeListModule {
    LikeListActivity likeListActivity;
    /**
     * The same object as likeListActivity, held under its Context type so that context() can
     * return it.
     */
    Context context;

    public LikeListModule(LikeListActivity likeListActivity) {
        this.likeListActivity = likeListActivity;
        this.context = likeListActivity;
    }

    @Provides
    @LikeListScope
    public ParticipantAdapter participantAdapter(final Context context) {
        return new ParticipantAdapter(context);
    }

    @Provides
    @LikeListScope
    public Context context() {
        return context;
    }

    @Provides
    @LikeListScope
    public MemberView memberView() {
        // Returns the activity itself, so the presenter reports back to the activity the module
        // was built with.
        return likeListActivity;
    }

    @Provides
    @LikeListScope
    public MemberRepository memberRepository(final CalreLinService calreLinService, final UserProfile userProfile) {
        return new MemberRepository(calreLinService, userProfile);
    }

    @Provides
    @LikeListScope
    public MemberPresenter memberPresenter(final MemberView memberView, final MemberRepository memberRepository) {
        return new MemberPresenter(memberView, memberRepository);
    }
}
