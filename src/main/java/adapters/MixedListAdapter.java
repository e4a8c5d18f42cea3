/*
 * Drives one RecyclerView list whose row type is fixed by kind: digital assets, image path
 * strings, Strava activities, trophies or trophy photos. onCreateViewHolder inflates the kind's
 * layout, for kinds 0 to 3 checks that each required child view exists, and wraps the views in a
 * binding held by the holder or set as the row view's tag. onBindViewHolder then reads the item at
 * the position from items, loads its image with Glide under a fixed media prefix, fills its texts
 * and sets a click listener carrying a per-kind code and the adapter. The items, context and
 * inflater fields are shared by every row and must be set before the list is laid out.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.CircleItemBinding;
import bindings.PhotoItemBinding;

import app.click.ClickDispatcher;

import com.app.calrelin.data.connect.HourMinSec;
import com.app.calrelin.data.connect.StravaActivity;
import com.app.calrelin.data.reward.DigitalAssetResponse;
import com.app.calrelin.data.trophy.TrophyPhotoResponse;
import com.app.calrelin.data.trophy.TrophyResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.core.util.SharedHelpers;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

import layouts.ActivityItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DashboardClickListener;
import app.ui.DateUtils;

import views.ItemViewsBinding;

/**
 * The holder type, layout and item type all follow kind, so one instance shows only one sort of
 * row.
 */
public final class MixedListAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Cast to Activity when loading digital-asset and trophy-photo images, so those kinds throw
     * ClassCastException for a Context that is not an Activity.
     */
    public Object context;
    /**
     * The row list; its element type must match kind. The context constructors start it as an
     * empty list, but the int constructor leaves it null until assigned.
     */
    public Object items;
    public Object extra;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently created
     * row's binding; binding never reads it and uses the holder's binding or the view's tag
     * instead.
     */
    public Object binding;
    // Selects the item type: digital assets, photo paths, Strava activities, trophies or trophy photos.
    public final int kind;
    /** The screen that takes the rows' clicks (the trophy view screen for its photos). */
    public MixedListListener listener;

    /**
     * Sets only kind; inflater, context and items stay null and must be assigned before rows are
     * created or counted.
     */
    public MixedListAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The digital-asset list (kind 0) of the given screen, starting empty.
     */
    public MixedListAdapter(android.content.Context context) {
        this(0);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = java.util.Collections.emptyList();
    }

    /**
     * The Strava activity list (kind 2) of the given screen, starting empty; the date rules are
     * kept in extra.
     */
    public MixedListAdapter(android.content.Context context, DateUtils dateUtils) {
        this(2);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = java.util.Collections.emptyList();
        this.extra = dateUtils;
    }

    /**
     * Every kind returns the size of items. Kinds 1 and 2 run the Kotlin null check first, which
     * throws NullPointerException when items is null; the other kinds fail on the size call
     * instead.
     */
    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return ((List) this.items).size();
            case 1:
                Object itemList = this.items;
                kotlin.jvm.internal.Intrinsics.checkNotNull(itemList);
                return ((List) itemList).size();
            case 2:
                List list = (List) items;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                return list.size();
            case 3:
                return ((List) items).size();
            default:
                return ((List) items).size();
        }
    }

    /**
     * Each branch casts the holder and the item at the position to the types of its kind, so data
     * that does not match kind throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                DigitalAssetHolder digitalAssetHolder = (DigitalAssetHolder) holder;
                DigitalAssetResponse digitalAssetResponse = (DigitalAssetResponse) ((List) items).get(position);
                // The adapter is reached through the holder, which onCreateViewHolder gave this
                // same adapter.
                MixedListAdapter mixedListAdapter = digitalAssetHolder.owner;
                // The binding kept on the row's own view is used, so views are written through
                // the binding of the row being bound.
                ItemViewsBinding itemBinding = (ItemViewsBinding) digitalAssetHolder.itemView.getTag();
                ((TextView) itemBinding.fourthView).setText(digitalAssetResponse.getType());
                ((TextView) itemBinding.thirdView).setText(digitalAssetResponse.getDescription());
                RequestManager requestManager = Glide.with((Activity) mixedListAdapter.context);
                // The image path, the media prefix and a placeholder drawable go to the shared
                // loader, and the result is scaled with fitCenter.
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://media.example",
                        digitalAssetResponse.getImagePath(), requestManager, 2131230965)).fitCenter();
                requestBuilder.into((ImageView) itemBinding.firstView);
                // A new listener is made on each bind with click code 4 and this row's asset, so a
                // click reports the item shown now.
                DashboardClickListener clickListener = new DashboardClickListener(mixedListAdapter, 4, digitalAssetResponse);
                ((ImageView) itemBinding.secondView).setOnClickListener(clickListener);
                // Keeps RecyclerView from recycling this holder while the flag is false.
                digitalAssetHolder.setIsRecyclable(false);
                return;
            }
            case 1: {
                LiveRowViewHolder liveRowViewHolder = (LiveRowViewHolder) holder;
                String imagePath = (String) ((List) items).get(position);
                MixedListAdapter mixedListAdapter = liveRowViewHolder.adapter;
                // Here the prefix is joined directly and only an error drawable is set, with no
                // placeholder; a null path makes concat throw NullPointerException.
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with((Context) mixedListAdapter.context)
                        .load("https://media.example".concat(imagePath)).error(2131230885)).fitCenter();
                CircleItemBinding circleItemBinding = liveRowViewHolder.binding;
                requestBuilder.into((CircleImageView) circleItemBinding.circleImage);
                // The dispatcher gets only code 8 and the adapter, not the path at this position.
                ClickDispatcher clickDispatcher = new ClickDispatcher(8, mixedListAdapter);
                ((ConstraintLayout) circleItemBinding.container).setOnClickListener(clickDispatcher);
                return;
            }
            case 2: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                StravaActivity stravaActivity = (StravaActivity) ((List) items).get(position);
                MixedListAdapter mixedListAdapter = headerViewHolder.owner;
                ItemViewsBinding itemBinding = (ItemViewsBinding) headerViewHolder.itemView.getTag();
                ((TextView) itemBinding.thirdView).setText(stravaActivity.getName());
                // Two fixed decimals with no grouping, e.g. 5.234 formats as 5.23.
                DecimalFormat decimalFormat = new DecimalFormat("###0.00");
                Double distanceKm = stravaActivity.getDistance();
                if (distanceKm != null) {
                    // The distance is divided by 1000 before formatting, e.g. 5234.0 becomes 5.234
                    // and shows as "5.23 KM"; a null distance leaves the text empty.
                    distanceKm = distanceKm / 1000;
                }
                String distanceText = distanceKm != null ? SharedHelpers.concat(decimalFormat.format(distanceKm), " KM") : "";
                ((TextView) itemBinding.secondView).setText(distanceText);
                Integer elapsedTime = stravaActivity.getElapsedTime();
                // A null elapsed time throws NullPointerException here, before the date text is
                // set.
                kotlin.jvm.internal.Intrinsics.checkNotNull(elapsedTime);
                int seconds = elapsedTime;
                HourMinSec hourMinSec = DateUtils.secondsToHourMinSec(seconds);
                // The three parts are joined with colons as HourMinSec returns them; no padding is
                // added here.
                String timeText = hourMinSec.getHour() + ":" + hourMinSec.getMinute() + ":" + hourMinSec.getSecond();
                ((TextView) itemBinding.fourthView).setText(timeText);
                String startDateLocal = stravaActivity.getStartDateLocal();
                String str = "";
                if (startDateLocal != null) {
                    // Converts from the first pattern to the second, which leaves out the seconds;
                    // a null start date leaves the text empty.
                    str = DateUtils.formatDate(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            "yyyy-MM-dd HH:mm",
                            startDateLocal);
                }
                ((TextView) itemBinding.firstView).setText(str);
                // The whole row takes clicks, with code 13 and this activity.
                DashboardClickListener clickListener = new DashboardClickListener(mixedListAdapter, 13, stravaActivity);
                ((ConstraintLayout) itemBinding.root).setOnClickListener(clickListener);
                headerViewHolder.setIsRecyclable(false);
                return;
            }
            case 3: {
                NotificationRowHolder notificationRowHolder = (NotificationRowHolder) holder;
                TrophyResponse trophyResponse = (TrophyResponse) ((List) items).get(position);
                // Stays empty when no photo qualifies; the load then uses the prefix alone and
                // shows the error drawable if that fails. An empty photo list gives the same
                // result.
                String photoPath = "";
                // The last thumbnail photo with a path is used as the trophy image.
                for (TrophyPhotoResponse trophyPhotoResponse : trophyResponse.getTrophyPhotos()) {
                    Boolean thumbnail = trophyPhotoResponse.getThumbnail();
                    // Any photo with a null thumbnail flag throws NullPointerException, even after
                    // a thumbnail was already found.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(thumbnail);
                    if (thumbnail) {
                        String temp = trophyPhotoResponse.getPhotoPath();
                        if (temp != null) {
                            photoPath = temp;
                        }
                    }
                }
                MixedListAdapter mixedListAdapter = notificationRowHolder.adapter;
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with((Context) mixedListAdapter.context)
                        .load("https://media.example" + photoPath).error(2131230927)).fitCenter();
                ActivityItemBinding activityItemBinding = notificationRowHolder.binding;
                requestBuilder.into((CircleImageView) activityItemBinding.image);
                ((TextView) activityItemBinding.nameText).setText(trophyResponse.getRaceName());
                // Click code 14 with this trophy, set on the row's container.
                DashboardClickListener clickListener = new DashboardClickListener(mixedListAdapter, 14, trophyResponse);
                ((ConstraintLayout) activityItemBinding.container).setOnClickListener(clickListener);
                return;
            }
            // Any kind other than 0 to 3 binds trophy photos.
            default: {
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                TrophyPhotoResponse trophyPhotoResponse = (TrophyPhotoResponse) ((List) items).get(position);
                MixedListAdapter mixedListAdapter = emptyViewHolder.owner;
                // Trophy photo rows also bind through the binding kept on the row's own view.
                PhotoItemBinding photoItemBinding = (PhotoItemBinding) emptyViewHolder.itemView.getTag();
                // Needs context to be an Activity, as in kind 0.
                RequestManager requestManager = Glide.with((Activity) mixedListAdapter.context);
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://media.example",
                        trophyPhotoResponse.getPhotoPath(), requestManager, 2131230927)).fitCenter();
                requestBuilder.into(photoItemBinding.photoImage);
                // The click is set on the photo itself with code 15, not on a row container.
                DashboardClickListener clickListener = new DashboardClickListener(mixedListAdapter, 15, trophyPhotoResponse);
                photoItemBinding.photoImage.setOnClickListener(clickListener);
                emptyViewHolder.setIsRecyclable(false);
                return;
            }
        }
    }

    /**
     * viewType is not read; the layout is chosen only by kind, so every row in one adapter shares
     * one layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                int res = 2131558603;
                // id always holds the view being looked up, so when a lookup fails the exception
                // below names that view's resource.
                int id = 2131362202;

                View view = inflater.inflate(res, parent, false);

                ImageView firstImage = (ImageView) app.core.util.CommonUtils.findChildViewById(view, id);
                if (firstImage != null) {
                    id = 2131362204;
                    ImageView secondImage = (ImageView) app.core.util.CommonUtils.findChildViewById(view, id);
                    if (secondImage != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = 2131362831;
                        TextView firstText = (TextView) app.core.util.CommonUtils.findChildViewById(view, id);
                        if (firstText != null) {
                            id = 2131362921;
                            TextView secondText = (TextView) app.core.util.CommonUtils.findChildViewById(view, id);
                            if (secondText != null) {
                                id = 2131362927;
                                // This view must exist but is not passed into the binding.
                                if ((TextView) app.core.util.CommonUtils.findChildViewById(view, id) != null) {
                                    ItemViewsBinding itemBinding = new ItemViewsBinding(constraintLayout, firstImage, secondImage, firstText, secondText, 14);
                                    this.binding = itemBinding;
                                    DigitalAssetHolder digitalAssetHolder = new DigitalAssetHolder(this, itemBinding);
                                    // The binding is stored as the view's tag, which
                                    // onBindViewHolder reads back for this kind.
                                    digitalAssetHolder.itemView.setTag(itemBinding);
                                    return digitalAssetHolder;
                                }
                            }
                        }
                    }
                }
                // Reached when any required child is missing; getResourceName turns the failing id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1: {
                int res = 2131558609;
                int id = 2131362494;

                View view = inflater.inflate(res, parent, false);

                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                CircleImageView circleImageView = (CircleImageView) app.core.util.CommonUtils.findChildViewById(view, id);
                if (circleImageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
                // The same root layout fills two of the binding's slots.
                CircleItemBinding circleItemBinding = new CircleItemBinding(constraintLayout, constraintLayout, circleImageView, 1);
                this.binding = circleItemBinding;
                // No tag is set; kind 1 binds through the holder's own binding field.
                LiveRowViewHolder liveRowViewHolder = new LiveRowViewHolder(this, circleItemBinding);
                return liveRowViewHolder;
            }
            case 2: {
                int res = 2131558623;
                int id = 2131362824;

                View view = inflater.inflate(res, parent, false);

                TextView firstText = (TextView) app.core.util.CommonUtils.findChildViewById(view, id);
                if (firstText != null) {
                    id = 2131362836;
                    TextView secondText = (TextView) app.core.util.CommonUtils.findChildViewById(view, id);
                    if (secondText != null) {
                        id = 2131362879;
                        TextView thirdText = (TextView) app.core.util.CommonUtils.findChildViewById(view, id);
                        if (thirdText != null) {
                            id = 2131362916;
                            TextView fourthText = (TextView) app.core.util.CommonUtils.findChildViewById(view, id);
                            if (fourthText != null) {
                                id = 2131362945;
                                // Only checked for presence; this view is not kept in the binding.
                                if (app.core.util.CommonUtils.findChildViewById(view, id) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    ItemViewsBinding itemBinding = new ItemViewsBinding(constraintLayout, firstText, secondText, thirdText, fourthText, 17);
                                    this.binding = itemBinding;
                                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(this, itemBinding);
                                    // Tagged for onBindViewHolder, which reads the binding back
                                    // from the row view.
                                    headerViewHolder.itemView.setTag(itemBinding);
                                    return headerViewHolder;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 3: {
                int res = 2131558624;
                int id = 2131362232;

                View view = inflater.inflate(res, parent, false);

                CircleImageView circleImageView = (CircleImageView) app.core.util.CommonUtils.findChildViewById(view, id);
                if (circleImageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The literal id is looked up directly, so id is updated below only when this
                    // lookup fails, keeping the exception's resource name correct.
                    TextView textView = (TextView) app.core.util.CommonUtils.findChildViewById(view, 2131362921);
                    if (textView != null) {
                        ActivityItemBinding activityItemBinding = new ActivityItemBinding(constraintLayout, circleImageView, constraintLayout, textView);
                        this.binding = activityItemBinding;
                        NotificationRowHolder notificationRowHolder = new NotificationRowHolder(this, activityItemBinding);
                        return notificationRowHolder;
                    }
                    id = 2131362921;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            default: {
                // Trophy-photo rows use the binding's own inflate instead of the manual child
                // checks above.
                PhotoItemBinding photoItemBinding = PhotoItemBinding.inflate(inflater, parent);
                this.binding = photoItemBinding;
                EmptyViewHolder emptyViewHolder = new EmptyViewHolder(this, photoItemBinding);
                // Tagged so the trophy-photo branch of onBindViewHolder can read it back.
                emptyViewHolder.itemView.setTag(photoItemBinding);
                return emptyViewHolder;
            }
        }
    }

    /** The screen that takes this list's row clicks. */
    public MixedListListener getCallback() {
        // Null until listener is assigned.
        return this.listener;
    }
}
