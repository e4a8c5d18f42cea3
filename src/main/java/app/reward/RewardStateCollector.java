/*
 * Flow collector for RewardPageFragment, chosen by kind. Kind 0 turns request states into dialogs:
 * a flag shows or closes the loading dialog, and a message or data response shows a result dialog,
 * then closes the loading one. Other kinds hand each PagingData page to the fragment's
 * rewardAdapter. The fragment's loadingFragment and rewardAdapter must be set before values arrive
 * on the matching flow.
 */
package app.reward;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ApiResponse;
import app.ui.CancelableDialogFragment;
import app.ui.DataResponse;
import app.ui.DialogPresenter;
import app.ui.FlagResponse;
import app.ui.MessageResponse;

import com.app.calrelin.data.GenericResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import pagedlist.DiffListAdapter;
import androidx.paging.PagingData;

public final class RewardStateCollector implements FlowCollector {

    public final int kind;
    public final RewardPageFragment host;


    public RewardStateCollector(RewardPageFragment fragment, int kind) {
        this.kind = kind;
        this.host = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // kind 0 collects request states, any other kind collects reward pages
        switch (this.kind) {
            case 0:
                ApiResponse state = (ApiResponse) obj;
                boolean isFlag = state instanceof FlagResponse;
                RewardPageFragment fragment = this.host;
                if (isFlag) {
                    // A null flag changes nothing. True shows the loading dialog, and false asks
                    // the dialog manager to dismiss.
                    Boolean bool = state.flag;
                    if (bool != null) {

                        DialogPresenter dialogs = fragment.getDialogsManager();


                        if (bool) {
                            CancelableDialogFragment loadingFragment = fragment.loadingFragment;
                            if (loadingFragment != null) {
                                dialogs.showDialog(loadingFragment, "loadingFragment");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                                throw null;
                            }
                        } else {
                            dialogs.dismissDialog();
                        }
                    }
                } else {
                    if (state instanceof MessageResponse) {
                        // A failed request shows its message under the failure title ("Fail"),
                        // then the loading dialog is closed.
                        RewardPageFragment.showResultDialog(fragment, "Fail", state.message);
                        fragment.getDialogsManager().dismissDialog();

                    } else if (state instanceof DataResponse) {

                        // A data response is read as a GenericResponse; its result becomes the
                        // dialog title and its message the body.
                        Object data = state.data;
                        GenericResponse response = (GenericResponse) data;
                        String result = response != null ? response.getResult() : null;

                        String checkNotNull = result;
                        // Null data or a null result throws here, so no result dialog is shown
                        // without a title, and the loading dialog stays open.
                        Intrinsics.checkNotNull(checkNotNull);

                        // state.data is cast again without a null check; it is non-null here
                        // because the check above passed.
                        String message = ((GenericResponse) state.data).getMessage();
                        RewardPageFragment.showResultDialog(fragment, checkNotNull, message);
                        fragment.getDialogsManager().dismissDialog();

                    }
                }
                // States other than the three handled types fall through and are ignored, and this
                // branch never suspends.
                return Unit.INSTANCE;
            default:
                PagingData input = (PagingData) obj;
                DiffListAdapter rewardAdapter = this.host.rewardAdapter;
                if (rewardAdapter != null) {

                    // submitData can suspend. Passing COROUTINE_SUSPENDED back up makes the flow
                    // wait for it, and any other result is reported as Unit.
                    Object asyncDiffer = rewardAdapter.submitData(input, continuation);
                    return asyncDiffer == CoroutineSingletons.COROUTINE_SUSPENDED ? asyncDiffer : Unit.INSTANCE;

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardAdapter");
                    throw null;
                }

        }
    }
}
