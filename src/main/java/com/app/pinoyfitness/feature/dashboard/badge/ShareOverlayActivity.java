/*
 * Builds a shareable run-progress card from intent extras, lets the user change its look with
 * MotionLayout transitions and pick a gallery or camera image that is cropped square, then renders
 * the card to a bitmap to save to the media store or send through a share intent. Permission
 * requests split each flow in two: the button handlers set shared flags (pickerSource,
 * shareAfterSave) and ask for permissions, and onRequestPermissionsResult reads those flags to
 * finish the work. Camera and crop results are delivered to ShareOverlayResultCallback, which
 * receives this activity, while the gallery pick returns through onActivityResult with request
 * code 0x66.
 */
package com.app.pinoyfitness.feature.dashboard.badge;

import static java.util.Objects.requireNonNull;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import app.crop.CropResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.pinoyfitness.R;

import crop.CropImageRequest;
import crop.CropOptions;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.ActivityShareOverlayBinding;

import app.event.model.ShareOverlayResultCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import app.ui.TokenPrefs;

import widgets.SelectorManager;

@AndroidEntryPoint(AppCompatActivity.class)
public final class ShareOverlayActivity extends Hilt_ShareOverlayActivity {
    public static final int DEFAULT_PROGRESS = 0;
    /**
     * Set by the save and share buttons just before requestStoragePermissionAndSave, and read
     * later in saveOrShareBitmap, possibly after a permission round trip, so it must be set before
     * each save or share request.
     */
    public boolean shareAfterSave;
    @Inject
    public TokenPrefs tokenManager;
    @NotNull
    public final ActivityResultLauncher<Uri> cameraLauncher;
    @NotNull
    public final ActivityResultLauncher<CropImageRequest> cropLauncher;
    /**
     * Holds the prefix of the most recent file made by createImageFile, without the random part or
     * the extension.
     */
    public String imageFileName = "";
    /**
     * Must match the check in onRequestPermissionsResult, which continues the gallery or camera
     * flow after this code comes back.
     */
    public final int galleryPermissionRequestCode = 143;
    /**
     * Request code for the write-storage prompt on API 23 to 29; a grant for it renders and saves
     * the card.
     */
    public final int storagePermissionRequestCode = 144;
    /**
     * Either "gallery" or "camera". Compared case-insensitively when picking runs, so it must be
     * set before launchGalleryPicker, or before the permission result that follows it, decides
     * which path to take.
     */
    public String pickerSource = "gallery";
    /**
     * Points into the file created for the camera; saved in onSaveInstanceState so it outlives
     * recreation while the camera app is in front.
     */
    public Uri cameraImageUri;
    public ActivityShareOverlayBinding binding;

    /**
     * Activity result launchers must be registered before the activity starts, which is why both
     * are created in the constructor rather than in onCreate.
     */
    public ShareOverlayActivity() {
        // one callback class serves both results; the int selects which one it handles
        this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ShareOverlayResultCallback(this, 0));

        this.cropLauncher = registerForActivityResult(new CropResultContract(1), new ShareOverlayResultCallback(this, 1));
    }

    /**
     * The pattern gives a prefix such as "JPEG_yyyyMMdd_HHmmss_". File.createTempFile then adds
     * generated characters and ".jpg", so two calls within the same second still get different
     * files.
     */
    public final File createImageFile() throws IOException {
        Date timestamp = new Date();
        SimpleDateFormat pattern = new SimpleDateFormat("yyyyMMdd_HHmmss");
        imageFileName = "JPEG_" + pattern.format(timestamp) + "_";

        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = File.createTempFile(imageFileName, ".jpg", directory);
        return file;
    }

    /**
     * Turns the bitmap to match the EXIF orientation of the image behind imageUri. Tags 3, 6 and 8
     * map to 180, 90 and 270 degrees, and any other value maps to 0, so tag 6 yields a copy turned
     * by 90 degrees.
     */
    public final Bitmap rotateBitmapByExif(Uri imageUri, Bitmap bitmap) {
        try {
            InputStream inputStream = this.getContentResolver().openInputStream(imageUri);
            ExifInterface exif = null;

            // The stream-based ExifInterface constructor is only used from API 24. Below it exif
            // stays null, the next check throws, and the catch returns the bitmap unrotated.
            if (Build.VERSION.SDK_INT >= 24) {
                requireNonNull(inputStream);
                exif = new ExifInterface(inputStream);
            }

            requireNonNull(exif);

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            int rotation = 0;

            switch (orientation) {
                case 1:
                    rotation = 0;
                    break;
                case 3:
                    rotation = 180;
                    break;
                case 6:
                    rotation = 90;
                    break;
                case 8:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotation);

            // The filter flag is true, so the rotated copy is smoothed; with a rotation of 0 this
            // still goes through createBitmap.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            String tag = "Logger";
            String message = String.valueOf(e.getMessage());
            // An exception with a null message is logged as "null", so the fallback return is
            // still reached.
            requireNonNull(message);

            Log.d(tag, message);
            Log.d(tag, "Exif error");
        }

        // Reached only after an exception, when the input bitmap is returned unchanged.
        return bitmap;
    }

    public final ActivityShareOverlayBinding getBinding() {
        return binding;
    }

    /**
     * Creates an empty file first and shares it through the FileProvider URI, because TakePicture
     * writes into that URI instead of returning an image.
     */
    public final void launchCamera() {
        try {
            File imageFile = createImageFile();
            cameraImageUri = FileProvider.getUriForFile(
                    this, "com.calrelin.app.android.fileprovider", imageFile);
            cameraLauncher.launch(cameraImageUri);
        } catch (Exception e) {
            // Any failure, including when creating the file or launching the camera, ends here.
            // The camera permission is only requested, with code 10, when it is currently denied,
            // and nothing else retries the launch.
            Log.i("Error", "Unable to launch camera: " + e);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, 10);
            }
        }
    }

    /**
     * From API 23 this only requests permissions, and onRequestPermissionsResult with code 143
     * does the picking. Only below API 23 does it pick or open the camera directly, based on
     * pickerSource.
     */
    public final void launchGalleryPicker() {
        int sdkVersion = Build.VERSION.SDK_INT;
        int requestCode = galleryPermissionRequestCode;

        // Android 13 needs READ_MEDIA_IMAGES instead of the storage permissions.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, requestCode);
        } else if (sdkVersion >= Build.VERSION_CODES.M) {
            // Android 6.0 to 12
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, requestCode);
        } else if ("gallery".equalsIgnoreCase(pickerSource)) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, 0x66);
        } else {
            launchCamera();
        }
    }

    public final void requestStoragePermissionAndSave() {
        int sdkVersion = Build.VERSION.SDK_INT;

        // Below API 23 permissions are granted at install. Above API 29 this path asks for no
        // write permission and captures straight away. Only API 23 to 29 prompts, and the capture
        // continues with code 144.
        if (sdkVersion < Build.VERSION_CODES.M || sdkVersion > Build.VERSION_CODES.Q) {
            MotionLayout layout = (MotionLayout) getBinding().overlayLayout;
            Bitmap bitmap = captureLayout(layout);
            saveOrShareBitmap(bitmap);
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    storagePermissionRequestCode
            );
        }
    }

    /**
     * Draws the view's current state onto a new ARGB_8888 bitmap the size of the view. The view
     * must already be laid out, because a width or height of 0 makes createBitmap throw.
     */
    public static Bitmap captureLayout(final MotionLayout view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            // The background is drawn first; when there is none, the canvas is filled gray so the
            // image has no transparent areas.
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }

        view.draw(canvas);
        return bitmap;
    }

    /**
     * @noinspection deprecation
     */
    public final void saveOrShareBitmap(Bitmap bitmap) {
        // Uses the current epoch milliseconds as a decimal string for the title, so a value of
        // 12345 becomes "12345".
        String fileName = String.format("%d", Arrays.copyOf(new Object[]{System.currentTimeMillis()}, 1));

        // insertImage returns the new content URI as a string, or null when the insert fails.
        String path = MediaStore.Images.Media.insertImage(
                getContentResolver(),
                bitmap,
                fileName,
                "Created from Stridewell App."
        );

        if (shareAfterSave) {
            // Sharing needs the URI, so a failed insert stops here with a toast.
            if (path == null) {
                Toast.makeText(this, "Unable to share image", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri bitmapUri = Uri.parse(path);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type says PNG, and the format of the stored file is left to insertImage.
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        } else {
            Toast.makeText(this, "Image is saved to your gallery", Toast.LENGTH_SHORT).show();
            // After saving, the activity closes as if back was pressed; sharing keeps it open.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * @noinspection deprecation
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick (0x66) is handled here. Camera and crop results go to the
        // registered launchers.
        if (requestCode == 0x66 && resultCode == Activity.RESULT_OK) {
            try {
                Timber.d("Init Crop Image");

                requireNonNull(data);
                final Uri imageUri = data.getData();

                CropOptions options = new CropOptions();
                // Fixed 1:1 ratio with zero padding, so every picked image comes back square from
                // the crop screen.
                options.paddingRatio = 0.0F;
                options.fixAspectRatio = true;
                options.aspectRatioX = 1;
                options.aspectRatioY = 1;

                cropLauncher.launch(new CropImageRequest(imageUri, options));

            } catch (Exception e) {
                // Failures, such as missing result data, are only printed, and no crop is started.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraImageUri", this.cameraImageUri);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Restores the camera URI so a photo taken while the activity was destroyed can still
            // be found.
            this.cameraImageUri = (Uri) bundle.getParcelable("cameraImageUri");
        }
        ActivityShareOverlayBinding inflate = ActivityShareOverlayBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;

        setContentView(getBinding().getRoot());

        // Each extra is read with requireNonNull on getExtras, so starting this activity without
        // extras throws here.
        String distance = requireNonNull(getIntent().getExtras()).getString("distance");
        String pace = requireNonNull(getIntent().getExtras()).getString("pace");
        String totalDistance = requireNonNull(getIntent().getExtras()).getString("totalRun");
        // The progress extra defaults to 0. With 75, the bar is set to 75 and the label reads
        // "75%".
        int progress = requireNonNull(getIntent().getExtras()).getInt("progress", 0);
        String category = requireNonNull(getIntent().getExtras()).getString("category");
        String eventName = requireNonNull(getIntent().getExtras()).getString("eventName");

        ActivityShareOverlayBinding binding = getBinding();

        binding.distanceText.setText(distance);
        binding.paceText.setText(pace);
        ((ProgressBar) binding.progressBar).setProgress(progress);
        binding.totalRunText.setText(totalDistance);
        binding.categoryText.setText(category);
        binding.eventNameText.setText(eventName);
        binding.distanceText.setText(distance);
        binding.progressText.setText(progress + "%");

        // The user name is read from the app's private preferences and defaults to an empty string
        // when it was never stored.
        String userName = tokenManager.context.getSharedPreferences("calrelin", MODE_PRIVATE)
                .getString("user_name", "");
        binding.userNameText.setText(userName);

        ((Toolbar) ((SelectorManager) binding.toolbarLayout).view).setTitle("Share");

        setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbarLayout).view);

        ActionBar actionBar = getSupportActionBar();

        // setSupportActionBar above is what makes getSupportActionBar non-null here.
        requireNonNull(actionBar);
        actionBar.setDisplayShowHomeEnabled(true);

        actionBar = getSupportActionBar();
        requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        ActivityShareOverlayBinding context = getBinding();
        ((CardView) context.saveButton).setOnClickListener(view -> {
            // Save alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // Saving asks for confirmation first; "NO" does nothing, and "YES" clears
            // shareAfterSave so saveOrShareBitmap saves instead of sharing.
            builder.setMessage("Save to Phone?")
                    .setPositiveButton("YES", (dialogInterface, i) -> {
                        shareAfterSave = false;
                        requestStoragePermissionAndSave();
                    })
                    .setNegativeButton("NO", (dialogInterface, i) -> {
                    });
            builder.create().show();
        });

        ((CardView) context.shareButton).setOnClickListener(view -> {
            // Sharing skips the dialog and sets the flag that saveOrShareBitmap reads.
            shareAfterSave = true;
            requestStoragePermissionAndSave();
        });

        ((CardView) context.galleryButton).setOnClickListener(view -> {
            pickerSource = "gallery";
            launchGalleryPicker();
        });

        ((CardView) context.cameraButton).setOnClickListener(view -> {
            pickerSource = "camera";
            launchGalleryPicker();
        });

        ((CardView) context.borderButton).setOnClickListener(view -> {
            // From the normalized state it switches to the start-to-bordered transition and runs
            // it to the end. When already bordered it runs the current transition to its end. Any
            // other state goes back to the start.
            if (((MotionLayout) context.overlayLayout).getCurrentState() == R.id.normalized) {
                ((MotionLayout) context.overlayLayout).setTransition(R.id.start, R.id.bordered);
                ((MotionLayout) context.overlayLayout).transitionToEnd();
            } else if (((MotionLayout) context.overlayLayout).getCurrentState() == R.id.bordered) {
                ((MotionLayout) context.overlayLayout).transitionToEnd();
            } else {
                ((MotionLayout) context.overlayLayout).transitionToStart();
            }
        });

        ((CardView) context.normalButton).setOnClickListener(view -> {
            // Mirrors the border button: from bordered it runs start-to-normalized to the end, a
            // normalized card is left as it is, and other states go back to the start.
            if (((MotionLayout) context.overlayLayout).getCurrentState() == R.id.bordered) {
                ((MotionLayout) context.overlayLayout).setTransition(R.id.start, R.id.normalized);
                ((MotionLayout) context.overlayLayout).transitionToEnd();
            } else if (((MotionLayout) context.overlayLayout).getCurrentState() != R.id.normalized) {
                ((MotionLayout) context.overlayLayout).transitionToStart();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // The toolbar up arrow behaves like back, and super still gets the item and decides the
        // return value.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @noinspection deprecation
     */
    @Override
    public final void onRequestPermissionsResult (
            int requestCode, @NotNull String[] permissions, int @NotNull [] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A 0 grant result means PERMISSION_GRANTED. Only the first permission is checked, and an
        // empty array, as after a cancelled prompt, does nothing.
        if (requestCode == galleryPermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
            if ("gallery".equalsIgnoreCase(pickerSource)) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);

                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, 0x66);
            } else {
                launchCamera();
            }
        }

        // Completes the save or share that requestStoragePermissionAndSave postponed, using
        // whatever shareAfterSave held when it was requested.
        if (requestCode == storagePermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
            MotionLayout layout = (MotionLayout) getBinding().overlayLayout;
            Bitmap bitmap = captureLayout(layout);
            saveOrShareBitmap(bitmap);
        }
    }

    // The picker's source and launcher under the names the click handler
    // (app.event.model.ShareOverlayClickListener) uses: "gallery" or "camera".
    public String imageSource = "gallery";

    /**
     * Copies imageSource into pickerSource so the shared picking flow, including any permission
     * round trip, sees the chosen source.
     */
    public final void launchImagePicker() {
        pickerSource = imageSource;
        launchGalleryPicker();
    }
}
