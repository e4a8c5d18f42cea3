/*
 * Screen that shows follow lists in tabs, with FollowPagerAdapter feeding a ViewPager and the tabs
 * mirroring its pages. It opens on the tab given by the "position" intent extra, which defaults to
 * 0. Dagger fills the presenter and user profile after the pager is set up, and the toolbar title
 * comes from that profile, so configureToolbar has to run after injection. When a list fragment
 * reports a chosen user, the activity opens FollowProfileActivity with that user wrapped as a
 * Parcel.
 */
package com.calrelin.app.feature.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.adapter.FollowPagerAdapter;
import com.calrelin.app.feature.follow.di.DaggerFollowComponent;
import com.calrelin.app.feature.follow.di.FollowModule;
import com.calrelin.app.feature.follow.mvp.FollowPresenter;
import com.calrelin.app.feature.follow.mvp.FollowView;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FollowActivity extends BaseActivity implements FollowView, FollowFragment.FollowFragmentCallback {
    @Inject
    FollowPresenter presenter;

    @Inject
    UserProfile userProfile;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    FollowPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);

        ButterKnife.bind(this);

        adapter = new FollowPagerAdapter(getSupportFragmentManager(),this);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

        // Injection happens here, so presenter and userProfile are null until this call and
        // nothing above it may use them.
        DaggerFollowComponent.builder()
                .followModule(new FollowModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build()
                .injectFollowActivity(this);

        configureToolbar();
    }

    private void configureToolbar(){
        if(toolbar != null){
            // userProfile is the injected profile, not a user picked from the lists.
            toolbar.setTitle(userProfile.getFirstName());
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow acts as a back press; the event still passes on to the
        // superclass.
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUserSelection(UserProfile user) {
        Intent intent = new Intent(FollowActivity.this,FollowProfileActivity.class);
        // Parcels.wrap makes the profile parcelable; FollowProfileActivity reads it back with
        // Parcels.unwrap under the same "userProfile" key.
        intent.putExtra("userProfile", Parcels.wrap(user));
        startActivity(intent);
    }
}
