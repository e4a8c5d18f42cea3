/*
 * Builds a shareable result card for one athlete. onCreate binds the layout, reads the race title,
 * category and athlete from the starting intent, fills the rank, count, time and division fields,
 * and attaches listeners to five action cards. A background photo can come from the gallery or the
 * camera. Permission requests continue in onRequestPermissionsResult, which then picks an image or
 * launches the camera according to imageSource. A picked image goes to a cropper locked to the
 * current ratio, and the camera and crop results arrive through the two launchers registered at
 * construction. Saving or sharing renders the content layout into a bitmap and inserts it into the
 * media store. Depending on the sharing flag, it then either sends the image with a share intent
 * or reports it saved and goes back.
 */
package com.app.calrelin.feature.dashboard.result;

import formatting.TextConcat;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.ActionBar;

import sharebinding.ShareResultBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.ResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import timber.log.Timber;

import crop.CropInput;
import crop.CropOptions;

import com.app.calrelin.data.result.RaceAthleteResponse;
import com.google.android.gms.internal.measurement.StringJoin;

import androidx.appcompat.app.AppCompatActivity;

import app.core.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import race.RaceResultCallback;
import app.race.RaceResultShareClickListener;

import selectors.SelectorManager;

import app.ui.DashboardClickListener;

import intents.ParcelableExtras;

import kotlin.text.StringsKt;

public final class RaceResultShareActivity extends AppCompatActivity {
    /** Read by the click listener before it acts; never changed. */
    public static int defaultValue;
    /** The share card's ratio as the ratio toggle keeps it: 9:16 (the start) or 1:1. */
    public boolean ASPECT_9x16 = true;
    /**
     * Copied into the crop ratio in onActivityResult; the starting values give a 9:16 crop.
     */
    public int aspectRatio1 = 9;
    public int aspectRatio2 = 16;
    public ShareResultBinding binding;
    public RaceAthleteResponse athlete;
    public String raceCategory;
    public String raceTitle;
    /**
     * Set by launchCamera to the content URI of the temp file, just before the camera is launched
     * with it.
     */
    public Uri photoUri;
    /**
     * Chooses in shareBitmap between opening a share sheet (true) and reporting the image saved
     * and leaving (false); starts false.
     */
    public boolean sharing;
    /**
     * Start at 9 and 16 from the constructor and are overwritten from aspectRatio1 and
     * aspectRatio2 each time a gallery image is sent to the cropper.
     */
    public int cropAspectRatioX;
    public int cropAspectRatioY;
    /**
     * Compared case-insensitively with "gallery" to choose between the picker and the camera; any
     * other value means camera.
     */
    public String imageSource;
    /**
     * Holds the prefix of the most recent temp image name, set by createImageFile.
     */
    public String imageFileName = "";
    /**
     * Separate request codes let onRequestPermissionsResult tell a read request (image picking)
     * from a write request (saving).
     */
    public final int storagePermissionRequestCode = 143;
    public final int writePermissionRequestCode = 144;
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the result API requires.
     */
    public final ActivityResultLauncher cameraLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.TakePicture(), new RaceResultCallback(this, 0));
    public boolean active = true;
    /**
     * Takes a CropInput holding the image URI and options; its result goes to the callback with
     * index 1.
     */
    public final ActivityResultLauncher cropLauncher = (ActivityResultLauncher) registerForActivityResult(new ResultContract(1), new RaceResultCallback(this, 1));

    public RaceResultShareActivity() {
        this.imageSource = "gallery";
        this.cropAspectRatioX = 9;
        this.cropAspectRatioY = 16;
    }

    /**
     * Throws if used before onCreate has bound the views.
     */
    public final ShareResultBinding getBinding() {
        ShareResultBinding shareResultBinding = this.binding;
        if (shareResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return shareResultBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; each required child is looked up before the root becomes the
        // content view.
        View view = layoutInflater.inflate(2131558459, null, false);
        int missingId;
        // Binds the layout's views; a missing one ends the block and is reported below
        bind:
        {
            missingId = 2131361900;
            if ((ConstraintLayout) CommonUtils.findChildViewById(view, 2131361900) == null) {
                break bind;
            }
            missingId = 2131361915;
            CardView secondActionCard = (CardView) CommonUtils.findChildViewById(view, 2131361915);
            if (secondActionCard == null) {
                break bind;
            }
            missingId = 2131361926;
            CardView firstActionCard = (CardView) CommonUtils.findChildViewById(view, 2131361926);
            if (firstActionCard == null) {
                break bind;
            }
            missingId = 2131361935;
            CardView extraActionCard = (CardView) CommonUtils.findChildViewById(view, 2131361935);
            if (extraActionCard == null) {
                break bind;
            }
            missingId = 2131361945;
            CardView thirdActionCard = (CardView) CommonUtils.findChildViewById(view, 2131361945);
            if (thirdActionCard == null) {
                break bind;
            }
            missingId = 2131361949;
            CardView fourthActionCard = (CardView) CommonUtils.findChildViewById(view, 2131361949);
            if (fourthActionCard == null) {
                break bind;
            }
            missingId = 2131362221;
            ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, 2131362221);
            if (imageView == null) {
                break bind;
            }
            missingId = 2131362239;
            if ((ImageView) CommonUtils.findChildViewById(view, 2131362239) == null) {
                break bind;
            }
            missingId = 2131362301;
            LinearLayout divisionRow = (LinearLayout) CommonUtils.findChildViewById(view, 2131362301);
            if (divisionRow == null) {
                break bind;
            }
            missingId = 2131362305;
            if ((LinearLayout) CommonUtils.findChildViewById(view, 2131362305) == null) {
                break bind;
            }
            missingId = 2131362308;
            ConstraintLayout contentLayout = (ConstraintLayout) CommonUtils.findChildViewById(view, 2131362308);
            if (contentLayout == null) {
                break bind;
            }
            missingId = 2131362309;
            if ((LinearLayout) CommonUtils.findChildViewById(view, 2131362309) == null) {
                break bind;
            }
            missingId = 2131362313;
            if ((LinearLayout) CommonUtils.findChildViewById(view, 2131362313) == null) {
                break bind;
            }
            missingId = 2131362316;
            if ((LinearLayout) CommonUtils.findChildViewById(view, 2131362316) == null) {
                break bind;
            }
            missingId = 2131362714;
            if ((TextView) CommonUtils.findChildViewById(view, 2131362714) == null) {
                break bind;
            }
            missingId = 2131362715;
            if ((TextView) CommonUtils.findChildViewById(view, 2131362715) == null) {
                break bind;
            }
            missingId = 2131362716;
            if ((TextView) CommonUtils.findChildViewById(view, 2131362716) == null) {
                break bind;
            }
            missingId = 2131362719;
            if ((TextView) CommonUtils.findChildViewById(view, 2131362719) == null) {
                break bind;
            }
            missingId = 2131362723;
            if ((TextView) CommonUtils.findChildViewById(view, 2131362723) == null) {
                break bind;
            }
            missingId = 2131362728;
            if ((TextView) CommonUtils.findChildViewById(view, 2131362728) == null) {
                break bind;
            }
            missingId = 2131362775;
            View toolbarView = CommonUtils.findChildViewById(view, 2131362775);
            if (toolbarView == null) {
                break bind;
            }
            Toolbar toolbar = (Toolbar) toolbarView;
            SelectorManager toolbarHolder = new SelectorManager(27, toolbar);
            missingId = 2131362806;
            TextView categoryText = (TextView) CommonUtils.findChildViewById(view, 2131362806);
            if (categoryText == null) {
                break bind;
            }
            missingId = 2131362838;
            TextView divisionText = (TextView) CommonUtils.findChildViewById(view, 2131362838);
            if (divisionText == null) {
                break bind;
            }
            missingId = 2131362839;
            TextView divisionCountText = (TextView) CommonUtils.findChildViewById(view, 2131362839);
            if (divisionCountText == null) {
                break bind;
            }
            missingId = 2131362840;
            TextView divisionRankText = (TextView) CommonUtils.findChildViewById(view, 2131362840);
            if (divisionRankText == null) {
                break bind;
            }
            missingId = 2131362852;
            TextView genderText = (TextView) CommonUtils.findChildViewById(view, 2131362852);
            if (genderText == null) {
                break bind;
            }
            missingId = 2131362853;
            TextView genderCountText = (TextView) CommonUtils.findChildViewById(view, 2131362853);
            if (genderCountText == null) {
                break bind;
            }
            missingId = 2131362854;
            TextView genderRankText = (TextView) CommonUtils.findChildViewById(view, 2131362854);
            if (genderRankText == null) {
                break bind;
            }
            missingId = 2131362879;
            TextView nameText = (TextView) CommonUtils.findChildViewById(view, 2131362879);
            if (nameText == null) {
                break bind;
            }
            missingId = 2131362888;
            TextView overallCountText = (TextView) CommonUtils.findChildViewById(view, 2131362888);
            if (overallCountText == null) {
                break bind;
            }
            missingId = 2131362889;
            TextView overallRankText = (TextView) CommonUtils.findChildViewById(view, 2131362889);
            if (overallRankText == null) {
                break bind;
            }
            missingId = 2131362896;
            TextView titleText = (TextView) CommonUtils.findChildViewById(view, 2131362896);
            if (titleText == null) {
                break bind;
            }
            missingId = 2131362916;
            TextView chipTimeText = (TextView) CommonUtils.findChildViewById(view, 2131362916);
            if (chipTimeText == null) {
                break bind;
            }
            missingId = 2131362930;
            if ((TextView) CommonUtils.findChildViewById(view, 2131362930) == null) {
                break bind;
            }
            // Reached only after every lookup succeeded; views that were only checked for presence
            // are not kept in the binding.
            this.binding = new ShareResultBinding((ConstraintLayout) view, secondActionCard, firstActionCard, extraActionCard,
                    thirdActionCard, fourthActionCard, imageView, divisionRow, contentLayout, toolbarHolder, categoryText,
                    divisionText, divisionCountText, divisionRankText, genderText, genderCountText, genderRankText, nameText,
                    overallCountText, overallRankText, titleText, chipTimeText);
            setContentView(getBinding().root);
            String stringExtra = getIntent().getStringExtra("raceTitle");
            // Both string extras are required: a missing raceTitle or raceCategory throws here.
            Intrinsics.checkNotNull(stringExtra);
            this.raceTitle = stringExtra;
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            Parcelable parcelable;
            // From API 33 the typed helper reads the athlete. Earlier versions read the raw extra
            // and keep it only if it is a RaceAthleteResponse, so an extra of another type becomes
            // null.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = (Parcelable) ParcelableExtras.read(intent);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("raceAthlete");
                parcelable = parcelableExtra instanceof RaceAthleteResponse ? parcelableExtra : null;
            }
            this.athlete = (RaceAthleteResponse) parcelable;
            String categoryExtra = getIntent().getStringExtra("raceCategory");
            Intrinsics.checkNotNull(categoryExtra);
            this.raceCategory = categoryExtra;
            RaceAthleteResponse response = this.athlete;
            // With no athlete, the fields keep their layout values and no action card gets a
            // listener, but the toolbar is still set up below.
            if (response != null) {
                this.binding.nameText.setText(StringJoin.join(response.getFirstName(), " ", response.getLastName()));
                this.binding.categoryText.setText(this.raceCategory);
                this.binding.titleText.setText(this.raceTitle);
                this.binding.genderText.setText(response.getGender());
                this.binding.chipTimeText.setText(response.getChipTime());
                this.binding.overallRankText.setText(String.valueOf(response.getOverallRank()));
                this.binding.genderRankText.setText(String.valueOf(response.getGenderRank()));
                TextView textView = this.binding.overallCountText;
                // Counts are shown as "OF " plus the number; for example, an overall count of 250
                // gives "OF 250".
                StringBuilder sb = new StringBuilder("OF ");
                sb.append(response.getOverallCount());
                textView.setText(sb.toString());
                TextView textView2 = this.binding.genderCountText;
                StringBuilder sb2 = new StringBuilder("OF ");
                sb2.append(response.getGenderCount());
                textView2.setText(sb2.toString());
                TextView textView3 = this.binding.divisionCountText;
                StringBuilder sb3 = new StringBuilder("OF ");
                sb3.append(response.getDivisionCount());
                textView3.setText(sb3.toString());
                // A division rank of 99999 hides the division row
                this.binding.divisionRow.setVisibility(response.getDivisionRank() == null || response.getDivisionRank().intValue() != 99999 ? View.VISIBLE : View.GONE);
                this.binding.divisionText.setText(String.valueOf(response.getRaceDivision()));
                this.binding.divisionRankText.setText(String.valueOf(response.getDivisionRank()));
                // The index given to each listener selects its action; the fifth card gets a
                // different listener that also receives the binding.
                this.binding.firstActionCard.setOnClickListener(new RaceResultShareClickListener(this, 0));
                this.binding.secondActionCard.setOnClickListener(new RaceResultShareClickListener(this, 1));
                this.binding.thirdActionCard.setOnClickListener(new RaceResultShareClickListener(this, 2));
                this.binding.fourthActionCard.setOnClickListener(new RaceResultShareClickListener(this, 3));
                this.binding.extraActionCard.setOnClickListener(new DashboardClickListener(this, 19, this.binding));
            }
            ((Toolbar) getBinding().toolbar.value).setTitle("Share Your Achievements");
            // The toolbar is taken back out of its holder and made the support action bar, which
            // the checks below expect to be present.
            setSupportActionBar((Toolbar) getBinding().toolbar.value);
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.show();
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            // Up arrow presses arrive in onOptionsItemSelected.
            actionBar2.setDisplayHomeAsUpEnabled(true);
            return;
        }
        // Reached only by a break; the resource name of the first missing view goes into the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * On API 34 only READ_MEDIA_IMAGES is requested, and on API 28 read and write storage are
     * requested; in both cases the picker or camera opens later from onRequestPermissionsResult.
     * Below API 23 no runtime request is made, and the choice happens here at once.
     */
    public final void pickImageFromGallery() {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, this.storagePermissionRequestCode);
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.storagePermissionRequestCode);
        } else if (StringsKt.equals(this.imageSource, "gallery", true)) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            // Request code 102 is what onActivityResult checks before starting the crop.
            startActivityForResult(intent, 102);
        } else {
            launchCamera();
        }
    }

    public final void launchCamera() {
        try {
            // The file is created first so the camera has a target; a failure here or below lands
            // in the catch and no camera is launched.
            File imageFile = createImageFile();
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(this, "com.calrelin.app.android.fileprovider", imageFile);
            this.photoUri = uri;
            this.cameraLauncher.launch(uri);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("Unable to launch camera: ");
            sb.append(e);
            Log.i("Error", sb.toString());
            // After a failure, camera permission is requested only if it is currently denied; the
            // camera is not relaunched here.
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == -1) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 10);
            }
        }
    }

    public final File createImageFile() throws IOException {
        // The prefix is JPEG_, then the current time in yyyyMMdd_HHmmss form, then an underscore;
        // createTempFile then adds its own digits and the .jpg suffix, so two files made in the
        // same second still get distinct names.
        String fileName = TextConcat.concat("JPEG_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_");
        this.imageFileName = fileName;
        // This is the app-specific pictures folder; if it is null, createTempFile falls back to
        // the default temp directory.
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(fileName, ".jpg", externalFilesDir);
        Intrinsics.checkNotNullExpressionValue(imageFile.getAbsolutePath(), "image.absolutePath");
        return imageFile;
    }

    public final void saveImage() {
        // Only API 23 through 29 ask for the write permission first. For example, API 29 requests
        // it and continues in onRequestPermissionsResult, while API 22 and API 30 capture and hand
        // off immediately.
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT > 29) {
            shareBitmap(captureView(getBinding().contentLayout));
        } else {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, this.writePermissionRequestCode);
        }
    }

    public final void shareBitmap(Bitmap bitmap) {
        // The title is the current time in milliseconds as a decimal string.
        String title = String.format("%d", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
        // The image is inserted into the media store before the flag is checked, so both the share
        // and the save paths add it to the gallery.
        String insertedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, "Created from Stridewell App.");
        if (this.sharing) {
            // Parses the URL returned by insertImage; a failed insert returns null and shares nothing.
            if (insertedUrl == null) {
                Toast.makeText(this, "Unable to share image", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri uri = Uri.parse(insertedUrl);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.addFlags(1);
            intent.setType("image/png");
            startActivity(intent);
            return;
        }
        Toast.makeText(this, "Image is saved to your gallery", Toast.LENGTH_SHORT).show();
        // After a save, the activity leaves through the back dispatcher.
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Returns a bitmap rotated to match the image's EXIF orientation, or the input bitmap if any
     * step throws.
     */
    public final Bitmap rotateImageByExif(Uri imageUri, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        try {
            ExifInterface exifInterface = null;
            InputStream stream = getContentResolver().openInputStream(imageUri);
            // Below API 24 no ExifInterface is made, so the check below throws and the catch
            // returns the bitmap unrotated.
            if (Build.VERSION.SDK_INT >= 24) {
                Intrinsics.checkNotNull(stream);
                exifInterface = new ExifInterface(stream);
            }
            Intrinsics.checkNotNull(exifInterface);
            int attributeInt = exifInterface.getAttributeInt("Orientation", 1);
            // Orientation 3 maps to 180 degrees, 6 to 90 and 8 to 270; any other value, including
            // the default 1, gives 0 degrees.
            int rotation = attributeInt != 3 ? attributeInt != 6 ? attributeInt != 8 ? 0 : 270 : 90 : 180;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // Filtering is enabled so the rotated pixels are smoothed.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so when read and write are requested together, a
        // granted read is enough to continue.
        if (requestCode == this.storagePermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
            if (StringsKt.equals(this.imageSource, "gallery", true)) {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                startActivityForResult(intent, 102);
            } else {
                launchCamera();
            }
        }
        // A granted write permission resumes the save started in saveImage.
        if (requestCode == this.writePermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
            shareBitmap(captureView(getBinding().contentLayout));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the item with this ID triggers back navigation; the super call still runs for every
        // item.
        if (item.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,… Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        // The background, or a fixed fill when there is none, is painted first so the view's
        // content is drawn on top of it.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(-7829368);
        }
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result (-1) for the gallery pick request (102) starts the crop.
        if (requestCode == 102 && resultCode == -1) {
            try {
                Timber.d("Init Crop Image");
                // A null result intent throws here and is caught below, so nothing is cropped.
                Intrinsics.checkNotNull(data);
                Uri pickedUri = data.getData();
                CropOptions cropOptions = new CropOptions();
                // The crop box is locked to the current ratio with no padding; with the starting
                // values that ratio is 9:16.
                cropOptions.paddingRatio = 0.0f;
                cropOptions.fixAspectRatio = true;
                this.cropAspectRatioX = this.aspectRatio1;
                this.cropAspectRatioY = this.aspectRatio2;
                cropOptions.aspectRatioX = this.cropAspectRatioX;
                cropOptions.aspectRatioY = this.cropAspectRatioY;
                this.cropLauncher.launch(new CropInput(pickedUri, cropOptions));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
