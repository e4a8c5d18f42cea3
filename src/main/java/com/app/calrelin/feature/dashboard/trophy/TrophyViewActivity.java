/*
 * Shows one trophy passed in the launching intent and lets its owner edit it, delete it or add
 * photos to it. onCreate checks that every required view exists, builds the binding, copies the
 * helper fields into the names the collectors and listeners read, and starts two lifecycle-scoped
 * collectors. Each onResume reads the trophy extra again, asks the view model to load that trophy
 * by id, and reattaches the click listeners. A photo picked from the gallery is rotated using its
 * EXIF tag and confirmed in a dialog before a dialog listener submits it. Hilt wiring comes from a
 * lazily created component manager and the overridden view-model factory and creation extras.
 */
package com.app.calrelin.feature.dashboard.trophy;

import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.appcompat.app.AlertDialog;
import support.StringConcat;

import app.ui.BitmapUtils;
import app.ui.CancelableDialogFragment;
import app.ui.DateUtils;
import app.ui.DialogPresenter;
import app.ui.DurationFormatter;
import app.ui.UserPrefs;

import databinding.BottomNavBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.calrelin.data.trophy.TrophyResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

import adapters.MixedListAdapter;
import adapters.MixedListListener;

import views.ViewLookup;

import app.home.DismissDialogListener;

import holders.BindingHolder;

import listeners.ActivityInitListener;

import androidx.appcompat.app.ActionBar;

import extras.IntentExtras;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.trophy.GetTrophy;
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity;
import app.trophy.RepeatWhenStartedFirst;
import app.trophy.RepeatWhenStartedSecond;
import app.trophy.TrophyClickListener;
import app.trophy.TrophyDialogClickListener;
import trophies.TrophyPhotoDialogFragment;
import trophies.TrophyPhotoListener;
import trophies.TrophyViewModelProducer;

public final class TrophyViewActivity extends AppCompatActivity implements MixedListListener, TrophyPhotoListener, dagger.hilt.internal.GeneratedComponentManagerHolder {
   public static final int DEFAULT_VALUE;
   /**
    * Created at most once by generatedComponent under lock. It is volatile so that the unlocked
    * first null check sees a fully published instance.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Assigned only in onCreate, after every required view has been found. Code that runs earlier
    * must go through getBinding, which throws.
    */
   public BottomNavBinding binding;
   /**
    * Replaced on every onResume from the "trophy" intent extra, and null when that extra is
    * missing or has the wrong type. The edit and delete menu actions and the photo results read
    * its id from here.
    */
   public TrophyResponse trophy;
   public UserPrefs sessionManager;
   public DialogPresenter dialogPresenter;
   public DurationFormatter durationFormatter;
   public CancelableDialogFragment cancelableDialogFragment;
   public MixedListAdapter adapter;
   /** The photo list's adapter: the injected adapter. */
   public MixedListAdapter trophyImageAdapter;
   /** Read by the listeners before they act; never changed. */
   public static int initialFlag;
   /** The trophy last loaded or passed in, as the collectors and listeners read it. */
   public TrophyResponse trophyResponse;
   /** The injected helpers under the names the collectors and listeners read. */
   public CancelableDialogFragment loadingFragment;
   public DateUtils dateConverterManager;
   public DurationFormatter decimalFormatManager;
   public BitmapUtils imageManager;
   /** The request code of the gallery permission: the same as pickPermissionRequestCode. */
   public int permissionRequestCode;
   public BitmapUtils bitmapUtils;
   public TrophyPhotoDialogFragment photoDialogFragment;
   public DateUtils dateUtils;
   /**
    * Guards creation of componentManager in generatedComponent.
    */
   public final Object lock = new Object();
   public boolean injected = false;
   /**
    * Resolves TrophyViewModel on first access through the store, factory and extras producers
    * given in the constructor.
    */
   public final ViewModelLazy viewModelDelegate;
   /**
    * Compared against the request code in onActivityResult.
    */
   public final int cameraRequestCode;
   /**
    * onRequestPermissionsResult opens the image picker only for this code, and the picker result
    * then comes back under 102.
    */
   public final int pickPermissionRequestCode;

   static {
      DEFAULT_VALUE = 0;
   }

   public TrophyViewActivity() {
      // Registered in the constructor so that it is in place before the activity gets its context,
      // which happens before onCreate.
      this.addOnContextAvailableListener(new ActivityInitListener(this, 8));
      app.di.HiltCreationExtras.enableSavedStateHandles(this);
      TrophyViewModelProducer factoryProducer = new TrophyViewModelProducer(this, 0);
      // The three producers are built with variants 1, 0 and 2 and passed as the store, factory
      // and extras producers. Variant 0 goes in the factory slot even though it is built first.
      this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrophyViewModel.class), new TrophyViewModelProducer(this, 1), factoryProducer, new TrophyViewModelProducer(this, 2));
      this.cameraRequestCode = 115;
      this.pickPermissionRequestCode = 143;
      // permissionRequestCode is assigned after pickPermissionRequestCode, so both hold 143.
      this.permissionRequestCode = this.pickPermissionRequestCode;
   }

   /**
    * Builds the delete confirmation. The text uses the item name, so "trophy" gives "Are you sure
    * you want to delete this trophy?". The dialog cannot be cancelled, so the user has to answer
    * Yes or No. Yes passes the name, this activity and the id to TrophyDialogClickListener, and No
    * gets a DismissDialogListener.
    */
   public final void showDeleteConfirmation(String itemName, long id) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("Warning");
      builder.setMessage(StringConcat.concat("Are you sure you want to delete this ", itemName, "?"));
      builder.setCancelable(false);
      builder.setPositiveButton("Yes", new TrophyDialogClickListener(itemName, this, id));
      builder.setNegativeButton("No", new DismissDialogListener(8));
      builder.create().show();
   }

   /**
    * Returns a copy of the bitmap turned upright according to the image's EXIF orientation tag,
    * which is read from a new stream opened on the same URI. The path is only logged, but a URI
    * without a path fails the null check before anything is read.
    */
   public final Bitmap correctOrientation(Uri imageUri, Bitmap bitmap) {
      Intrinsics.checkNotNullParameter(imageUri, "imageUri");
      String path = imageUri.getPath();
      Intrinsics.checkNotNull(path);
      Log.d("Logger", path);
      try {
         InputStream stream = this.getContentResolver().openInputStream(imageUri);
         ExifInterface exif;
         // Below API 24 no reader is built from the stream. The null check that follows then
         // throws, and control moves to the catch block.
         if (Build.VERSION.SDK_INT >= 24) {
            Intrinsics.checkNotNull(stream);
            exif = new ExifInterface(stream);
         } else {
            exif = null;
         }
         Intrinsics.checkNotNull(exif);
         // A missing tag reads as 1, which matches none of 3, 6 and 8, so the rotation is 0
         // degrees.
         int attributeInt = exif.getAttributeInt("Orientation", 1);
         // EXIF orientation 3, 6 and 8 map to 180, 90 and 270 degrees
         int degrees = attributeInt != 3 ? attributeInt != 6 ? attributeInt != 8 ? 0 : 270 : 90 : 180;
         Log.d("Logger", "Exif orientation: " + attributeInt);
         Matrix matrix = new Matrix();
         // Example: a 4000x3000 photo tagged 6 gets a 90 degree rotation, and createBitmap returns
         // a 3000x4000 bitmap. The filter flag smooths the resampling.
         matrix.postRotate(degrees);
         return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      } catch (Exception exception) {
         // Failures while opening the stream or reading the tags are logged, and the input bitmap
         // is returned unrotated when the exception carries a message.
         exception.printStackTrace();
         String message = exception.getMessage();
         Intrinsics.checkNotNull(message);
         Log.d("Logger", message);
         Log.d("Logger", "Exif error");
         return bitmap;
      }
   }

   /**
    * Behaves like a Kotlin lateinit getter: it throws UninitializedPropertyAccessException until
    * onCreate assigns the binding.
    */
   public final BottomNavBinding getBinding() {
      BottomNavBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return currentBinding;
   }

   /**
    * Same lateinit guard as getBinding, but the error reports the property name "dialogsManager".
    */
   public final DialogPresenter getDialogPresenter() {
      DialogPresenter presenter = this.dialogPresenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
         throw null;
      }
      return presenter;
   }

   /**
    * Same lateinit guard, applied to the user preferences that decide owner-only menu and button
    * visibility.
    */
   public final UserPrefs getSessionManager() {
      UserPrefs prefs = this.sessionManager;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
         throw null;
      }
      return prefs;
   }

   public final UserPrefs getSession() {
      return this.getSessionManager();
   }

   /** A photo picked for deletion in the photo dialog asks for confirmation first. */
   public final void handleSelection(String itemName, Long id) {
      // The boxed id is unboxed for the call, so a null id throws NullPointerException before any
      // dialog is built.
      this.showDeleteConfirmation(itemName, id);
   }

   public final TrophyViewModel getViewModel() {
      // The first call creates the view model through the lazy delegate, and later calls return
      // that same instance.
      return (TrophyViewModel) this.viewModelDelegate.getValue();
   }

   /**
    * Asks before uploading. Yes hands the trophy id, this activity and the already rotated bitmap
    * to TrophyDialogClickListener, which is built here with a different constructor from the
    * delete case. The dialog cannot be cancelled.
    */
   public final void confirmPhotoSubmit(Bitmap bitmap, long id) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage("Are you sure you want to submit this photo?");
      builder.setCancelable(false);
      builder.setPositiveButton("Yes", new TrophyDialogClickListener(id, this, bitmap));
      builder.setNegativeButton("No", new DismissDialogListener(9));
      builder.create().show();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two threads that both saw null from creating two managers.
      if (this.componentManager == null) {
         Object lockObject;
         lockObject = this.lock;
         synchronized (lockObject) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A result code of -1 is Activity.RESULT_OK, so only confirmed results go on to processing.
      super.onActivityResult(requestCode, resultCode, data);
      int cameraCode = this.cameraRequestCode;
      Long trophyId = null;
      if (requestCode == cameraCode) {
         if (resultCode == -1) {
            try {
               Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), null);
               Intrinsics.checkNotNull(null);
               Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
               this.correctOrientation(null, bitmap);
               throw null;
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
         if (resultCode == -1) {
            // The image URI comes from the result intent and is decoded, rotated and handed to
            // confirmPhotoSubmit with the current trophy's id. A missing intent, URI, trophy or id
            // throws and is caught, so the result is dropped after its stack trace is printed.
            try {
               Intrinsics.checkNotNull(data);
               Uri uri = data.getData();
               Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
               Intrinsics.checkNotNull(uri);
               Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
               Bitmap rotated = this.correctOrientation(uri, bitmap);
               Intrinsics.checkNotNull(rotated);
               TrophyResponse response = this.trophy;
               if (response != null) {
                  trophyId = response.getId();
               }
               Intrinsics.checkNotNull(trophyId);
               this.confirmPhotoSubmit(rotated, trophyId);
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      } else if (requestCode == 102 && resultCode == -1) {
         try {
            Intrinsics.checkNotNull(data);
            Uri uri = data.getData();
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            Intrinsics.checkNotNull(uri);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            Bitmap rotated = this.correctOrientation(uri, bitmap);
            Intrinsics.checkNotNull(rotated);
            TrophyResponse response = this.trophy;
            if (response != null) {
               trophyId = response.getId();
            }
            Intrinsics.checkNotNull(trophyId);
            this.confirmPhotoSubmit(rotated, trophyId);
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is inflated without a parent. The binding is built only if every view checked
      // below is present.
      View view = this.getLayoutInflater().inflate(2131558470, null, false);
      // Each required view is looked up in turn; the id of the first missing one is reported below
      int missingId = 2131361930;
      // missingId always holds the id of the view being looked up. When a lookup returns null,
      // control leaves the nested checks and the error at the end names that resource.
      Button primaryButton = (Button) ViewLookup.findChildViewById(view, 2131361930);
      if (primaryButton != null) {
         missingId = 2131361949;
         Button actionButton = (Button) ViewLookup.findChildViewById(view, 2131361949);
         if (actionButton != null) {
            missingId = 2131362048;
            // Some views are only checked for presence and are not passed into the binding.
            if (ViewLookup.findChildViewById(view, 2131362048) != null) {
               missingId = 2131362049;
               if (ViewLookup.findChildViewById(view, 2131362049) != null) {
                  missingId = 2131362118;
                  FloatingActionButton fab = (FloatingActionButton) ViewLookup.findChildViewById(view, 2131362118);
                  if (fab != null) {
                     missingId = 2131362164;
                     if ((Guideline) ViewLookup.findChildViewById(view, 2131362164) != null) {
                        missingId = 2131362523;
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131362523);
                        if (recyclerView != null) {
                           missingId = 2131362684;
                           if ((TextView) ViewLookup.findChildViewById(view, 2131362684) != null) {
                              missingId = 2131362731;
                              if ((TextView) ViewLookup.findChildViewById(view, 2131362731) != null) {
                                 missingId = 2131362733;
                                 if ((TextView) ViewLookup.findChildViewById(view, 2131362733) != null) {
                                    missingId = 2131362734;
                                    if ((TextView) ViewLookup.findChildViewById(view, 2131362734) != null) {
                                       missingId = 2131362736;
                                       if ((TextView) ViewLookup.findChildViewById(view, 2131362736) != null) {
                                          missingId = 2131362756;
                                          if ((TextView) ViewLookup.findChildViewById(view, 2131362756) != null) {
                                             missingId = 2131362775;
                                             View toolbarView = ViewLookup.findChildViewById(view, 2131362775);
                                             if (toolbarView != null) {
                                                Toolbar toolbar = (Toolbar) toolbarView;
                                                // The toolbar is wrapped in a BindingHolder, and
                                                // later code reaches it through the binding's
                                                // toolbarHolder.view.
                                                BindingHolder toolbarHolder = new BindingHolder(27, toolbar);
                                                missingId = 2131362803;
                                                TextView firstTextView = (TextView) ViewLookup.findChildViewById(view, 2131362803);
                                                if (firstTextView != null) {
                                                   missingId = 2131362836;
                                                   TextView secondTextView = (TextView) ViewLookup.findChildViewById(view, 2131362836);
                                                   if (secondTextView != null) {
                                                      missingId = 2131362879;
                                                      TextView thirdTextView = (TextView) ViewLookup.findChildViewById(view,
                                                            2131362879);
                                                      if (thirdTextView != null) {
                                                         missingId = 2131362882;
                                                         TextView fourthTextView = (TextView) ViewLookup.findChildViewById(view,
                                                               2131362882);
                                                         if (fourthTextView != null) {
                                                            missingId = 2131362890;
                                                            TextView fifthTextView = (TextView) ViewLookup.findChildViewById(view,
                                                                  2131362890);
                                                            if (fifthTextView != null) {
                                                               missingId = 2131362897;
                                                               TextView sixthTextView = (TextView) ViewLookup.findChildViewById(view,
                                                                     2131362897);
                                                               if (sixthTextView != null) {
                                                                  missingId = 2131362916;
                                                                  TextView seventhTextView = (TextView) ViewLookup.findChildViewById(view,
                                                                        2131362916);
                                                                  if (seventhTextView != null) {
                                                                     missingId = 2131362946;
                                                                     if (ViewLookup.findChildViewById(view, 2131362946) != null) {
                                                                        missingId = 2131362947;
                                                                        if (ViewLookup.findChildViewById(view, 2131362947) != null) {
                                                                        missingId = 2131362948;
                                                                        if (ViewLookup.findChildViewById(view, 2131362948) != null) {
                                                                        missingId = 2131362953;
                                                                        if (ViewLookup.findChildViewById(view, 2131362953) != null) {
                                                                        this.binding = new BottomNavBinding((ConstraintLayout) view, primaryButton,
                                                                              actionButton, fab, recyclerView, toolbarHolder, firstTextView,
                                                                              secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
                                                                              seventhTextView);
                                                                        // The content view is set from the binding root, so
                                                                        // the screen shows the instance just checked.
                                                                        this.setContentView((ConstraintLayout) this.getBinding().root);
                                                                        // These copies are made before the collectors are
                                                                        // launched, because the collectors and listeners
                                                                        // read the copied names, not the original fields.
                                                                        this.trophyImageAdapter = this.adapter;
                                                                        this.loadingFragment = this.cancelableDialogFragment;
                                                                        this.dateConverterManager = this.dateUtils;
                                                                        this.decimalFormatManager = this.durationFormatter;
                                                                        this.imageManager = this.bitmapUtils;
                                                                        // Both collectors run in the activity's lifecycle
                                                                        // scope, so they are cancelled when the activity is
                                                                        // destroyed.
                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatWhenStartedFirst(this, null));
                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatWhenStartedSecond(this, null));
                                                                        ((Toolbar) ((BindingHolder) this.getBinding().toolbarHolder).view)
                                                                              .setTitle("Trophy");
                                                                        // getSupportActionBar returns null until the toolbar
                                                                        // is installed here, so the two non-null checks
                                                                        // below depend on this order.
                                                                        this.setSupportActionBar((Toolbar) ((BindingHolder) this.getBinding().toolbarHolder).view);
                                                                        ActionBar actionBar = this.getSupportActionBar();
                                                                        Intrinsics.checkNotNull(actionBar);
                                                                        actionBar.setDisplayShowTitleEnabled(false);
                                                                        ActionBar homeActionBar = this.getSupportActionBar();
                                                                        Intrinsics.checkNotNull(homeActionBar);
                                                                        homeActionBar.setDisplayHomeAsUpEnabled(true);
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
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a required view is missing. The exception names the resource of the
      // first missing view.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      // The menu is inflated only for the current user. Returning true shows the menu either way,
      // so other users get an empty one.
      if (this.getSessionManager().isCurrentUser()) {
         this.getMenuInflater().inflate(2131689478, menu);
      }
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      // The up arrow goes through the back dispatcher, so back handling registered elsewhere runs
      // as well.
      if (itemId == android.R.id.home) {
         this.getOnBackPressedDispatcher().onBackPressed();
      } else if (itemId == 2131362286) {
         // The editor gets the current trophy and the action "edit". The trophy may be null if the
         // extra was missing.
         Intent intent = new Intent(this, TrophyCreateActivity.class);
         intent.putExtra("trophy", this.trophy);
         intent.putExtra("action", "edit");
         this.startActivity(intent);
      } else if (itemId == 2131362285) {
         // Deletion asks for confirmation only when both the trophy and its id are present;
         // otherwise this item does nothing.
         TrophyResponse response = this.trophy;
         if (response != null) {
            Number id = response.getId();
            if (id != null) {
               this.showDeleteConfirmation("trophy", id.longValue());
            }
         }
      }
      // Every item, handled or not, is also passed to the superclass.
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == 10) {
         // An empty result array, such as a cancelled request, counts as denied along with a first
         // result other than 0 (PERMISSION_GRANTED).
         if (grantResults.length == 0 || grantResults[0] != 0) {
            Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
         }
      } else if (requestCode == this.pickPermissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
         // After the gallery permission is granted, the image picker opens with request code 102,
         // and its result arrives in onActivityResult.
         Intent intent = new Intent("android.intent.action.PICK");
         intent.setType("image/*");
         this.startActivityForResult(intent, 102);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The overflow icon is set again on each resume, after the toolbar became the action bar in
      // onCreate.
      Drawable drawable = ContextCompat.getDrawable(this.getApplicationContext(), 2131230970);
      ((Toolbar) ((BindingHolder) this.getBinding().toolbarHolder).view).setOverflowIcon(drawable);
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "intent");
      Parcelable parcelable;
      // From API 33 the typed lookup goes through IntentExtras. Older versions read the untyped
      // extra, and the instanceof guard turns a value of the wrong type into null.
      if (Build.VERSION.SDK_INT >= 33) {
         parcelable = (Parcelable) IntentExtras.getTrophy(intent);
      } else {
         Parcelable parcelableExtra = intent.getParcelableExtra("trophy");
         parcelable = (TrophyResponse) (!(parcelableExtra instanceof TrophyResponse) ? null : parcelableExtra);
      }
      TrophyResponse response = (TrophyResponse) parcelable;
      // Both fields get the same trophy. trophy serves the menu and photo paths, and
      // trophyResponse serves the collectors and listeners.
      this.trophy = response;
      this.trophyResponse = response;
      // The load is requested on every resume, so the screen refreshes when the user comes back,
      // for example from the editor. A trophy without an id fails the null check.
      if (response != null) {
         TrophyViewModel model = this.getViewModel();
         Long id = response.getId();
         Intrinsics.checkNotNull(id);
         long longValue = id;
         model.handleEvent(new GetTrophy(longValue));
      }
      BottomNavBinding currentBinding = this.getBinding();
      // The listeners are created again on each resume. Variant 0 handles the floating button and
      // variant 1 the action button.
      TrophyClickListener fabListener = new TrophyClickListener(this, 0);
      ((FloatingActionButton) currentBinding.fab).setOnClickListener(fabListener);
      ((Button) this.getBinding().actionButton).setVisibility(this.getSessionManager().isCurrentUser() ? View.VISIBLE : View.GONE);
      BottomNavBinding buttonBinding = this.getBinding();
      TrophyClickListener buttonListener = new TrophyClickListener(this, 1);
      ((Button) buttonBinding.actionButton).setOnClickListener(buttonListener);
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the activity's default factory with Hilt's factory, so view models created through
      // the lazy delegate can receive injected dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // y8: members for the trophy screen
   // The same constant under the name the shared dialog dispatcher reads (its case 8).
   public static final int INITIAL_INDEX = DEFAULT_VALUE;

   /** z10: the creation extras Hilt's view-model factory reads (activity 1.3.1 gives none). */
   @Override
   public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
      return app.di.HiltCreationExtras.of(this);
   }

   // The photo dialog is a Hilt fragment: Hilt asks its activity for the component manager.
   @Override
   public final GeneratedComponentManager<?> componentManager() {
      // Calling generatedComponent first makes sure componentManager has been created, so the
      // field returned is never null.
      generatedComponent();
      return this.componentManager;
   }
}
