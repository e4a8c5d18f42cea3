/*
 * Hosts a PostFeedFragment in a frame and picks its mode from the launching intent's "type" extra.
 * "me" passes the intent's user id and titles the toolbar "My Photos"; any other value asks for
 * the following feed. The toolbar becomes the action bar, and its home button acts as back.
 */
package com.calrelin.app.feature.post;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;

public class PostFeedActivity extends BaseActivity {

    @BindView(R.id.frameFeed)
    FrameLayout frameFeed;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    PostFeedFragment postFeedFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_feed_frame);
        ButterKnife.bind(this);
        postFeedFragment = new PostFeedFragment();
        Bundle bundle = new Bundle();
        // getStringExtra gives null when the extra is absent, so the launching intent must carry
        // "type"; the comparison ignores case, so "ME" also selects own photos.
        if(getIntent().getStringExtra("type").equalsIgnoreCase("me")){
            bundle.putString("type","me");
            // Falls back to 0 when the intent has no userId.
            bundle.putLong("userId",getIntent().getLongExtra("userId", 0));
            configureToolbar("My Photos");
        } else {
            bundle.putString("type","following");
            configureToolbar("Following Feed");
        }
        postFeedFragment.setArguments(bundle);
        // The arguments must be set before this transaction commits, since the fragment reads them
        // in onViewCreated.
        getSupportFragmentManager().beginTransaction().add(frameFeed.getId(),postFeedFragment).commit();
    }

    private void configureToolbar(String title){
        if(toolbar != null){
            toolbar.setTitle(title);
            // setSupportActionBar must come before getSupportActionBar so that the calls below act
            // on this toolbar.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Still falls through to the superclass's result, so this method does not itself
            // report the item as consumed.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
