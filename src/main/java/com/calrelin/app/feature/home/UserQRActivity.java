/*
 * Shows a member's QR code, member ID text and full name in the toolbar. onCreate unwraps a
 * UserProfile from the launching intent's "userProfile" extra, encodes its member ID into a QR
 * bitmap for imageQr, then sets the text and the toolbar. The profile field is shared by these
 * steps, so it must be read first. The toolbar's up arrow goes back.
 */
package com.calrelin.app.feature.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;
import com.calrelin.app.data.profile.UserProfile;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class UserQRActivity extends BaseActivity {

    @BindView(R.id.txtMemberId)
    TextView txtMemberId;
    @BindView(R.id.imageQr)
    ImageView imageQr;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_qr);
        ButterKnife.bind(this);

        // The launcher must put a Parcels.wrap'd UserProfile under this key; every later step in
        // onCreate dereferences the result.
        userProfile = Parcels.unwrap(getIntent().getParcelableExtra("userProfile"));

        generateQRCode(userProfile.getMemberId());

        // With a null member ID, string concatenation shows "Member ID : null", while
        // generateQRCode's catch leaves the image empty.
        txtMemberId.setText("Member ID : " + userProfile.getMemberId());

        configureToolbar();
    }

    private void configureToolbar() {

        if (toolbar != null) {
            // The title is the first name, a space, then the last name.
            toolbar.setTitle(userProfile.getFirstName() + " " + userProfile.getLastName());
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow that setDisplayHomeAsUpEnabled turned on; after going
        // back, the item is still passed to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void generateQRCode(String key) {
        QRCodeWriter writer = new QRCodeWriter();

        try {

            Map<EncodeHintType, ErrorCorrectionLevel> hintsMap = new HashMap<EncodeHintType, ErrorCorrectionLevel>();

            // Level H lets a scanner recover the code with roughly 30% of its modules damaged, at
            // the cost of a denser symbol.
            hintsMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // Requests a 512 by 512 matrix, into which the writer scales the code and its quiet
            // margin. getBytes can throw UnsupportedEncodingException, which the catch below
            // absorbs.
            BitMatrix bitMatrix = multiFormatWriter.encode(new String(key.getBytes("UTF-8"), "UTF-8"), BarcodeFormat.QR_CODE, 512, 512, hintsMap);

            // Sizes come from the matrix instead of the 512 constants, so the buffer always fits
            // what was encoded.
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] pixels = new int[w * h];
            int darkColor = getResources().getColor(R.color.colorPrimaryDark);

            // Set modules are drawn in the dark color, the rest in white (-1)
            for (int y = 0; y < h; y++) {
                // The layout is row-major: with w = 512, the module at x = 3, y = 2 lands at index
                // 2 * 512 + 3 = 1027.
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? darkColor : -1;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // The stride w matches the row offset used above, so each row of pixels maps onto one
            // bitmap row.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

            imageQr.setImageBitmap(bitmap);

        } catch (Exception e) {
            // Any failure, including a null key, is only logged, and imageQr then shows nothing.
            e.printStackTrace();
        }
    }
}
