/*
 * Shows one notification in a detail view. Once the view exists, it binds four child views and
 * reads the notification from the fragment arguments. It then fills the header and content text,
 * and shows the image and the action button only when the notification has an image path or a
 * link.
 */
package app.notification.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.click.ClickDispatcher;

import binding.ActivityItemBinding;

import compat.NotificationArgs;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.notification.NotificationResponse;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.core.util.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailFragment extends Fragment {

    /**
     * Set only in onViewCreated; reading it before then fails with the "binding" check below.
     */
    public ActivityItemBinding current;
    /**
     * This empty default is what the view shows when the fragment has no arguments bundle.
     */
    public NotificationResponse notification = new NotificationResponse();


    public NotificationDetailFragment() {
        super(R.layout.fragment_notification_detail);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // i holds the id of the view being looked up, for the error message below
        int i = R.id.btnViewNotification;
        // Each lookup sets i before it runs and the chain stops at the first null, so the
        // exception at the end names the first view that was missing.
        Button view2 = (Button) app.core.util.CommonUtils.findChildViewById(view, R.id.btnViewNotification);
        if (view2 != null) {
            i = R.id.imgNotification;
            ImageView imageView = (ImageView) app.core.util.CommonUtils.findChildViewById(view, R.id.imgNotification);
            if (imageView != null) {
                i = R.id.txtNotificationContent;
                TextView textView = (TextView) app.core.util.CommonUtils.findChildViewById(view, R.id.txtNotificationContent);
                if (textView != null) {
                    i = R.id.txtNotificationHeader;
                    TextView textView2 = (TextView) app.core.util.CommonUtils.findChildViewById(view, R.id.txtNotificationHeader);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout, so a layout whose root is any
                        // other type fails here with a ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ActivityItemBinding current2 = new ActivityItemBinding(view2, imageView, textView, textView2);
                        this.current = current2;
                        Bundle bundle = getArguments();
                        if (bundle != null) {
                            Parcelable parcelableExtra;
                            // On API 33 and above the value comes from
                            // NotificationArgs.getNotification. Below that, the "notification" key
                            // is read directly and kept only if it is a NotificationResponse,
                            // otherwise null.
                            if (Build.VERSION.SDK_INT >= 33) {
                                parcelableExtra = (Parcelable) NotificationArgs.getNotification(bundle);
                            } else {
                                Parcelable parcelable = bundle.getParcelable("notification");
                                parcelableExtra = parcelable instanceof NotificationResponse ? (NotificationResponse) parcelable : null;
                            }
                            // A bundle without a usable notification fails here with a
                            // NullPointerException instead of showing an empty screen.
                            Intrinsics.checkNotNull(parcelableExtra);
                            this.notification = (NotificationResponse) parcelableExtra;
                        }
                        ActivityItemBinding current3 = this.current;
                        if (current3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) current3.title).setText(this.notification.getTitle());
                        ((TextView) current3.content).setText(this.notification.getContent());
                        String imagePath = this.notification.getImagePath();
                        ImageView image = (ImageView) current3.image;
                        // A null path and an empty path are handled the same way: GONE hides the
                        // image and frees its layout space. Otherwise Glide loads the path with a
                        // placeholder drawable and scales it with fitCenter.
                        if (imagePath == null || imagePath.length() == 0) {
                            image.setVisibility(View.GONE);
                        } else {
                            image.setVisibility(View.VISIBLE);

                            Context context = requireContext();
                            RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                            ((RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://assets.example", this.notification.getImagePath(), requestManager, R.drawable.image_placeholder))
                                    .fitCenter()).into(image);
                        }
                        String urlLink = this.notification.getUrlLink();
                        View button = (Button) current3.actionButton;
                        // The button is hidden when there is no link, but the click listener below
                        // is attached in both cases.
                        if (urlLink == null || urlLink.length() == 0) {
                            button.setVisibility(View.GONE);
                        } else {
                            button.setVisibility(View.VISIBLE);
                        }
                        // The dispatcher receives the case number 14 and this fragment; what a
                        // click does is decided inside ClickDispatcher.
                        button.setOnClickListener(new ClickDispatcher(14, this));
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. At that point i still holds the id of
        // the missing view, and it is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
