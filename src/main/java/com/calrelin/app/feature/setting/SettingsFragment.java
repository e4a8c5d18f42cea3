/*
 * Shows the settings screen. It reads a parceled UserProfile from the fragment arguments and
 * renders the member id both as text and as a QR code. It shows the admin button only to users
 * with an admin or merchant role. It wires buttons to the merchant screen, to web pages and to
 * sign-out. Views are bound with ButterKnife in onViewCreated before any of them is used.
 * onActivityResult logs scan results parsed by IntentIntegrator, and mergeBitmaps centers one
 * bitmap over another.
 */
package com.calrelin.app.feature.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.ext.genericactivity.WebViewHolderActivity;
import com.calrelin.app.ext.utils.LFHelper;
import com.calrelin.app.feature.login.LoginActivity;
import com.calrelin.app.feature.merchant.MerchantActivity;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class SettingsFragment extends BaseFragment {

    @BindView(R.id.btnAdmin)
    Button btnAdmin;
    @BindView(R.id.btnTerms)
    Button btnTerms;
    @BindView(R.id.btnPrivacy)
    Button btnPrivacy;
    @BindView(R.id.btnAbout)
    Button btnAbout;
    @BindView(R.id.btnLogout)
    Button btnLogout;
    @BindView(R.id.txtMemberId)
    TextView txtMemberId;
    @BindView(R.id.imageQr)
    ImageView imageQr;

    /**
     * Set from the arguments in onViewCreated; it stays null when the arguments bundle is empty.
     */
    UserProfile userProfile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before anything reads btnAdmin, txtMemberId or imageQr, which are null until
        // bound.
        ButterKnife.bind(this, view);
        final SettingsFragment activity = this;
        // One Intent is shared by the terms, privacy and about buttons. Each click overwrites its
        // "url" extra before starting WebViewHolderActivity, so the page opened is always the last
        // one set.
        Intent intent = new Intent(getActivity(), WebViewHolderActivity.class);

        // With empty arguments none of this block runs. The admin button then keeps its layout
        // visibility and the QR image is left unset. Otherwise the profile is read from the
        // "userProfile" key.
        if(!getArguments().isEmpty()){
            userProfile = (UserProfile) Parcels.unwrap( getArguments().getParcelable("userProfile") );
            generateQRCode(userProfile.getMemberId());
            txtMemberId.setText("Member ID : " + userProfile.getMemberId() );
            boolean isAdminMerchant = false;
            // One matching role is enough, and case is ignored. For example, roles ["ROLE_USER",
            // "role_merchant"] set the flag, while an empty role list leaves the button hidden.
            for(String r : userProfile.getRoles()){
                if(r.equalsIgnoreCase("ROLE_ADMIN") || r.equalsIgnoreCase("ROLE_MERCHANT")){
                    isAdminMerchant = true;
                }
            }
            if(isAdminMerchant){
                btnAdmin.setVisibility(View.VISIBLE);
            }
            else{
                // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                btnAdmin.setVisibility(View.GONE);
            }


        }



        btnAdmin.setOnClickListener(view1 -> {
            activity.startActivity(new Intent(activity.getActivity(), MerchantActivity.class));
        });


        btnTerms.setOnClickListener(view1 -> {
            intent.putExtra("url", "https://www.fitness-app.example/terms-and-conditions");
            activity.startActivity(intent);
        });

        btnPrivacy.setOnClickListener(view1 -> {
            intent.putExtra("url", "https://www.fitness-app.example/privacy-policy");
            activity.startActivity(intent);
        });

        btnAbout.setOnClickListener(view1 -> {
            intent.putExtra("url", "http://www.about-app.example/");
            activity.startActivity(intent);
        });

        btnLogout.setOnClickListener(view1 -> {

            AlertDialog.Builder builder =
                    new AlertDialog.Builder(activity.getActivity());
            builder.setTitle("Warning");
            builder.setMessage("Are you sure you want to sign out?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> {

                        // clear our auth token and return to login in a fresh task
                        LFHelper.saveLocalData(getActivity(), "jwt", "");
                        // The token is overwritten with an empty string rather than removed.
                        Toast.makeText(activity.getActivity(), "Signed out successfully", Toast.LENGTH_LONG).show();

                        Intent loginIntent = new Intent(activity.getActivity(), LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the current task, so Back from
                        // the login screen cannot return to screens opened while signed in.
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(loginIntent);


                    })
                    .setNegativeButton("No", (dialog, id) -> {
                        // Because setCancelable(false) is set above, these two buttons are the
                        // only way to close the dialog.
                        dialog.cancel();
                    });
            AlertDialog alert = builder.create();
            alert.show();

        });


    } // end of view created


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not belong to its scan request, so
        // those results are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(result != null) {
            if(result.getContents() == null) {
                Log.d("Logger", "unable to log scan code");
            } else {
                Log.d("Logger", result.getContents());
            }
        }
    }


    /**
     * Encodes the member id as a 512 by 512 QR code using error-correction level H and shows it in
     * imageQr. Any exception is printed and leaves the image unchanged.
     */
    private void generateQRCode(String memberId) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            String initialCodeText = memberId;
            String codeText = new String(initialCodeText.getBytes("UTF-8"), "UTF-8");
            BitMatrix bitMatrix = new MultiFormatWriter().encode(codeText, BarcodeFormat.QR_CODE, 512, 512, hintMap);
            // The size is read back from the matrix rather than assumed, because the writer
            // returns at least the requested 512 by 512.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            int darkColor = ContextCompat.getColor(getContext(), R.color.colorPrimaryDark);

            for ( int y = 0; y < height; y++ )
            {
                // Row-major layout: pixel (x, y) sits at y * width + x. For example, (3, 2) in a
                // 512-wide image is index 1027, matching the stride passed to setPixels below.
                int offset = y * width;
                for ( int x = 0; x < width; x++ )
                {
                    // Set modules take the theme's primary dark color; all others are opaque
                    // white.
                    pixels[offset + x] = bitMatrix.get(x, y) ? darkColor : 0xFFFFFFFF;
                }
            }

            // ARGB_8888 stores the full 32-bit colour values written into pixels without loss.
            Bitmap qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // setting the qr code image
            imageQr.setImageBitmap(qrCodeBitmap);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Draws background onto a new bitmap of the same size and config, then draws overlay unscaled
     * and centered on it. For example, a 512x512 background with a 100x100 overlay puts the
     * overlay's top-left at (206, 206), since (512-100)/2 = 206. An overlay larger than the
     * background gets negative offsets and is clipped on both sides.
     */
    Bitmap mergeBitmaps(Bitmap overlay, Bitmap background) {

        int height = background.getHeight();

        Bitmap combined = Bitmap.createBitmap(background.getWidth(), height, background.getConfig());

        Canvas canvas = new Canvas(combined);
        int width = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        // The identity Matrix draws the background at the origin with no scaling.
        canvas.drawBitmap(background, new Matrix(), null);
        Bitmap resizeOverlay = overlay;
        // center the overlay on the background
        canvas.drawBitmap(resizeOverlay, (width - resizeOverlay.getWidth()) / 2, (canvasHeight - resizeOverlay.getHeight()) / 2, null);

        return combined;
    }


} // end of class
