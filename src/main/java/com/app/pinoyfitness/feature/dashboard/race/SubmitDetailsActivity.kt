/*
 * Lets a user submit a run (distance, time, location, photo and chosen events) from a bottom-sheet
 * form, with the photo and details coming from the gallery or from a Strava import. Photos and
 * imported data arrive through onActivityResult and are kept in runBitmap and stravaId until the
 * submit menu item builds a RunDetailRequest. onOptionsItemSelected validates the fields, derives
 * a pace and shows a review dialog whose Proceed handler receives the request. Results flow back
 * from EventViewModel's mUiState, which either shows an error dialog or returns a "pos" extra to
 * the caller and finishes. Injected helpers are copied into the @JvmField fields during
 * construction so that the listener classes can read them.
 */
package com.app.pinoyfitness.feature.dashboard.race

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.pinoyfitness.R
import com.app.calrelin.data.connect.HourMinSec
import com.app.calrelin.data.connect.StravaActivity
import com.app.calrelin.data.event.RunDetailRequest
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.internal.GeneratedComponentManager
import app.ui.BitmapUtils
import app.ui.CancelableDialogFragment
import app.ui.DashboardClickListener
import app.ui.DialogPresenter
import app.ui.TokenPrefs
import app.ui.UserPrefs
import dagger.hilt.android.internal.managers.ActivityComponentManager
import databinding.ActivityPersonalDetailBinding
import androidx.appcompat.app.AlertDialog
import app.home.ActivityInjector
import java.io.InputStream
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.event.model.SpinnerSelectionListener
import sheets.SheetViewCallback
import app.race.ui.DialogClickHandler
import app.race.ui.EventsForSubmission
import app.race.ui.SubmitDetailsLifecycleLauncher
import app.race.ui.SubmitDetailsResultCollector
import app.race.ui.SubmitDialogClickListener
import app.race.ui.SubmitImageClickListener
import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Implements GeneratedComponentManager by hand, so generatedComponent below lazily supplies the
 * component that the listener registered in the first init block works with.
 */
class SubmitDetailsActivity: AppCompatActivity(), GeneratedComponentManager<Any> {
    @Inject lateinit var helper: BitmapUtils
    @Inject lateinit var viewState: CancelableDialogFragment
    @Inject lateinit var eventRepository: DialogPresenter
    @Inject lateinit var sessionManager: UserPrefs
    @Inject lateinit var tokenManager: TokenPrefs
    lateinit var binding: ActivityPersonalDetailBinding
    lateinit var submitBtn: MenuItem
    val viewModel: EventViewModel by viewModels()
    lateinit var imageRun: ImageView
    /**
     * Holds the photo to be submitted, whether it was picked from the gallery or imported from
     * Strava; submission is refused while it is null.
     */
    var runBitmap: Bitmap? = null
    var connectIcon: ImageView? = null
    /**
     * Event rows whose checkboxes pick the events a submission goes to; each row must contain
     * record_box, title_view and registration_id, or the submit loop fails on a null view.
     */
    var eventViews = ArrayList<View>()
    /**
     * Shared by both permission branches of pickImageFromGallery and checked in
     * onRequestPermissionsResult.
     */
    val permissionRequestCode = 143
    /**
     * An activity result with this code ends the screen with RESULT_OK and "pos" set to "success".
     */
    val resultRequestCode = 125
    /**
     * Stays empty unless a Strava import arrives under request code 103, and is sent as strava_id
     * either way.
     */
    var stravaId = ""
    /**
     * The dialog is not cancelable, so the user must answer it; type is passed on to the Yes
     * handler.
     */
    fun showReplacePhotoDialog(type: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage("Are you sure you want to replace your existing photo?")
        builder.setCancelable(false)
        builder.setPositiveButton("Yes", DialogClickHandler(type, this))
        builder.setNegativeButton("No", SubmitDialogClickListener(this, 2))
        builder.create().show()
    }
    /**
     * The permission branches only ask for access; the picker is then opened from
     * onRequestPermissionsResult, and a denial opens nothing.
     */
    fun pickImageFromGallery() {
        if (Build.VERSION.SDK_INT >= 33) {
            //requesting permission
            requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), permissionRequestCode)
        }else{
            if (Build.VERSION.SDK_INT >= 23) {
                //requesting permission
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }else{
                // Below API 23 permissions are granted at install time, so the picker opens at
                // once.
                val intent =
                    Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // 102 is the code that onActivityResult handles for gallery picks.
                startActivityForResult(intent, 102)
            }
        }
    }

    /**
     * Returns a copy of originalBitmap rotated to match the EXIF orientation of the image at
     * imageUri, falling back to originalBitmap on any exception.
     */
    fun rotateBitmapByExif(imageUri: Uri, originalBitmap: Bitmap): Bitmap {
        var rotatedBitmap: Bitmap? = null
        var exif: ExifInterface? = null
        var inputStream: InputStream? = null
        Log.d("Logger", imageUri.path!!)

        try {
            // Open input stream
            inputStream = contentResolver.openInputStream(imageUri)
            // Read Exif from input stream if SDK version is 24 or higher

            if (Build.VERSION.SDK_INT >= 24) {
                // Below API 24 exif stays null, so the !! below throws and the catch returns the
                // bitmap unrotated.
                exif = ExifInterface(inputStream!!)
            }

            val orientation =
                exif!!.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            // Create matrix from orientation value
            var rotationAngle = 0
            // Only the three pure rotations are mapped; flipped, transposed or unknown
            // orientations keep an angle of 0 and produce an unrotated copy.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270
            }
            Log.d("Logger", "Exif orientation: $orientation")
            val matrix = Matrix()
            // For example ROTATE_90 on a 4000x3000 bitmap turns 90 degrees clockwise and yields a
            // 3000x4000 bitmap.
            matrix.postRotate(rotationAngle.toFloat())
            // Rotate original bitmap respect to its Exif orientation
            rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap
                .height, matrix, true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d("Logger", ex.message ?: "")
            Log.d("Logger", "Exif error")
            // Return original bitmap if an exception occurs
            rotatedBitmap = originalBitmap
        }

        return rotatedBitmap!!
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock makes sure only one ActivityComponentManager is ever
        // created.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Volatile so that a manager assigned inside the lock is seen by threads taking the unlocked
     * fast path.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val lock: Any = Any()

    var injected: Boolean = false
    /**
     * Registered during construction, before the init block that copies helper, eventRepository
     * and viewState into the listener-facing fields.
     */
    init { addOnContextAvailableListener(ActivityInjector(this, 25)) }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery pick: the bitmap is decoded from the returned Uri, turned upright and shown; a
        // null Uri or decode failure is only printed.
        if(requestCode == 102){
            if(resultCode == Activity.RESULT_OK){
                try {
                    val uri = data?.data
                    val originalBmp =
                        MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    runBitmap = rotateBitmapByExif(uri!!, originalBmp)
                    Glide.with(
                        this
                    ).load(runBitmap).i()
                        .into(imageRun)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if(requestCode == resultRequestCode){
            val intent = Intent()
            intent.putExtra("pos", "success")
            setResult(RESULT_OK, intent)
            finish()
        }
        // Strava import: hms, strava and bitmap extras are all required, and any missing one
        // throws at its !!, outside any try.
        if(requestCode == 103){
            if(data != null){
                val sdk = Build.VERSION.SDK_INT
                // API 33 has the typed getParcelableExtra; older levels read an untyped Parcelable
                // and cast it, giving null on a type mismatch.
                val hms = (if (sdk >= 33) {
                    data.getParcelableExtra(
                        "hms",
                        HourMinSec::class.java
                    )
                } else {
                    data.getParcelableExtra<Parcelable>("hms") as? HourMinSec
                })!!
                val strava = (if (sdk >= 33) {
                    data.getParcelableExtra(
                        "strava",
                        StravaActivity::class.java
                    )
                } else {
                    data.getParcelableExtra<Parcelable>("strava") as? StravaActivity
                })!!
                val getBitmap = data.getByteArrayExtra("bitmap")!!
                // The imported image replaces any earlier photo, because runBitmap is what gets
                // submitted.
                runBitmap = BitmapFactory.decodeByteArray(getBitmap,0, getBitmap.size)
                // The Strava distance is divided by 1000 and shown with two decimals, so 5000
                // shows as "5.00"; a missing distance leaves the field empty.
                binding.distance.setText(strava.distance?.let { DecimalFormat("###0.00").format(it / 1000) } ?: "")
                binding.hours.setText(hms.hour)
                binding.minutes.setText(hms.minute)
                binding.seconds.setText(hms.second)
                stravaId = strava.id.toString()
                // A null city leaves whatever location was already typed.
                strava.locationCity?.let { binding.location.setText(it) }


                Glide.with(
                    this
                ).load(runBitmap).i()
                    .into(imageRun)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bottomSheet = findViewById<NestedScrollView>(R.id.mainLayout)
        val from = BottomSheetBehavior.from(bottomSheet)
        // Making the sheet non-hideable means dragging can't fully hide the form.
        from.state = 4
        from.isHideable = false
        imageRun = findViewById<ImageView>(R.id.imageRun)
        val cardGalleryPick = findViewById<CardView>(R.id.btnGallery)
        val cardStravaPick = findViewById<CardView>(R.id.btnStrava)
        connectIcon = findViewById<ImageView>(R.id.connectIcon)
        // Both image cards use one listener class, created with different integer arguments.
        cardGalleryPick.setOnClickListener(SubmitImageClickListener(this,0))
        cardStravaPick.setOnClickListener(SubmitImageClickListener(this,1))
        val imageClose = findViewById<ImageView>(R.id.imageDismiss)
        imageClose.setOnClickListener(DashboardClickListener(from, 18, imageClose))
        val bottomSheetCallback = SheetViewCallback(imageClose, 1)
        // The close icon is passed to the sheet callback as well as given its own click listener.
        from.setBottomSheetCallback(bottomSheetCallback)
        binding.spinner.onItemSelectedListener = SpinnerSelectionListener(4,this)
        binding.toolbarHolder.toolbar.title = "Submit my Run"
        setSupportActionBar(binding.toolbarHolder.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Collects for as long as lifecycleScope is active; each event is handled only when
        // guarded by isActivityAlive and when consume returns a value, so the same message is not
        // shown twice.
        lifecycleScope.launch {
            viewModel.mUiState.collect { uiState ->
                uiState?.let {
                    if(it.message != null && it.message.isActivityAlive()) {
                        it.message.consume()?.let { t ->
                            AlertDialog.Builder(this@SubmitDetailsActivity).apply {
                                setTitle("Error!")
                                setMessage(t)
                            }.show()
                        }
                    }
                    else if(it.custom != null && it.custom.isActivityAlive()) {
                        // A custom event carries the "pos" value that the caller reads once this
                        // screen finishes.
                        it.custom.consume()?.let { t ->
                            val intent = Intent()
                            intent.putExtra("pos", t)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch(block = SubmitDetailsResultCollector(this, null))
        lifecycleScope.d(SubmitDetailsLifecycleLauncher(this, null))

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_complete, menu)
        // submitBtn is lateinit and only set here, so validation code touching it must run after
        // the menu exists.
        submitBtn = menu.findItem(R.id.itemSubmit)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) { // Respond to the action bar's Up/Home button
            // Up returns RESULT_OK with an empty intent, with no "pos" extra.
            android.R.id.home -> {
                setResult(RESULT_OK, Intent())
                finish()
            }
            R.id.itemSubmit ->{
                val pr = binding.distance.text.toString()
                val hours = binding.hours.text.toString()
                val minutes = binding.minutes.text.toString()
                val seconds = binding.seconds.text.toString()
                val location = binding.location.text.toString()
                // The distance check only records its result in pr_check, so a bad distance and a
                // missing time can both be reported in one tap.
                var pr_check = true

                if (pr.isEmpty() || (pr.isNotEmpty() && pr.toDouble() <= 0)) {
                    binding.distance.error = "Please input a valid distance"
                    submitBtn.isEnabled = true
                    pr_check = false
                }
                // Any one time field is enough; empty fields count as zero below.
                if (hours.isEmpty() && minutes.isEmpty() && seconds.isEmpty()) {
                    Toast.makeText(this@SubmitDetailsActivity, "Please input a valid time", Toast.LENGTH_SHORT).show()
                    submitBtn.isEnabled = true
                } else {
                    if(runBitmap == null){
                        Toast.makeText(this@SubmitDetailsActivity, "Please upload your run image", Toast.LENGTH_SHORT).show()
                        submitBtn.isEnabled = true
                    }
                    else{
                        if(pr_check){
                            // finalTime is in minutes: 1 h, 30 min and 30 s gives 60 + 30 + 0.5 =
                            // 90.5.
                            val finalTime = (if(hours.isEmpty()) 0.0 else hours.toDouble()*60) + (if(minutes.isEmpty()) 0.0 else minutes.toDouble()) +
                                    (if(seconds.isEmpty()) 0.0 else seconds.toDouble()/60)

                            // The opening line is always in the review message, whatever events
                            // are ticked.
                            var selectedGroups = StringBuilder("• Personal Record \n")
                            var userEvents = arrayListOf<String>()
                            eventViews.forEach {
                                var cb = it.findViewById<CheckBox>(R.id.record_box)
                                var eventTitle = it.findViewById<TextView>(R.id.title_view)
                                if(cb.isChecked){
                                    var eventId = it.findViewById<TextView>(R.id.registration_id)
                                    // The registration id goes through Long and back to text, so
                                    // "007" is sent as "7" and non-numeric text throws.
                                    userEvents.add("${eventId.text.toString().toLong()}")
                                    // trimIndent drops the blank first and last lines and the
                                    // shared indent, so each ticked event adds "• Title\n" to the
                                    // message.
                                    selectedGroups.append(("\n" +
                                            "                        • ${eventTitle.text}\n" +
                                            "                        \n" +
                                            "                        ").trimIndent())
                                }
                            }
                            var data = RunDetailRequest()
                            data.distance = pr
                            data.time = finalTime.toString()
                            data.userEvents = userEvents
                            data.location = location
                            data.strava_id = stravaId
                            // Pace is minutes per distance unit: 90.5 minutes over 10 gives 9.05.
                            val pace = finalTime/pr.toDouble()
                            // Paces under 2 or over 250 are treated as typing mistakes, and no
                            // dialog is shown.
                            if(pace < 2 || pace > 250){
                                Toast.makeText(
                                    this@SubmitDetailsActivity,
                                    "You might have entered an incorrect time or distance. Please follow the HH:MM:SS format.",
                                    Toast.LENGTH_SHORT
                                ).show()
                                submitBtn.isEnabled = true
                            }
                            else{
                                // With the pace held to at least 2 the integer part always prints,
                                // so 9.05 becomes "9.05" and 12.345 becomes "12.35" under
                                // DecimalFormat's default half-even rounding.
                                val df = DecimalFormat("####.00")
                                data.pace = df.format(pace)

                                val builder = AlertDialog.Builder(this)
                                builder.setTitle("Review: The submission will be submitted to the following event(s).")
                                builder.setMessage(selectedGroups.toString())
                                builder.setCancelable(false)
                                // The request only leaves this screen through the Proceed handler,
                                // which is given the built data.
                                builder.setPositiveButton("Proceed", DialogClickHandler(this, 0, data))
                                builder.setNegativeButton("Cancel", SubmitDialogClickListener(this, 0))
                                builder.create().show()
                            }
                        }
                        else{
                            submitBtn.isEnabled = true
                        }
                    }
                }
            }
        }

        // Reached after both handled items as well, so the super call always runs.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first grant result is checked, since each request asks for a single
            // permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //gives access to the gallery
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, 102)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // connectIcon is set in onCreate, so this runs on every resume, refreshing the icon after
        // the user connects or disconnects Strava elsewhere.
        if(connectIcon != null){
            // Get the stored Strava refresh token
            val oldRefreshToken = tokenManager.getStravaRefreshToken()!!

            // Without a stored refresh token the icon is greyed out by zero saturation and drawn
            // at half opacity (128 of 255); with one, the filter is cleared and full opacity
            // restored.
            if(oldRefreshToken.isEmpty()){
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                connectIcon?.colorFilter = filter
                connectIcon?.imageAlpha = 128
            }
            else{
                connectIcon?.clearColorFilter()
                connectIcon?.imageAlpha = 255
            }

        }

        // Events are reloaded on every resume, not only on first creation.
        viewModel.loadEventsForSubmission(EventsForSubmission("Virtual", sessionManager.getUserId()))
    }

    /**
     * Read lazily by viewModels() at the first use of viewModel, wrapping the superclass factory
     * with Hilt's activity factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return app.di.HiltCreationExtras.factory(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory))
    }

    // --- Names the submit screen's listeners and collectors (app.race.ui) read it by ---

    /** The image helper, dialog presenter and loading dialog, under the listeners' names; set once injected. */
    @JvmField var imageManager: BitmapUtils? = null
    /**
     * Nullable mirrors of the lateinit injected fields, which the listener classes read by these
     * names.
     */
    @JvmField var dialogsManager: DialogPresenter? = null
    @JvmField var loadingFragment: CancelableDialogFragment? = null
    init {
        // Copies the injected instances when the context becomes available; the helper fields must
        // already be set by then, or reading them throws UninitializedPropertyAccessException.
        addOnContextAvailableListener {
            imageManager = helper
            dialogsManager = eventRepository
            loadingFragment = viewState
        }
    }

    /** The menu's submit item. */
    val submitItem: MenuItem get() = submitBtn

    companion object {
        const val DEFAULT_CODE = 0
    }


    // z6: the owner's creation extras for Hilt's view-model factory (activity 1.3.1 gives none)
    init { app.di.HiltCreationExtras.enableSavedStateHandles(this) }
}
