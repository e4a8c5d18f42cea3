/*
 * Draws a bottom bar with one post button and four tabs (profile, web, races, settings), and
 * reports each tap to a host through HomeBarCallback. The host must call setCallback before the
 * user can tap, because every click listener calls the callback directly. Tapping a tab's
 * container first notifies the host with that container's view id. Then resetIconColor repaints
 * all four tabs grey, and finally the tapped tab is painted blue, so after any tab tap only that
 * tab is blue. Profile starts blue, and the post button only notifies, leaving the tab colours as
 * they are.
 */
package com.calrelin.app.feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;

public class HomeBarFragment extends BaseFragment {

    @BindView(R.id.btnPost)
    ImageView btnPost;
    @BindView(R.id.btnProfile)
    ImageView btnProfile;
    @BindView(R.id.btnWeb)
    ImageView btnWeb;
    @BindView(R.id.btnRaces)
    ImageView btnRaces;
    @BindView(R.id.btnSetting)
    ImageView btnSetting;

    @BindView(R.id.txtProfile)
    TextView txtProfile;
    @BindView(R.id.txtWeb)
    TextView txtWeb;
    @BindView(R.id.txtRaces)
    TextView txtRaces;
    @BindView(R.id.txtSettings)
    TextView txtSettings;

    @BindView(R.id.linearProfile)
    LinearLayout linearProfile;
    @BindView(R.id.linearWeb)
    LinearLayout linearWeb;
    @BindView(R.id.linearRaces)
    LinearLayout linearRaces;
    @BindView(R.id.linearSettings)
    LinearLayout linearSettings;

    /**
     * Receives tap events; it stays null until setCallback runs, so it must be set before the bar
     * can be tapped.
     */
    HomeBarCallback callback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_bar, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the @BindView fields from this view; every field used below depends on this
        // running first.
        ButterKnife.bind(this, view);

        // Profile is the tab shown as selected when the bar first appears.
        btnProfile.setImageResource(R.drawable.icon_profile_blue);
        txtProfile.setTextColor(getResources().getColor(R.color.blue_icon_text));

        // Passes R.id.btnPost, the image's own id, while the four tabs pass their LinearLayout
        // ids, so the host compares against R.id.btnPost, R.id.linearSettings, R.id.linearWeb,
        // R.id.linearRaces and R.id.linearProfile.
        btnPost.setOnClickListener(v -> {
            callback.onIconClick(btnPost.getId());
        });

        linearSettings.setOnClickListener(v -> {
            callback.onIconClick(linearSettings.getId());

            // Resetting before highlighting matters: without it the previously chosen tab would
            // stay blue alongside the new one.
            resetIconColor();

            // Settings pairs with the icon_feed drawables, so resetIconColor must restore the
            // matching grey icon_feed.
            btnSetting.setImageResource(R.drawable.icon_feed_blue);
            txtSettings.setTextColor(getResources().getColor(R.color.blue_icon_text));
        });

        linearWeb.setOnClickListener(v -> {
            callback.onIconClick(linearWeb.getId());

            resetIconColor();

            btnWeb.setImageResource(R.drawable.icon_feed_post_blue);
            txtWeb.setTextColor(getResources().getColor(R.color.blue_icon_text));
        });

        linearRaces.setOnClickListener(v -> {
            callback.onIconClick(linearRaces.getId());

            resetIconColor();

            btnRaces.setImageResource(R.drawable.icon_calendar_blue);
            txtRaces.setTextColor(getResources().getColor(R.color.blue_icon_text));
        });

        linearProfile.setOnClickListener(v -> {
            callback.onIconClick(linearProfile.getId());

            resetIconColor();

            btnProfile.setImageResource(R.drawable.icon_profile_blue);
            txtProfile.setTextColor(getResources().getColor(R.color.blue_icon_text));
        });
    }

    /**
     * Paints all four tabs in their unselected state, and each blue drawable used by a listener
     * has its grey counterpart here: web is icon_feed_post and races is icon_calendar. The post
     * button is never recoloured.
     */
    private void resetIconColor() {
        btnProfile.setImageResource(R.drawable.icon_profile);
        btnRaces.setImageResource(R.drawable.icon_calendar);
        btnWeb.setImageResource(R.drawable.icon_feed_post);
        btnSetting.setImageResource(R.drawable.icon_feed);

        txtProfile.setTextColor(getResources().getColor(R.color.dark_text_icon));
        txtRaces.setTextColor(getResources().getColor(R.color.dark_text_icon));
        txtWeb.setTextColor(getResources().getColor(R.color.dark_text_icon));
        txtSettings.setTextColor(getResources().getColor(R.color.dark_text_icon));
    }

    public void setCallback(HomeBarCallback callback) {
        this.callback = callback;
    }

    public interface HomeBarCallback {
        /**
         * resId receives the id of the tapped view, not a drawable or layout resource.
         */
        void onIconClick(int resId);
    }
}
