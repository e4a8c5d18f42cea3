/*
 * Activity result contract that delegates both intent building and result parsing to a
 * CropResultContract made with the same kind.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import app.crop.CropResultContract;

/**
 * The crop screen as an activity result contract (kind 1), as CropResultContract.
 */
public final class ResultContract extends androidx.activity.result.contract.ActivityResultContract {
    public final int kind;
    private final CropResultContract contract;

    public ResultContract(int kind) {
        this.kind = kind;
        // One delegate is built per contract and reused, so the kind stays fixed for the
        // contract's whole life.
        this.contract = new CropResultContract(kind);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
