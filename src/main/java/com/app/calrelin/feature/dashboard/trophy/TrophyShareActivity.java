/*
 * Shows a race result card filled from the "trophyResponse" intent extra, lets the user put a
 * gallery or camera photo behind it, and saves the rendered card to the media store, then either
 * shares it or goes back. Picking starts in launchImagePicker, which on API 23 and up only asks
 * for media or storage permission; onRequestPermissionsResult then opens the gallery picker or
 * launchCamera, depending on pickSource. A gallery pick comes back through onActivityResult and
 * goes on to the crop launcher, locked to the width:height ratio. shareScreenshot either captures
 * and saves at once or first asks for write permission. saveAndShareBitmap reads shareAfterSave to
 * choose between a share sheet and a toast followed by back navigation.
 */
package com.app.calrelin.feature.dashboard.trophy;

import android.content.Intent;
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
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import app.crop.CropResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import timber.log.Timber;

import com.app.calrelin.data.trophy.TrophyResponse;

import crop.CropScreenInput;
import crop.CropWindowOptions;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.TrophyShareBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

import app.ui.DashboardClickListener;
import app.ui.DurationFormatter;

import app.trophy.TrophyShareClickListener;
import app.trophy.TrophyShareResultCallback;

@AndroidEntryPoint
public final class TrophyShareActivity extends Hilt_TrophyShareActivity {
  public TrophyShareBinding binding;

  /**
   * launchImagePicker asks with this code whatever pickSource is, so a grant for it can lead to
   * either the gallery or the camera.
   */
  public final int galleryPermissionRequestCode = 143;

  /**
   * A grant for this code captures captureContent and saves it, finishing what shareScreenshot
   * started.
   */
  public final int writePermissionRequestCode = 144;

  @Inject
  public DurationFormatter decimalFormatManager;

  /**
   * Overwritten with width and height just before each crop launch, so these starting values only
   * matter until the first gallery pick.
   */
  public int cropAspectX;

  public int cropAspectY;

  /**
   * Compared case-insensitively with "gallery"; any other value sends the pick to the camera.
   */
  @NonNull
  public String pickSource;

  @NonNull
  public final ActivityResultLauncher cameraLauncher;

  /**
   * Kept across activity recreation by onSaveInstanceState and onCreate, so the photo location
   * survives while the camera app is in front.
   */
  public Uri cameraUri;

  @NonNull
  public final ActivityResultLauncher cropLauncher;

  @NonNull
  public String currentPhotoName;

  public boolean imagePicked;

  /**
   * Read by saveAndShareBitmap: true opens a share sheet, false only saves, shows a toast and goes
   * back.
   */
  public boolean shareAfterSave;

  public static final int INITIAL_VALUE = 0;
  /** The card's ratio as the ratio toggle keeps it: 4:5 (the start) or 9:16. */
  public boolean SHOW_9x16;
  public int width = 4;
  public int height = 5;

  /**
   * Both launchers are registered here, during construction, because registerForActivityResult
   * must run before the activity reaches STARTED. Camera results reach TrophyShareResultCallback
   * with index 0 and crop results with index 1.
   */
  public TrophyShareActivity() {
    super();
    this.currentPhotoName = "";
    this.pickSource = "gallery";
    this.cropAspectX = 4;
    this.cropAspectY = 5;
    final ActivityResultContracts.TakePicture cameraContract = new ActivityResultContracts.TakePicture();
    ActivityResultCallback callback = new TrophyShareResultCallback(this, 0);
    this.cameraLauncher = this.registerForActivityResult(cameraContract, callback);
    final CropResultContract cropContract = new CropResultContract(1);
    callback = new TrophyShareResultCallback(this, 1);
    this.cropLauncher = this.registerForActivityResult(cropContract, callback);
  }

  /**
   * The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap throw
   * IllegalArgumentException. The background, or plain gray when there is none, is painted first
   * so that transparent areas are not left empty in the saved image.
   */
  public static Bitmap captureView(View view) {
    Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    Drawable bgDrawable = view.getBackground();
    if (bgDrawable != null) {
      bgDrawable.draw(canvas);
    } else {
      canvas.drawColor(Color.GRAY);
    }

    view.draw(canvas);
    return bmp;
  }

  @NonNull
  public final File createImageFile() throws IOException {
    // Gives names such as "JPEG_<yyyyMMdd_HHmmss>_"; createTempFile adds random digits and ".jpg",
    // so two calls in the same second still get different files in the app's own Pictures folder.
    String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
    this.currentPhotoName = "JPEG_" + timeStamp + "_";
    File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = File.createTempFile(this.currentPhotoName, ".jpg", storageDir);
    String imagePath = image.getAbsolutePath();
    return image;
  }

  /**
   * Any exception is logged and the input bitmap is returned unrotated. For example, a 4000x3000
   * bitmap tagged with orientation 6 turns 90 degrees and comes back as 3000x4000.
   */
  public final Bitmap rotateBitmapByExif(@NonNull Uri imageUri, Bitmap bitmap) {
    try {
      InputStream inputStream = this.getContentResolver().openInputStream(imageUri);
      ExifInterface exif;
      if (Build.VERSION.SDK_INT >= 24) {
        exif = new ExifInterface(inputStream);
      } else {
        exif = null;
      }

      // Translate the EXIF orientation tag into a rotation in degrees
      int rotation;
      switch(exif.getAttributeInt("Orientation", 1)) {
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
      matrix.postRotate((float)rotation);
      // The filter flag set to true smooths the pixels when they are resampled at angles other
      // than multiples of 90; the four mapped angles are all such multiples.
      Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
       bitmap = rotated;
    } catch (Exception exception) {
      exception.printStackTrace();
      String message = exception.getMessage();
      Log.d("Logger", message);
      Log.d("Logger", "Exif error");
    }

    return bitmap;
  }

  public final TrophyShareBinding getBinding() {
    return this.binding;
  }

  public final void launchCamera() {
    try {
      // FileProvider accepts this authority only if it matches a provider declared for the app.
      // The resulting content URI lets the camera app write into the private file.
      Uri photoUri = FileProvider.getUriForFile(this, "com.calrelin.app.android.fileprovider", this.createImageFile());
      this.cameraUri = photoUri;
      this.cameraLauncher.launch(this.cameraUri);
    } catch (Exception exception) {
      String message = "Unable to launch camera: " + exception;
      Log.i("Error", message);
      // A value of -1 is PERMISSION_DENIED, so permission is asked for only when the launch failed
      // and the camera is not yet allowed.
      if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == -1) {
         String[] permissions = new String[]{"android.permission.CAMERA"};
         ActivityCompat.requestPermissions(this, permissions, 10);
      }
    }

  }

  public final void launchImagePicker() {
    int sdkInt = Build.VERSION.SDK_INT;
    String[] permissions;
    int requestCode;
    // On API 23 and up this branch only requests permission; the picker or camera opens later, in
    // onRequestPermissionsResult, once the permission is granted.
    if (sdkInt >= 33) {
      permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
      requestCode = this.galleryPermissionRequestCode;
      this.requestPermissions(permissions, requestCode);
    } else if (sdkInt >= 23) {
      permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
      requestCode = this.galleryPermissionRequestCode;
      this.requestPermissions(permissions, requestCode);
    } else if (this.pickSource.equalsIgnoreCase("gallery")) {
      Intent intent = new Intent("android.intent.action.PICK");
      intent.setType("image/*");
      this.startActivityForResult(intent, 102);
    } else {
      this.launchCamera();
    }

  }

  public final void shareScreenshot() {
    Bitmap bitmap;
    int sdkInt = Build.VERSION.SDK_INT;
    // Only API 23 to 29 need the write permission before saving to the gallery
    if ((sdkInt < 23 || sdkInt > 29) && sdkInt != 29) {
      bitmap = captureView((View)this.getBinding().captureLayout);
      this.saveAndShareBitmap(bitmap);
    } else {
      String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
      int requestCode = this.writePermissionRequestCode;
      this.requestPermissions(permissions, requestCode);
    }

  }

  public final void saveAndShareBitmap(Bitmap bitmap) {
    // The current time in milliseconds becomes the media store title, for example "1700000000000".
    String timeStamp = String.format("%d", Arrays.copyOf(new Object[]{System.currentTimeMillis()}, 1));
    // insertImage returns null when the insert fails; a failed save with sharing on then shares
    // nothing.
    String imageSaved = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, timeStamp, "Created from Pinoy Fitness App.");
    if (this.shareAfterSave) {
      if (imageSaved == null) {
        Toast.makeText(this, "Unable to share image", Toast.LENGTH_SHORT).show();
        return;
      }
      Uri uri = Uri.parse(imageSaved);
      Intent shareIntent = new Intent("android.intent.action.SEND");
      shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable)uri);
      // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
      // URI.
      shareIntent.addFlags(1);
      shareIntent.setType("image/png");
      this.startActivity(shareIntent);
    } else {
      Toast.makeText(this, "Image is saved to your gallery", Toast.LENGTH_SHORT).show();
      OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
      // Goes back through the dispatcher, so any registered back callbacks run as they would for
      // the back button.
      dispatcher.onBackPressed();
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 102 is the gallery PICK request and -1 is RESULT_OK; a cancelled pick does nothing. A null
    // data makes getData throw, and the catch only prints the stack trace.
    if (requestCode == 102 && resultCode == -1) {
      try {
         Timber.d("Init Crop Image");
         Uri imageData = data.getData();
         CropWindowOptions cropImageOptions = new CropWindowOptions();
         cropImageOptions.paddingRatio = 0.0F;
         cropImageOptions.fixAspectRatio = true;
         // With the default width 4 and height 5, the crop frame is locked to 4:5 and has no
         // padding.
         this.cropAspectX = this.width;
         this.cropAspectY = this.height;
         cropImageOptions.aspectRatioX = this.cropAspectX;
         cropImageOptions.aspectRatioY = this.cropAspectY;
         CropScreenInput cropPhotoContext = new CropScreenInput(imageData, cropImageOptions);
         this.cropLauncher.launch(cropPhotoContext);
      } catch (Exception exception) {
         exception.printStackTrace();
      }
    }

  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("cameraUri", this.cameraUri);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // The URI is restored before anything else, so a camera result that arrives after recreation
      // can still find the photo.
      this.cameraUri = (Uri) savedInstanceState.getParcelable("cameraUri");
    }
    this.binding = TrophyShareBinding.inflate(this.getLayoutInflater());
    this.setContentView(this.getBinding().getRoot());
    Intent intent = this.getIntent();
    TrophyResponse trophyResponse;
    if (Build.VERSION.SDK_INT >= 33) {
      // API 33 adds the typed getParcelableExtra overload; older versions use the untyped one plus
      // an instanceof check, so an extra of the wrong type becomes null.
      trophyResponse = intent.getParcelableExtra("trophyResponse", TrophyResponse.class);
    } else {
      Parcelable parcelableExtra = intent.getParcelableExtra("trophyResponse");
      trophyResponse = parcelableExtra instanceof TrophyResponse ? (TrophyResponse)parcelableExtra : null;
    }

    String totalDistance;
    // With no valid extra, the texts stay as laid out and none of the option cards get listeners;
    // only the toolbar is set up.
    if (trophyResponse != null) {
       TrophyShareBinding shareBinding = this.getBinding();
       totalDistance = trophyResponse.getFirstName() + " " + trophyResponse.getLastName();
       shareBinding.nameText.setText((CharSequence)totalDistance);
       // For example, a race distance of 21 is shown as "21KM".
       totalDistance = trophyResponse.getRaceDistance() + "KM";
       shareBinding.distanceText.setText((CharSequence)totalDistance);
       shareBinding.raceNameText.setText((CharSequence)trophyResponse.getRaceName());
       shareBinding.runTimeText.setText((CharSequence)trophyResponse.getRunTime());
       Number duration = trophyResponse.getPace();
       // The pace is optional; when it is null, paceText keeps its layout text.
       if (duration != null) {
          double paceValue = duration.doubleValue();
          totalDistance = this.decimalFormatManager.formatDuration(paceValue) + "/KM";
          shareBinding.paceText.setText((CharSequence)totalDistance);
       }

       TrophyShareClickListener clickListener = new TrophyShareClickListener(this, 0);
       shareBinding.firstOptionCard.setOnClickListener(clickListener);
       clickListener = new TrophyShareClickListener(this, 1);
       shareBinding.secondOptionCard.setOnClickListener(clickListener);
       clickListener = new TrophyShareClickListener(this, 2);
       shareBinding.thirdOptionCard.setOnClickListener(clickListener);
       clickListener = new TrophyShareClickListener(this, 3);
       shareBinding.fourthOptionCard.setOnClickListener(clickListener);
       DashboardClickListener extraListener = new DashboardClickListener(this, 20, shareBinding);
       shareBinding.extraOptionCard.setOnClickListener(extraListener);
    }

    ((Toolbar)this.getBinding().toolbarLayout.toolbar).setTitle("Share Your Achievements");
    this.setSupportActionBar((Toolbar)this.getBinding().toolbarLayout.toolbar);
    ActionBar actionBar = this.getSupportActionBar();
    // getSupportActionBar is non-null here because setSupportActionBar has just been given the
    // toolbar.
    actionBar.show();
    actionBar = this.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The Up arrow is handled as a back press. The method still returns the superclass result.
    if (item.getItemId() == android.R.id.home) {
       OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
      dispatcher.onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 0 is PERMISSION_GRANTED. Only the first result is checked, so on API 23 to 32 the
    // read-storage grant alone decides whether picking goes ahead.
    if (requestCode == this.galleryPermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
      if (this.pickSource.equalsIgnoreCase("gallery")) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        this.startActivityForResult(intent, 102);
      } else {
        this.launchCamera();
      }
    }

    if (requestCode == this.writePermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
      // This path captures captureContent, while the direct path in shareScreenshot captures
      // captureLayout.
      Bitmap bitmap = captureView((View)this.getBinding().captureContent);
      this.saveAndShareBitmap(bitmap);
    }

  }
}
