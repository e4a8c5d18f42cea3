/*
 * Paged list adapter for the post feed. Pages of PostFeedResponse go in through submitPage.
 * onCreateViewHolder inflates a row and looks up every child view by id into a
 * PostFeedItemBinding, and stops on the first missing id. onBindViewHolder fills one row from one
 * post: texts, the delete button, Glide images, flag and like states, and click listeners. The
 * bind step reads the public fields context, currentUserId, isAdmin and listener, and the create
 * step reads inflater, so these must be set before rows are created and bound.
 */
package adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.calrelin.data.postfeed.PostFeedResponse;
import androidx.core.content.ContextCompat;
import app.core.util.SharedHelpers;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.PostFeedItemBinding;

import adapters.PostFeedViewHolder;

import androidx.paging.PagingDataAdapter;

import app.dashboard.postfeed.PostFeedFragment;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import app.core.util.CommonUtils;

public final class PostFeedAdapter extends PagingDataAdapter {
    /**
     * Used for Glide requests and ContextCompat lookups, and as the lifecycle owner when no
     * listener is set, which requires it to be a LifecycleOwner in that case.
     */
    public Context context;
    /**
     * Compared with each post's userId to decide whether that post's delete button is shown.
     */
    public long currentUserId;
    /**
     * Kind 8 matches posts by feedId and compares their contents with equals.
     */
    public static final ResponseDiffCallback diffCallback = new ResponseDiffCallback(8);
    public PostFeedFragment listener;
    /**
     * When true, the delete button is shown on every post, whoever wrote it.
     */
    public boolean isAdmin;
    public boolean isLoading;
    public LayoutInflater inflater;
    /**
     * Reassigned on each onCreateViewHolder, so it holds only the binding of the most recently
     * created row; every holder keeps its own binding.
     */
    public PostFeedItemBinding binding;
    public final ItemObservable observable = new ItemObservable(this);

    /**
     * Shows a page of posts, within the lifecycle of the fragment the adapter serves; the feed's
     * first page may come before the fragment is set as listener, and then the activity's is used.
     */
    public final void submitPage(androidx.paging.PagingData pageData) {
        // Prefers the fragment's lifecycle, so paging stops with that fragment, and uses the
        // context's lifecycle only while listener is still null.
        androidx.lifecycle.LifecycleOwner owner = this.listener != null ? this.listener : (androidx.lifecycle.LifecycleOwner) this.context;
        submitData(owner.getLifecycle(), pageData);
    }

    /**
     * getClass only forces a NullPointerException on a null adapter. Counts of 0 and 1 give
     * "Like", and anything above 1 gives "Likes", so 0 shows "0 Like" and 5 shows "5 Likes".
     */
    public static final String likeLabel(PostFeedAdapter adapter, long count) {
        adapter.getClass();
        return count <= 1 ? "Like" : "Likes";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PostFeedViewHolder holder = (PostFeedViewHolder) viewHolder;
        // PagingDataAdapter returns null for a placeholder that has not loaded yet; the early
        // return then leaves the recycled row showing whatever it showed before.
        Object item = getItem(position);
        final PostFeedResponse r = (PostFeedResponse) item;
        if (r == null) {
            return;
        }

        final PostFeedItemBinding b = holder.binding;
        // Bind-time state is read from the holder's owner, which is the adapter that created the
        // holder.
        final PostFeedAdapter adapter = holder.owner;
        b.name.setText(r.getName());
        b.timeAgo.setText(r.getTimeAgo());
        b.caption.setText(r.getCaption());
        b.likes.setText(r.getLikeCount() + " " + likeLabel(adapter, r.getLikeCount()));
        // The text is built from the distance, the literal " in ", and the year, joined by the
        // shared helper.
        b.distanceText.setText(SharedHelpers.join(r.getDistance(), " in ", r.getYear()));
        b.locationText.setText(r.getLocation());
        // The underline flag is ORed in, so the paint's other flags are kept.
        b.name.setPaintFlags(b.name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Shown to admins and to the author of the post
        boolean isAdmin = adapter.isAdmin;
        // Each branch sets the visibility explicitly, because holders are recycled and would
        // otherwise keep the previous post's state. For example, with isAdmin false and
        // currentUserId 42, a post with userId 42 shows the button, while a post with userId 7 or
        // a null userId hides it.
        if (isAdmin) {
            b.deleteButton.setVisibility(View.VISIBLE);
        } else {
            Long userId = r.getUserId();
            if (userId != null) {
                long userIdLong = userId.longValue();
                if (adapter.currentUserId == userIdLong) {
                    b.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    b.deleteButton.setVisibility(View.GONE);
                }
            } else {
                b.deleteButton.setVisibility(View.GONE);
            }
        }

        // The listener is built with the post, its views, the adapter, and the position as it was
        // when the row was bound.
        b.deleteButton.setOnClickListener(new TrophyPhotoListener(r, b, adapter, position));
        com.bumptech.glide.RequestManager glideRequest = com.bumptech.glide.Glide.with(adapter.context);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) SharedHelpers.loadWithPlaceholder("https://media.example", r.getProfilePicPath(), glideRequest, 2131755012)).fitCenter()).into(b.avatar);
        // The loading overlay is shown before the feed picture request starts; the request's
        // listener receives the binding, so it can change the row when the load ends.
        b.loadingContainer.setVisibility(View.VISIBLE);
        com.bumptech.glide.RequestBuilder complete = com.bumptech.glide.Glide.with(adapter.context).load("https://media.example" + r.getFeedPicPath()).listener(new FeedImageListener(b));
        complete.into(b.feedPicture);
        // The comparison ignores case, so "TRUE" counts as flagged, while null or any other text
        // takes the unflagged branch.
        if (kotlin.text.StringsKt.equals(r.isFlag(), "true", true)) {
            b.flagIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, 2131230978));
            b.flagText.setTextColor(ContextCompat.getColor(adapter.context, 2131099703));
        } else {
            b.flagIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, 2131230977));
            b.flagText.setTextColor(ContextCompat.getColor(adapter.context, 2131099735));
        }

        // Same rule as the flag: only "true" in any case selects the liked icon and color.
        if (kotlin.text.StringsKt.equals(r.isLike(), "true", true)) {
            b.likeIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, 2131230984));
            b.likeText.setTextColor(ContextCompat.getColor(adapter.context, 2131100330));
        } else {
            b.likeIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, 2131230983));
            b.likeText.setTextColor(ContextCompat.getColor(adapter.context, 2131099735));
        }
        // The like, flag and picture actions share one listener class and are told apart by the
        // trailing code, 0 to 4. The argument order differs between the first two calls and the
        // last three.
        b.likeIcon.setOnClickListener(new PostActionClickListener(r, b, adapter, 0));
        b.likeText.setOnClickListener(new PostActionClickListener(r, b, adapter, 1));
        b.flagIcon.setOnClickListener(new PostActionClickListener(r, adapter, b, 2));
        b.flagText.setOnClickListener(new PostActionClickListener(r, adapter, b, 3));
        // The name, avatar and like-count views each get a navigation listener with a distinct
        // code, 0 to 2.
        b.name.setOnClickListener(new PostNavListener(0, r, adapter));
        b.avatar.setOnClickListener(new PostNavListener(1, r, adapter));
        b.feedPicture.setOnClickListener(new PostActionClickListener(r, adapter, b, 4));
        b.likes.setOnClickListener(new PostNavListener(2, r, adapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against the parent gives the row correct layout params, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View itemView = this.inflater.inflate(2131558616, parent, false);
        // i always holds the id being looked up, so when the chain stops, the error below names
        // exactly the first view that was missing.
        int i = 2131362205;
        ImageView deleteButton = (ImageView) CommonUtils.findChildViewById(itemView, i);
        if (deleteButton != null) {
            i = 2131362206;
            ImageView feedPicture = (ImageView) CommonUtils.findChildViewById(itemView, i);
            if (feedPicture != null) {
                i = 2131362209;
                ImageView flagIcon = (ImageView) CommonUtils.findChildViewById(itemView, i);
                if (flagIcon != null) {
                    i = 2131362215;
                    ImageView likeIcon = (ImageView) CommonUtils.findChildViewById(itemView, i);
                    if (likeIcon != null) {
                        i = 2131362494;
                        CircleImageView avatar = (CircleImageView) CommonUtils.findChildViewById(itemView, i);
                        if (avatar != null) {
                            i = 2131362497;
                            // This progress bar, and the two text views checked below it, must
                            // exist in the layout but are not kept in the binding.
                            if ((ProgressBar) CommonUtils.findChildViewById(itemView, i) != null) {
                                i = 2131362502;
                                FrameLayout loadingContainer = (FrameLayout) CommonUtils.findChildViewById(itemView, i);
                                if (loadingContainer != null) {
                                    i = 2131362754;
                                    if ((TextView) CommonUtils.findChildViewById(itemView, i) != null) {
                                        i = 2131362755;
                                        if ((TextView) CommonUtils.findChildViewById(itemView, i) != null) {
                                            i = 2131362790;
                                            TextView caption = (TextView) CommonUtils.findChildViewById(itemView, i);
                                            if (caption != null) {
                                                i = 2131362804;
                                                TextView distanceText = (TextView) CommonUtils.findChildViewById(itemView, i);
                                                if (distanceText != null) {
                                                    i = 2131362836;
                                                    TextView flagText = (TextView) CommonUtils.findChildViewById(itemView, i);
                                                    if (flagText != null) {
                                                        i = 2131362849;
                                                        TextView likeText = (TextView) CommonUtils.findChildViewById(itemView, i);
                                                        if (likeText != null) {
                                                            i = 2131362865;
                                                            TextView likes = (TextView) CommonUtils.findChildViewById(itemView, i);
                                                            if (likes != null) {
                                                                i = 2131362866;
                                                                TextView locationText = (TextView) CommonUtils.findChildViewById(itemView, i);
                                                                if (locationText != null) {
                                                                    i = 2131362867;
                                                                    TextView name = (TextView) CommonUtils.findChildViewById(itemView, i);
                                                                    if (name != null) {
                                                                        i = 2131362879;
                                                                        TextView timeAgo = (TextView) CommonUtils.findChildViewById(itemView, i);
                                                                        if (timeAgo != null) {
                                                                            // The layout's root must be a ConstraintLayout,
                                                                            // since the binding takes it as its root view.
                                                                            ConstraintLayout bindingView = (ConstraintLayout) itemView;
                                                                            this.binding = new PostFeedItemBinding(bindingView, deleteButton, feedPicture, flagIcon, likeIcon, avatar, loadingContainer, caption, distanceText, flagText, likeText, likes, locationText, name, timeAgo);
                                                                            PostFeedItemBinding postFeedItemBinding = this.binding;
                                                                            // The field was assigned on the previous line, so
                                                                            // this check passes and the holder is built around
                                                                            // the new binding.
                                                                            if (postFeedItemBinding != null) {
                                                                                return new PostFeedViewHolder(this, postFeedItemBinding);
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id becomes part of
        // the exception message.
        String missingId = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The item callback decides how DiffUtil matches old posts with new ones when pages are
     * submitted.
     */
    public PostFeedAdapter(DiffUtil.ItemCallback diffConfig) {
        super(diffConfig);
    }

    // The diff rules under the name the activity component reads.
    public static final ResponseDiffCallback DIFF_CALLBACK = diffCallback;
}
