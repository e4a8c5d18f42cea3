/*
 * Handles clicks on four share-screen controls with one class and picks the action by kind. Kinds
 * 0 and 1 set pickSource to gallery or camera and open the image picker. Kind 2 and any higher
 * kind call shareScreenshot, with shareAfterSave false for 2 and true otherwise.
 */
package app.trophy;

import android.view.View;

import com.app.calrelin.feature.dashboard.trophy.TrophyShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyShareClickListener implements View.OnClickListener
{

    public final int kind;
    public final TrophyShareActivity activity;

    public TrophyShareClickListener( TrophyShareActivity activity, int kind )
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view )
    {
        TrophyShareActivity tsa = activity;
        switch ( kind )
        {
            case 0:
                int initialValue = TrophyShareActivity.INITIAL_VALUE;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter( tsa, "this$0" );
                // pickSource is set before launchImagePicker is called, so the chosen source is in
                // place during the launch.
                tsa.pickSource = "gallery";
                tsa.launchImagePicker();
                return;
            case 1:
                int initialValue1 = TrophyShareActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( tsa, "this$0" );
                tsa.pickSource = "camera";
                tsa.launchImagePicker();
                return;
            case 2:
                int initialValue2 = TrophyShareActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( tsa, "this$0" );
                tsa.shareAfterSave = false;
                tsa.shareScreenshot();
                return;
            // Kind 3, and any value outside 0 to 2, takes this branch.
            default:
                int initialValue3 = TrophyShareActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( tsa, "this$0" );
                tsa.shareAfterSave = true;
                tsa.shareScreenshot();
                return;
        }
    }
}
