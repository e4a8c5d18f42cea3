/*
 * Lets the user compose a post from a picture, a caption, a location and a public or private
 * switch, then uploads it. A picture comes from the camera, written to a temp file through a
 * FileProvider URI, or from a picker. onActivityResult decodes it, rotates it by its Exif
 * orientation, shows it with Glide and keeps it in selectedBitmap. The submit menu item validates
 * the fields, turns the text fields into JSON with Gson, writes the bitmap to a JPEG file and
 * hands both as OkHttp request parts to the post view model. Permission results either retry the
 * camera or open the picker.
 */
package com.app.calrelin.feature.dashboard.postfeed;

import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import okhttp3.MediaType;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.appcompat.app.ActionBar;

import app.ui.BitmapUtils;
import app.ui.CancelableDialogFragment;
import app.ui.DialogPresenter;

import postbinding.HomeBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.dashboard.postfeed.PostActivityClickListener;
import feedui.PostActivityCollectBlock;
import app.dashboard.postfeed.PostActivityViewModelProvider;
import app.dashboard.postfeed.UploadPost;

import com.app.calrelin.data.postfeed.PostFeedRequest;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.gson.Gson;

import text.TextConcat;

import listeners.SwitchCheckListener;

import selector.SelectorManager;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import views.ViewLookup;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements GeneratedComponentManager so Hilt can reach this screen's component through
 * generatedComponent.
 */
public final class PostActivity extends AppCompatActivity implements GeneratedComponentManager {
   public static final int DEFAULT_STATE;
   public volatile ActivityComponentManager componentManager;
   /**
    * Only checked for null before the BitmapUtils calls in onOptionsItemSelected. Those calls are
    * static and do not go through this field.
    */
   public BitmapUtils imageManager;
   public DialogPresenter mediaHelper;
   public CancelableDialogFragment uploadHelper;
   public HomeBinding binding;
   /**
    * Where the camera writes its picture. launchCamera sets it, onSaveInstanceState keeps it
    * across re-creation, and onActivityResult reads the picture back from it.
    */
   public Uri cameraImageUri;
   /**
    * Null until a picture has been decoded. Submitting is refused with a toast while it is null.
    */
   public Bitmap selectedBitmap;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public final ViewModelLazy viewModel$delegate;
   /**
    * Sent with the camera intent and matched in onActivityResult. It has to differ from the picker
    * code 102 so the two result branches stay apart.
    */
   public final int cameraRequestCode;
   /**
    * Matched only as a permission request code. A grant for it opens the picker with request code
    * 102, not with this value.
    */
   public final int galleryRequestCode;
   /**
    * createImageFile sets it to the file-name prefix, not to the created file's full path.
    */
   public String photoPath;

   static {
      DEFAULT_STATE = 0;
   }

   /**
    * Injection is registered for when the context becomes available. The view model is not built
    * here; viewModel$delegate creates it on first read.
    */
   public PostActivity() {
      this.addOnContextAvailableListener(new ActivityInjector(this, 16));
      PostActivityViewModelProvider factoryProducer = new PostActivityViewModelProvider(this, 0);
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PostFeedViewModel.class), new PostActivityViewModelProvider(this, 1), factoryProducer, new PostActivityViewModelProvider(this, 2));
      this.cameraRequestCode = 115;
      this.galleryRequestCode = 143;
      // Empty until the first createImageFile call.
      this.photoPath = "";
   }

   public final File createImageFile() throws IOException {
      // The prefix is JPEG_ plus the local time in yyyyMMdd_HHmmss form plus an underscore.
      // createTempFile then adds its own unique part and .jpg, so two calls in the same second
      // still get different files.
      this.photoPath = TextConcat.concat("JPEG_", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), "_");
      // The app's own pictures folder on external storage. If this returns null, createTempFile
      // falls back to the system temp directory.
      File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      File image = File.createTempFile(this.photoPath, ".jpg", storageDir);
      // Only checks that the path is non-null. The caller turns the returned file into a content
      // URI.
      Intrinsics.checkNotNullExpressionValue(image.getAbsolutePath(), "image.absolutePath");
      return image;
   }

   public final Bitmap fixOrientation(Uri imageUri, Bitmap bitmap) {
      Intrinsics.checkNotNullParameter(imageUri, "imageUri");
      // getPath is checked before the try, so a URI without a path throws out of this method
      // instead of returning the bitmap unchanged.
      String filePath = imageUri.getPath();
      Intrinsics.checkNotNull(filePath);
      Log.d("Logger", filePath);

      try {
         InputStream inputStream = this.getContentResolver().openInputStream(imageUri);
         ExifInterface ei;
         // Below API 24 no ExifInterface is built, so ei stays null. checkNotNull then throws
         // inside the try, and the catch returns the bitmap unrotated.
         if (Build.VERSION.SDK_INT >= 24) {
            Intrinsics.checkNotNull(inputStream);
            ei = new ExifInterface(inputStream);
         } else {
            ei = null;
         }

         Intrinsics.checkNotNull(ei);
         // Defaults to 1 when the tag is absent, which maps to no rotation.
         int orientation = ei.getAttributeInt("Orientation", 1);
         int rotationAngle = 0;
         // Only 3, 6 and 8 rotate, by 180, 90 and 270 degrees. Any other value, including the
         // mirrored ones, leaves the angle at 0 and the bitmap is copied unrotated.
         switch(orientation) {
         case 3:
            rotationAngle = 180;
            break;
         case 6:
            rotationAngle = 90;
            break;
         case 8:
            rotationAngle = 270;
         }

         Log.d("Logger", "Exif orientation: " + orientation);
         Matrix matrix = new Matrix();
         matrix.postRotate((float)rotationAngle);
         // Rotates the whole decoded bitmap with filtering on. For example, a 4000x3000 bitmap
         // with orientation 6 comes back as 3000x4000.
         return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      } catch (Exception ex) {
         ex.printStackTrace();
         String errorMessage = ex.getMessage();
         Log.d("Logger", String.valueOf(errorMessage));
         Log.d("Logger", "Exif error");
         return bitmap;
      }
   }

   public final HomeBinding getBinding() {
      HomeBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }

   public final void launchCamera() {
      // With the output extra set below, the camera app writes the full picture to the given URI
      // rather than returning it in the result intent.
      Intent intentPictureTaken = new Intent("android.media.action.IMAGE_CAPTURE");

      try {
         // The authority has to match a FileProvider configured for this app; otherwise
         // getUriForFile throws and the catch below runs.
         this.cameraImageUri = FileProvider.getUriForFile(this, "com.calrelin.app.android.fileprovider", this.createImageFile());
         intentPictureTaken.putExtra("output", this.cameraImageUri);
         this.startActivityForResult(intentPictureTaken, this.cameraRequestCode);
      } catch (Exception ex) {
         Log.i("Error", "Unable to launch camera: " + ex);
         // A result of -1 means the permission is not granted. Request code 10 is answered in
         // onRequestPermissionsResult, which calls launchCamera again on a grant.
         if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == -1) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 10);
         }
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking, so at most one manager is created even if two threads get here at
      // once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is the framework's OK result. On any other result, selectedBitmap and the image view
      // keep what they had.
      if (requestCode == this.cameraRequestCode) {
         if (resultCode == -1) {
            try {
               // The camera returns no bitmap in the result. The picture is read back from the
               // file behind cameraImageUri, which onCreate restores after re-creation.
               Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.cameraImageUri);
               Uri imageUri = this.cameraImageUri;
               Intrinsics.checkNotNull(imageUri);
               Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
               this.selectedBitmap = this.fixOrientation(imageUri, bitmap);
               ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(this.selectedBitmap).centerCrop()).into((ImageView) this.getBinding().imageView);
            } catch (IOException ex) {
               ex.printStackTrace();
            }
         }
         if (resultCode == -1) {
            try {
               Intrinsics.checkNotNull(data);
               Uri selectedImage = data.getData();
               Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
               Intrinsics.checkNotNull(selectedImage);
               Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
               this.selectedBitmap = this.fixOrientation(selectedImage, bitmap);
               ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(this.selectedBitmap).centerCrop()).into((ImageView) this.getBinding().imageView);
            } catch (Exception ex) {
               ex.printStackTrace();
            }
         }
      } else if (requestCode == 102 && resultCode == -1) {
         try {
            Intrinsics.checkNotNull(data);
            Uri selectedImage = data.getData();
            // Decoded at full size and then rotated, as in the camera branch. A failure is only
            // printed, and selectedBitmap keeps its old value.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
            Intrinsics.checkNotNull(selectedImage);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            this.selectedBitmap = this.fixOrientation(selectedImage, bitmap);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(this.selectedBitmap).centerCrop()).into((ImageView) this.getBinding().imageView);
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Restores the camera URI before anything else, so a result that arrives after re-creation
      // can still find the picture file.
      if (savedInstanceState != null) {
         this.cameraImageUri = (Uri) savedInstanceState.getParcelable("cameraImageUri");
      }
      View view = this.getLayoutInflater().inflate(2131558447, null, false);
      // id of the child view reported when a required view is missing
      int missingId = 2131361915;
      // Required views are looked up one by one, and missingId is moved ahead of each lookup. A
      // null result therefore falls through all the nested ifs to the throw that names that view.
      CardView cameraCard = (CardView) ViewLookup.findChildViewById(view, 2131361915);
      if (cameraCard != null) {
         missingId = 2131361926;
         CardView galleryCard = (CardView) ViewLookup.findChildViewById(view, 2131361926);
         if (galleryCard != null) {
            missingId = 2131362073;
            EditText captionText = (EditText) ViewLookup.findChildViewById(view, 2131362073);
            if (captionText != null) {
               missingId = 2131362090;
               EditText locationText = (EditText) ViewLookup.findChildViewById(view, 2131362090);
               if (locationText != null) {
                  missingId = 2131362205;
                  ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131362205);
                  if (imageView != null) {
                     missingId = 2131362300;
                     // Some views, such as this layout, the scroll view and the text views below,
                     // are only checked for presence and are not kept in the binding.
                     if ((LinearLayout) ViewLookup.findChildViewById(view, 2131362300) != null) {
                        missingId = 2131362556;
                        if ((ScrollView) ViewLookup.findChildViewById(view, 2131362556) != null) {
                           missingId = 2131362658;
                           SwitchCompat publicSwitch = (SwitchCompat) ViewLookup.findChildViewById(view, 2131362658);
                           if (publicSwitch != null) {
                              missingId = 2131362707;
                              if ((TextView) ViewLookup.findChildViewById(view, 2131362707) != null) {
                                 missingId = 2131362708;
                                 if ((TextView) ViewLookup.findChildViewById(view, 2131362708) != null) {
                                    missingId = 2131362709;
                                    if ((TextView) ViewLookup.findChildViewById(view, 2131362709) != null) {
                                       missingId = 2131362711;
                                       if ((TextView) ViewLookup.findChildViewById(view, 2131362711) != null) {
                                          missingId = 2131362712;
                                          if ((TextView) ViewLookup.findChildViewById(view, 2131362712) != null) {
                                             missingId = 2131362714;
                                             if ((TextView) ViewLookup.findChildViewById(view, 2131362714) != null) {
                                                missingId = 2131362717;
                                                if ((TextView) ViewLookup.findChildViewById(view, 2131362717) != null) {
                                                   missingId = 2131362723;
                                                   if ((TextView) ViewLookup.findChildViewById(view, 2131362723) != null) {
                                                      missingId = 2131362730;
                                                      if ((TextView) ViewLookup.findChildViewById(view, 2131362730) != null) {
                                                         missingId = 2131362775;
                                                         View toolbarView = ViewLookup.findChildViewById(view, 2131362775);
                                                         if (toolbarView != null) {
                                                            Toolbar toolbar = (Toolbar) toolbarView;
                                                            SelectorManager toolbarHolder = new SelectorManager(27, toolbar);
                                                            ConstraintLayout layout = (ConstraintLayout) view;
                                                            // Filled field by field with only the views this
                                                            // screen uses later.
                                                            HomeBinding homeBinding = new HomeBinding();
                                                            homeBinding.root = layout;
                                                            homeBinding.cameraCard = cameraCard;
                                                            homeBinding.galleryCard = galleryCard;
                                                            homeBinding.caption = captionText;
                                                            homeBinding.location = locationText;
                                                            homeBinding.imageView = imageView;
                                                            homeBinding.publicSwitch = publicSwitch;
                                                            homeBinding.toolbarHolder = toolbarHolder;
                                                            this.binding = homeBinding;
                                                            this.setContentView((ConstraintLayout) this.getBinding().root);
                                                            HomeBinding cameraBinding = this.getBinding();
                                                            // Both cards use the same listener class, told apart
                                                            // by the second argument: 0 for the camera card and
                                                            // 1 for the gallery card.
                                                            PostActivityClickListener cameraClick = new PostActivityClickListener(this, 0);
                                                            ((CardView) cameraBinding.cameraCard).setOnClickListener(cameraClick);
                                                            HomeBinding galleryBinding = this.getBinding();
                                                            PostActivityClickListener galleryClick = new PostActivityClickListener(this, 1);
                                                            ((CardView) galleryBinding.galleryCard).setOnClickListener(galleryClick);
                                                            HomeBinding switchBinding = this.getBinding();
                                                            SwitchCheckListener switchListener = new SwitchCheckListener(this, 1);
                                                            ((SwitchCompat) switchBinding.publicSwitch).setOnCheckedChangeListener(switchListener);
                                                            ((Toolbar) ((SelectorManager) this.getBinding().toolbarHolder).toolbar).setTitle("Post");
                                                            // setSupportActionBar must run before getSupportActionBar, or
                                                            // checkNotNull throws on the null action bar.
                                                            this.setSupportActionBar((Toolbar) ((SelectorManager) this.getBinding().toolbarHolder).toolbar);
                                                            ActionBar actionBar = this.getSupportActionBar();
                                                            Intrinsics.checkNotNull(actionBar);
                                                            actionBar.setDisplayShowTitleEnabled(false);
                                                            ActionBar homeBar = this.getSupportActionBar();
                                                            Intrinsics.checkNotNull(homeBar);
                                                            homeBar.setDisplayHomeAsUpEnabled(true);
                                                            // Launched in the lifecycle scope once the views
                                                            // exist, so it is cancelled when this activity is
                                                            // destroyed.
                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostActivityCollectBlock(this, null));
                                                            return;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup above returned null, and it names the missing view by resource
      // name.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Saved so that onCreate can restore the URI the camera is writing to if this activity is
      // re-created while the camera is open.
      outState.putParcelable("cameraImageUri", this.cameraImageUri);
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      // Inflates the menu that holds the submit item. Returning true makes the menu show.
      this.getMenuInflater().inflate(2131689477, menu);
      MenuItem submenu = menu.findItem(2131362289);
      Intrinsics.checkNotNullExpressionValue(submenu, "menu.findItem(R.id.itemSubmit)");
      // The submit item's title is set here, so the menu resource's own title is not shown.
      submenu.setTitle("Post");
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      if (itemId == 16908332) {
         // The home item ends the screen with an OK result and an empty intent, instead of going
         // back through the dispatcher.
         this.setResult(-1, new Intent());
         this.finish();
      } else if (itemId == 2131362289) {
         // Checks run in the order location, caption, image, and only the first failure is
         // reported. For example, an empty location with an empty caption marks only the location.
         if (((EditText) this.getBinding().location).getText().toString().length() == 0) {
            ((EditText) this.getBinding().location).setError("Location is require");
            ((EditText) this.getBinding().location).requestFocus();
         } else if (((EditText) this.getBinding().caption).getText().toString().length() == 0) {
            ((EditText) this.getBinding().caption).setError("Caption ");
            ((EditText) this.getBinding().caption).requestFocus();
         } else if (this.selectedBitmap == null) {
            Toast.makeText(this, "Select image before posting", Toast.LENGTH_LONG).show();
         } else {
            // The switch decides the visibility string: checked sends public, unchecked sends
            // private.
            String visibility = ((SwitchCompat) this.getBinding().publicSwitch).isChecked() ? "public" : "private";
            PostFeedRequest feed = new PostFeedRequest(((EditText) this.getBinding().caption).getText().toString(), ((EditText) this.getBinding().location).getText().toString(), visibility);
            MediaType formData = null;
            MediaType jsonType = null;
            try {
               jsonType = MediaType.parse("application/json");
            } catch (IllegalArgumentException ex) {
               // an unparsable type leaves the body without a media type
            }

            // Caption, location and visibility go as a JSON body, while the picture goes as a
            // separate multipart part.
            String json = new Gson().toJson(feed);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(feed)");
            RequestBody body = RequestBody.create(json, jsonType);
            Bitmap bitmap = this.selectedBitmap;
            Intrinsics.checkNotNull(bitmap);
            if (this.imageManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imageManager");
               throw null;
            }
            // findJpegQuality is given 1000 and the bitmap, and its result is the quality passed
            // to saveBitmap. Both calls are static, so imageManager is only checked, not used.
            int quality = BitmapUtils.findJpegQuality(1000, bitmap);
            if (this.imageManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imageManager");
               throw null;
            }
            // The file name post.jpg is fixed here, and image.getName below sends that same name
            // as the part's file name.
            File image = BitmapUtils.saveBitmap(this, bitmap, "post.jpg", quality);

            try {
               formData = MediaType.parse("multipart/form-data");
            } catch (IllegalArgumentException ex) {
               // an unparsable type leaves the part without a media type
            }

            RequestBody requestBody = RequestBody.create(image, formData);
            // The picture is sent under the form field feed_image.
            MultipartBody.Part imageParam = MultipartBody.Part.createFormData("feed_image", image.getName(), requestBody);
            PostFeedViewModel handler = (PostFeedViewModel) this.viewModel$delegate.getValue();
            UploadPost upload = new UploadPost();
            upload.imagePart = imageParam;
            upload.body = body;
            // Both parts reach the view model together in one UploadPost. This screen does nothing
            // more with the upload here.
            handler.handleIntent(upload);
         }
      }

      // super runs for every item, including after a submit or after finish.
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Code 10 comes from launchCamera's request. A grant retries the camera; anything else,
      // including an empty result from a cancelled request, shows a toast.
      if (requestCode == 10) {
         if (grantResults.length > 0 && grantResults[0] == 0) {
            this.launchCamera();
         } else {
            Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
         }
      } else if (requestCode == this.galleryRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
         Intent galleryIntent = new Intent("android.intent.action.PICK");
         galleryIntent.setType("image/*");
         this.startActivityForResult(galleryIntent, 102);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's activity factory so the post view model can be built
      // by Hilt.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The dialogs of this screen, as the upload's answer collector reads them.
    */
   public final DialogPresenter getDialogsManager() {
      // Returned as is, so it can be null if the field was never set.
      return this.mediaHelper;
   }

   /**
    * Returned as is, so it can be null if the field was never set.
    */
   public final CancelableDialogFragment getLoadingFragment() {
      return this.uploadHelper;
   }

    // Constant marker the shared dialog dispatcher reads; nothing depends on its value.
    public static int initMarker;

    // y8: members for the post screen
    // The same constant under the name the shared dialog dispatcher reads (its case 6).
    public static final int DEFAULT_VALUE = DEFAULT_STATE;

    // z9: the creation extras the served activity library does not hand its view models.
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Hands the view model the creation extras from HiltCreationExtras for this screen.
        return app.di.HiltCreationExtras.of(this);
    }

    // z9: saved-state handles enabled while the screen is constructed, as Hilt's factory needs.
    {
        // Instance initializers run before the constructor body, so this runs before the injector
        // listener and the view-model holder are created.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }
}
