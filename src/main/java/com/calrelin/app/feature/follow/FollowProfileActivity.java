/*
 * Shows another user's profile by hosting a ProfileFragment in frameProfile. The user arrives as a
 * Parcel under the "userProfile" extra, is wrapped again into the fragment's arguments under the
 * same key, and gives the toolbar its title. When no user comes through, the title falls back to
 * "Profile".
 */
package com.calrelin.app.feature.follow;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.ProfileFragment;

import org.parceler.Parcels;

public class FollowProfileActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.frameProfile)
    FrameLayout frameProfile;

    ProfileFragment profileFragment;

    UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folow_profile);
        ButterKnife.bind(this);

        profileFragment = new ProfileFragment();
        // Expects the Parcel that FollowActivity stores with Parcels.wrap under this key.
        userProfile = Parcels.unwrap(getIntent().getParcelableExtra("userProfile"));
        Bundle bundle = new Bundle();
        bundle.putParcelable("userProfile", Parcels.wrap(userProfile));
        profileFragment.setArguments(bundle);
        // Adds a new fragment only on first creation; after recreation the restored one is reused.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(frameProfile.getId(), profileFragment).commit();
        } else {
            // On this path the fragment and bundle built above are discarded; the restored
            // fragment keeps the arguments it was first given.
            profileFragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(frameProfile.getId());
        }

        if(userProfile == null){
            configureToolbar("Profile");
        }else{
            configureToolbar(userProfile.getFirstName());
        }
    }

    private void configureToolbar(String title){
        if(toolbar != null){
            toolbar.setTitle(title);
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
}
