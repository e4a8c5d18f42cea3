/*
 * Handles clicks on the merchant screen, with action choosing the behaviour. Action 0 fills a
 * BarcodeScanRequest with scanner options, turns it into an Intent aimed at a capture activity
 * with every option copied in as a typed extra, and starts it for a result on the request's
 * activity. Any other action trims the text typed into the activity's code input, wraps it in a
 * ValidateBarCode and launches ValidateBarCodeAction on the view model's coroutine scope. Both
 * paths read their state from the MerchantActivity given at construction.
 */
package merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.app.calrelin.feature.dashboard.merchant.MerchantActivity;
import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel;
import com.journeyapps.barcodescanner.CaptureActivity;

import kotlinx.coroutines.BuildersKt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import scan.BarcodeScanRequest;
import kotlin.text.StringsKt;

public final class MerchantClickListener implements View.OnClickListener {
    public final int action;
    public final MerchantActivity activity;

    public MerchantClickListener(MerchantActivity merchantActivity , int i) {
        this.action = i;
        this.activity = merchantActivity;
    }

    @Override
    public final void onClick(View view) {

        int i = MerchantActivity.initialValue;
        MerchantActivity merchantActivity = this.activity;
        switch (action) {
            case 0: {
                // Launch the barcode scanner
                BarcodeScanRequest request = new BarcodeScanRequest(merchantActivity);
                ((HashMap)request.extras).put("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                ((HashMap)request.extras).put("PROMPT_MESSAGE", "Scan Barcode");
                ((HashMap)request.extras).put("SCAN_CAMERA_ID", Integer.valueOf(0));
                ((HashMap)request.extras).put("BARCODE_IMAGE_ENABLED", Boolean.FALSE);

                // Falls back to the library's CaptureActivity when the request names no capture
                // screen, so the Intent always has a target class.
                if (request.captureActivity == null) {
                    request.captureActivity = CaptureActivity.class;
                }
                Class captureClass = request.captureActivity;
                Activity activity = request.activity;
                Intent intent = new Intent(activity, captureClass);
                intent.setAction("com.google.zxing.client.android.SCAN");
                intent.addFlags(67108864);
                intent.addFlags(524288);
                // Each option goes through the putExtra overload matching its runtime type, so the
                // Integer 0 under SCAN_CAMERA_ID is stored as an int and the two Boolean options
                // as booleans.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap)request.extras).entrySet()) {
                    String str = (String) entry.getKey();
                    Object valueOf = entry.getValue();
                    if (valueOf instanceof Integer) {
                        intent.putExtra(str, ((Integer) valueOf).intValue());
                    } else if (valueOf instanceof Long) {
                        intent.putExtra(str, ((Long) valueOf).longValue());
                    } else if (valueOf instanceof Boolean) {
                        intent.putExtra(str, ((Boolean) valueOf).booleanValue());
                    } else if (valueOf instanceof Double) {
                        intent.putExtra(str, ((Double) valueOf).doubleValue());
                    } else if (valueOf instanceof Float) {
                        intent.putExtra(str, ((Float) valueOf).floatValue());
                    } else if (valueOf instanceof Bundle) {
                        intent.putExtra(str, (Bundle) valueOf);
                    } else if (valueOf instanceof int[]) {
                        intent.putExtra(str, (int[]) valueOf);
                    } else if (valueOf instanceof long[]) {
                        intent.putExtra(str, (long[]) valueOf);
                    } else if (valueOf instanceof boolean[]) {
                        intent.putExtra(str, (boolean[]) valueOf);
                    } else if (valueOf instanceof double[]) {
                        intent.putExtra(str, (double[]) valueOf);
                    } else if (valueOf instanceof float[]) {
                        intent.putExtra(str, (float[]) valueOf);
                    } else if (valueOf instanceof String[]) {
                        intent.putExtra(str, (String[]) valueOf);
                    } else {
                        // Values of no listed type are stored as their string form; the String
                        // under PROMPT_MESSAGE passes through unchanged as "Scan Barcode".
                        intent.putExtra(str, valueOf.toString());
                    }
                }
                // The scan result is delivered back to request.activity tagged with
                // request.requestCode.
                activity.startActivityForResult(intent, request.requestCode);
                break;
            }
            default: {
                // Validate the typed code
                MerchantViewModel vm = ((MerchantViewModel) merchantActivity.viewModel.getValue());
                // Surrounding whitespace is stripped before validation, so "  AB12 " is sent as
                // "AB12" and an all-blank field yields an empty code.
                String qr = StringsKt.trim((CharSequence) ((EditText) merchantActivity.getBinding().codeInput).getText().toString()).toString();
                ValidateBarCode code = new ValidateBarCode(qr);
                // Calling getClass on vm throws NullPointerException here if the view model is
                // null, before any coroutine is started.
                vm.getClass();
                // The work runs in the view model's scope with an empty extra context and default
                // start, so its lifetime follows the view model rather than this click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidateBarCodeAction(vm, code, null));
                break;
            }
        }
    }

}
