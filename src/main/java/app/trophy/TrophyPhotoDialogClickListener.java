/*
 * Click handler for the buttons of a TrophyDetailFragment photo dialog; the kind is chosen at
 * construction. The fragment's trophyPhoto supplies the photo id and thumbnail flag. Its adapter,
 * when set, is cast to TrophyViewActivity, which receives either a photo selection or a
 * ThumbnailPhotoTrophy request.
 */
package app.trophy;

import android.view.View;
import android.widget.Toast;

import com.app.calrelin.data.trophy.TrophyPhotoResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyPhotoDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TrophyDetailFragment dialog;

    public TrophyPhotoDialogClickListener(TrophyDetailFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    // kinds 0 and 2 only close the dialog; 1 hands the photo to the listener; others make it the thumbnail
    @Override
    public final void onClick(View view) {
        TrophyDetailFragment this$0 = this.dialog;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no listener the photo is not handed on, but the dialog still closes below.
                TrophyPhotoListener listener = this$0.adapter;
                if (listener != null) {
                    // trophyPhoto and its id must both be non-null; either null throws before
                    // handleSelection is called with "photo". The cast requires the listener to be
                    // a TrophyViewActivity.
                    TrophyPhotoResponse trophyPhotoResponse = this$0.trophyPhoto;
                    Intrinsics.checkNotNull(trophyPhotoResponse);
                    Long id = trophyPhotoResponse.getId();
                    Intrinsics.checkNotNull(id);
                    ((TrophyViewActivity) listener).handleSelection("photo", id);
                }
                this$0.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TrophyPhotoResponse response = this$0.trophyPhoto;
                Intrinsics.checkNotNull(response);
                Boolean thumbnail = response.getThumbnail();
                Intrinsics.checkNotNull(thumbnail);
                // A photo already marked as the thumbnail only gets a toast; the dialog stays open
                // and no action is sent.
                if (thumbnail.booleanValue()) {
                    Toast.makeText(this$0.requireContext(), "Photo was already the thumbnail", Toast.LENGTH_LONG).show();
                    return;
                }
                TrophyPhotoListener listener2 = this$0.adapter;
                // Without a listener nothing is dispatched, and the dialog is left open.
                if (listener2 != null) {
                    TrophyPhotoResponse trophyPhotoResponse2 = this$0.trophyPhoto;
                    Intrinsics.checkNotNull(trophyPhotoResponse2);
                    Long id2 = trophyPhotoResponse2.getId();
                    Intrinsics.checkNotNull(id2);
                    long longValue = id2.longValue();
                    TrophyViewActivity trophyViewActivity = (TrophyViewActivity) listener2;
                    TrophyViewModel viewModel = trophyViewActivity.getViewModel();
                    long userId = trophyViewActivity.getSession().getUserId();
                    // The request pairs the session's user id with this photo's id and goes to the
                    // view model through onAction; this branch does not dismiss the dialog.
                    ThumbnailPhotoTrophy thumbnailPhotoTrophy = new ThumbnailPhotoTrophy();
                    thumbnailPhotoTrophy.userId = userId;
                    thumbnailPhotoTrophy.id = longValue;
                    viewModel.onAction(thumbnailPhotoTrophy);
                    return;
                }
                return;
        }
    }
}
