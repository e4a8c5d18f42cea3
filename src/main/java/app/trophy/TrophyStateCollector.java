/*
 * Flow collector that turns emitted API states into changes on the trophy detail screen. Both
 * modes handle loading and messages the same way: a FlagResponse of true shows the loading dialog
 * and false dismisses it, while a MessageResponse dismisses the dialog and shows its message in a
 * toast. On a DataResponse, mode 0 reads the data as a TrophyResponse, stores it on the activity
 * and fills the detail views, buttons and photo list. Any other mode reads the data as a
 * GenericResponse, shows its message in a toast and sends a GetTrophy event for the stored trophy.
 */
package app.trophy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MixedListAdapter;
import databinding.BottomNavBinding;
import app.ui.ApiResponse;
import app.ui.CancelableDialogFragment;
import app.ui.DashboardClickListener;
import app.ui.DataResponse;
import app.ui.DateUtils;
import app.ui.DialogPresenter;
import app.ui.DurationFormatter;
import app.ui.FlagResponse;
import app.ui.MessageResponse;
import com.app.calrelin.data.GenericResponse;
import com.app.calrelin.data.trophy.TrophyPhotoResponse;
import com.app.calrelin.data.trophy.TrophyResponse;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import app.core.util.SharedHelpers;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrophyStateCollector implements FlowCollector {

    /**
     * Fixed at construction; 0 selects the trophy-detail branch and every other value selects the
     * generic-result branch.
     */
    public final int mode;
    public final TrophyViewActivity activity;

    public TrophyStateCollector(TrophyViewActivity trophyViewActivity, int i) {
        this.mode = i;
        this.activity = trophyViewActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                // isLoading is true only for FlagResponse; other subtypes go through the else-if
                // chain, and a subtype that matches none of the three is ignored.
                boolean isLoading = apiResponse instanceof FlagResponse;
                TrophyViewActivity trophyViewActivity = this.activity;
                if (isLoading) {
                    Boolean flag = apiResponse.flag;
                    // A null flag does nothing, so the dialog stays in whatever state it was in.
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            DialogPresenter dialogPresenter = trophyViewActivity.getDialogPresenter();
                            CancelableDialogFragment cancelableDialogFragment = trophyViewActivity.loadingFragment;
                            if (cancelableDialogFragment != null) {
                                // loadingFragment must be set before the first true flag arrives,
                                // or the collector throws here.
                                dialogPresenter.showDialog(cancelableDialogFragment, "loadingFragment");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                                throw null;
                            }
                        } else {
                            trophyViewActivity.getDialogPresenter().dismissDialog();
                        }
                    }
                } else if (apiResponse instanceof MessageResponse) {
                    trophyViewActivity.getDialogPresenter().dismissDialog();
                    Toast.makeText(trophyViewActivity, apiResponse.message, Toast.LENGTH_LONG).show();
                } else if (apiResponse instanceof DataResponse) {
                    trophyViewActivity.getDialogPresenter().dismissDialog();
                    // If data is null, the only visible effect is that the dialog is dismissed.
                    TrophyResponse trophyResponse = (TrophyResponse) apiResponse.data;
                    if (trophyResponse != null) {
                        if (trophyResponse.getDeletedDate() != null) {
                            // finish() does not stop this method; the rest of this branch still
                            // runs and fills the views for the deleted trophy.
                            trophyViewActivity.finish();
                        }
                        // The trophy is stored here, so the click handlers and the other mode of
                        // this collector read the latest trophy.
                        trophyViewActivity.trophyResponse = trophyResponse;
                        BottomNavBinding binding = trophyViewActivity.getBinding();
                        String raceDate = trophyResponse.getRaceDate();
                        String formattedDate = "";
                        // Only the first ten characters, in yyyy-MM-dd form, are reformatted as
                        // full month name, two-digit day and year; a null or shorter date leaves
                        // that line empty.
                        if (!(raceDate == null || raceDate.length() < 10)) {
                            // dateConverterManager is only checked for being set; the formatting
                            // itself is a static DateUtils call.
                            if (trophyViewActivity.dateConverterManager != null) {
                                formattedDate = DateUtils.formatDate("yyyy-MM-dd", "MMMM dd, yyyy", raceDate.subSequence(0, 10).toString());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dateConverterManager");
                                throw null;
                            }
                        }
                        ((TextView) binding.raceInfoText).setText(trophyResponse.getRaceName() + "\n" + formattedDate + "\n" + trophyResponse.getLocation());
                        // Pace is optional; when it is null, paceText keeps its previous text.
                        Number pace = trophyResponse.getPace();
                        if (pace != null) {
                            double doubleValue = pace.doubleValue();
                            // As in the stats screen, decimalFormatManager is only checked for
                            // being set, and the value is formatted by DurationFormatter with a
                            // /KM suffix.
                            if (trophyViewActivity.decimalFormatManager != null) {
                                ((TextView) binding.paceText).setText(SharedHelpers.concat(DurationFormatter.formatDuration(doubleValue), "/KM"));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("decimalFormatManager");
                                throw null;
                            }
                        }
                        // Bib and run time are set as given, the name is first and last name
                        // joined by a space, and the distance goes through String.valueOf.
                        binding.bibText.setText(trophyResponse.getBib());
                        ((TextView) binding.runTimeText).setText(trophyResponse.getRunTime());
                        binding.nameText.setText(SharedHelpers.join(trophyResponse.getFirstName(), " ", trophyResponse.getLastName()));
                        binding.distanceText.setText(String.valueOf(trophyResponse.getRaceDistance()));
                        String link = trophyResponse.getLink();
                        // The link button is hidden when there is no link. The
                        // add-photo button shows only for signed-in users.
                        boolean noPhotos = true;
                        ((Button) binding.linkButton).setVisibility(link == null || link.length() == 0 ? View.GONE : View.VISIBLE);
                        ((FloatingActionButton) binding.addPhotoButton).setVisibility(trophyViewActivity.getSessionManager().isLoggedIn() ? View.VISIBLE : View.GONE);
                        ((Button) trophyViewActivity.getBinding().linkButton).setOnClickListener(new DashboardClickListener(trophyViewActivity, 21, trophyResponse));
                        // trophyImageAdapter must already exist; the activity becomes its listener
                        // and its items are replaced with this trophy's photo list before it is
                        // set on the RecyclerView again.
                        MixedListAdapter mixedListAdapter = trophyViewActivity.trophyImageAdapter;
                        if (mixedListAdapter != null) {
                            mixedListAdapter.listener = trophyViewActivity;
                            if (mixedListAdapter != null) {
                                ArrayList<TrophyPhotoResponse> trophyPhotos = trophyResponse.getTrophyPhotos();
                                Intrinsics.checkNotNullParameter(trophyPhotos, "<set-?>");
                                mixedListAdapter.items = trophyPhotos;
                                ((RecyclerView) trophyViewActivity.getBinding().photoList).setAdapter(trophyViewActivity.trophyImageAdapter);
                                View view = trophyViewActivity.getBinding().emptyView;
                                // The empty view is shown only when the photo list is empty: zero
                                // photos shows it, and one or more hides it.
                                if (!trophyResponse.getTrophyPhotos().isEmpty()) {
                                    noPhotos = false;
                                }
                                view.setVisibility(noPhotos ? View.VISIBLE : View.GONE);
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("trophyImageAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("trophyImageAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 expects a GenericResponse as its data.
                ApiResponse apiResponse2 = (ApiResponse) obj;
                boolean isLoading2 = apiResponse2 instanceof FlagResponse;
                TrophyViewActivity trophyViewActivity2 = this.activity;
                if (isLoading2) {
                    Boolean flag2 = apiResponse2.flag;
                    if (flag2 != null) {
                        if (flag2.booleanValue()) {
                            DialogPresenter dialogPresenter2 = trophyViewActivity2.getDialogPresenter();
                            CancelableDialogFragment cancelableDialogFragment2 = trophyViewActivity2.loadingFragment;
                            if (cancelableDialogFragment2 != null) {
                                dialogPresenter2.showDialog(cancelableDialogFragment2, "loadingFragment");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                                throw null;
                            }
                        } else {
                            trophyViewActivity2.getDialogPresenter().dismissDialog();
                        }
                    }
                    return Unit.INSTANCE;
                } else if (apiResponse2 instanceof MessageResponse) {
                    trophyViewActivity2.getDialogPresenter().dismissDialog();
                    Toast.makeText(trophyViewActivity2, apiResponse2.message, Toast.LENGTH_LONG).show();
                } else if (apiResponse2 instanceof DataResponse) {
                    trophyViewActivity2.getDialogPresenter().dismissDialog();
                    GenericResponse genericResponse = (GenericResponse) apiResponse2.data;
                    if (genericResponse != null) {
                        // The server message is shown first, whatever it says, and then the trophy
                        // is requested again.
                        Toast.makeText(trophyViewActivity2, genericResponse.getMessage(), Toast.LENGTH_LONG).show();
                        // The request is sent only if a trophy was already stored; its id must be
                        // non-null, or checkNotNull throws.
                        TrophyResponse trophyResponse2 = trophyViewActivity2.trophyResponse;
                        if (trophyResponse2 != null) {
                            TrophyViewModel viewModel = trophyViewActivity2.getViewModel();
                            Long id = trophyResponse2.getId();
                            Intrinsics.checkNotNull(id);
                            // A GetTrophy with the stored id asks the view model to fetch this
                            // trophy's details again.
                            viewModel.handleEvent(new GetTrophy(id.longValue()));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
