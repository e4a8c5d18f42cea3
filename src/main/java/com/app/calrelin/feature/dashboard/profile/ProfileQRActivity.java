/*
 * Shows a member's ID both as text and as a QR code, with the member's name as the toolbar title.
 * onCreate checks each required child view, builds the binding, and reads the ID and name from the
 * intent. It encodes the ID with zxing's QR writer at a requested 512 by 512 size with high error
 * correction. The resulting matrix becomes an ARGB pixel array, one pixel per matrix cell, which
 * is drawn as a bitmap into the image view. Encoding failures are caught and printed, so the text
 * and toolbar still appear without a QR image.
 */
package com.app.calrelin.feature.dashboard.profile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import com.google.zxing.common.BitMatrix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.ActivityInjector;

import java.util.HashMap;

import layouts.ActivityItemBinding;

import com.google.zxing.qrcode.QRCodeWriter;

import androidx.core.content.ContextCompat;

import text.TextConcat;

import app.core.util.CommonUtils;

import views.SelectorManager;

public final class ProfileQRActivity extends AppCompatActivity implements GeneratedComponentManager {
    @org.jetbrains.annotations.Nullable
    public volatile ActivityComponentManager componentManager;
    public ActivityItemBinding binding;
    @org.jetbrains.annotations.NotNull
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public String memberId;
    public String memberName;
    
    public ProfileQRActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 20));
        // Both start as empty strings and are replaced in onCreate.
        memberId = "";
        memberName = "";
    }
    
    public final ActivityItemBinding getBinding() {
        return binding;
    }
    
    @java.lang.Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @java.lang.Override
    public final void onCreate(@org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558450, null, false);
        // Holds the id of the first required view that is missing from the layout
        int missingId = 2131362165;
        // The two guidelines and the second image view are only checked for presence. The binding
        // keeps the root, the QR image, the toolbar wrapper and the member ID text.
        if ((Guideline) CommonUtils.findChildViewById(view, 2131362165) != null) {
            missingId = 2131362166;
            if ((Guideline) CommonUtils.findChildViewById(view, 2131362166) != null) {
                missingId = 2131362220;
                ImageView qrImage = (ImageView) CommonUtils.findChildViewById(view, 2131362220);
                if (qrImage != null) {
                    missingId = 2131362234;
                    if ((ImageView) CommonUtils.findChildViewById(view, 2131362234) != null) {
                        missingId = 2131362775;
                        View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
                        if (toolbarView != null) {
                            Toolbar toolbar = (Toolbar) toolbarView;
                            SelectorManager toolbarBinding = new SelectorManager(27, toolbar);
                            TextView memberIdText = (TextView) CommonUtils.findChildViewById(view, 2131362870);
                            if (memberIdText != null) {
                                binding = new ActivityItemBinding((ConstraintLayout) view, qrImage, toolbarBinding, memberIdText);
                                setContentView((ConstraintLayout) getBinding().root);
                                // String.valueOf turns a missing extra into the text "null" rather
                                // than a null reference, so a missing memberId gets encoded as
                                // that text.
                                memberId = String.valueOf(getIntent().getStringExtra("memberId"));
                                memberName = String.valueOf(getIntent().getStringExtra("name"));
                                ActivityItemBinding itemBinding = getBinding();
                                // For example, an ID of 1234 gives the label "Member ID : 1234".
                                String label = TextConcat.concat("Member ID : ", memberId);
                                ((TextView) itemBinding.text).setText(label);
                                String content = memberId;
                                try {
                                    HashMap hints = new HashMap<>();
                                    // Level H keeps the code readable with roughly 30% of it
                                    // damaged, at the cost of a denser matrix.
                                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                                    // zxing pads the result up to at least the requested size.
                                    // Empty content makes encode throw IllegalArgumentException,
                                    // and unencodable content throws WriterException. The catch
                                    // below handles both.
                                    BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512, hints);
                                    int width = matrix.getWidth();
                                    int height = matrix.getHeight();
                                    // Paint set modules in the theme color and the rest white
                                    int[] pixels = new int[width * height];
                                    for (int y = 0; y < height; y++) {
                                        // The array is row-major, so cell (x, y) sits at y * width
                                        // + x, the layout setPixels expects with a stride of
                                        // width. For a 512-wide matrix, (3, 2) lands at index
                                        // 1027.
                                        int offset = y * width;
                                        for (int x = 0; x < width; x++) {
                                            pixels[offset + x] = matrix.get(x, y) ? ContextCompat.getColor(this, 2131099703) : -1;
                                        }
                                    }
                                    // ARGB_8888 stores one int per pixel, matching the int colors
                                    // in the array.
                                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                                    ((ImageView) getBinding().image).setImageBitmap(bitmap);
                                } catch (Exception e) {
                                    // The failure is only printed. The image view keeps its
                                    // previous content and setup continues to the toolbar.
                                    e.printStackTrace();
                                }
                                ((Toolbar) ((SelectorManager) getBinding().toolbar).root).setTitle(memberName);
                                setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbar).root);
                                getSupportActionBar().show();
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                return;
                            }
                            missingId = 2131362870;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown when any required view is missing, naming the first absent one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @java.lang.Override
    public final boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull
    MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes through the back dispatcher, so registered back callbacks run before the
            // default finish.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
