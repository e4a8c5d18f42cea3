/*
 * Shows one claimed reward. The UserRewardDto arrives as a Parceler-wrapped intent extra under
 * "userRewardDto", and onCreate fills the toolbar title, texts, status badge, reward image and a
 * barcode of the reference number from it. Views are bound by ButterKnife right after
 * setContentView, so they exist before any text or typeface is set. The expiry date is parsed as
 * "yyyy-MM-dd HH:mm" and shown as "MMM dd, yyyy". The barcode is drawn into a Bitmap and loaded
 * through Glide like the reward image.
 */
package com.calrelin.app.feature.reward;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;
import com.calrelin.app.data.reward.UserRewardDto;
import com.calrelin.app.ext.GlideApp;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.parceler.Parcels;

public class ClaimDetailActivity extends BaseActivity {

    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtValidity)
    TextView txtValidity;
    @BindView(R.id.txtStarDeduction)
    TextView txtStarDeduction;
    @BindView(R.id.txtReferenceNo)
    TextView txtReferenceNo;
    @BindView(R.id.imageBarCode)
    ImageView imageBarCode;
    @BindView(R.id.imageReward)
    ImageView imageReward;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Typeface font_gotham_book;
    Typeface font_gotham_black;
    Typeface font_gotham_medium;

    /**
     * Set once in onCreate from the intent extra; every later step in onCreate reads it and its
     * nested RewardDto.
     */
    UserRewardDto userRewardDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_detail);
        ButterKnife.bind(this);

        // Both formats use the default locale and time zone, so the month name in the validity
        // note follows the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd, yyyy");

        // Three typefaces are loaded from the app's assets on each onCreate and applied to the
        // text fields below.
        font_gotham_book = Typeface.createFromAsset(getAssets(),"fonts/gotham_book.otf");
        font_gotham_black = Typeface.createFromAsset(getAssets(),"fonts/gotham_black.ttf");
        font_gotham_medium = Typeface.createFromAsset(getAssets(),"fonts/gotham_medium.otf");

        this.userRewardDto = (UserRewardDto) Parcels.unwrap(getIntent().getParcelableExtra("userRewardDto"));

        configureToolbar(userRewardDto.getRewardDto().getTitle());

        // Typeface.BOLD asks for a bold style of the loaded face; the star and reference fields
        // keep the face's own style.
        txtTitle.setTypeface(font_gotham_black, Typeface.BOLD);
        txtDesc.setTypeface(font_gotham_book, Typeface.BOLD);
        txtValidity.setTypeface(font_gotham_book, Typeface.BOLD);
        txtDiscount.setTypeface(font_gotham_black, Typeface.BOLD);
        txtStarDeduction.setTypeface(font_gotham_medium);
        txtReferenceNo.setTypeface(font_gotham_medium);

        // falls back to the current date when the expiry date can't be parsed
        Date date = new Date();
        // If getExpiryDate returns null or a value not matching the pattern, such as one without
        // the time part, parse throws. The catch then leaves date at the current time, so the note
        // shows today.
        try {
            date = dateFormat.parse(userRewardDto.getExpiryDate());
        }catch (Exception _e){}


        // The raw status is shown first and then replaced below for the three known values. Any
        // other status stays as received, with the layout's default background.
        txtStatus.setText(userRewardDto.getStatus());
        txtTitle.setText(userRewardDto.getRewardDto().getTitle());
        txtDesc.setText(userRewardDto.getRewardDto().getDescription());
        txtDiscount.setText(userRewardDto.getRewardDto().getDiscount());
        txtValidity.setText("NOTE: use your reward on or before "+displayFormat.format(date));
        txtStarDeduction.setText("Claimed for "+userRewardDto.getClaimValue()+" STARS");
        txtReferenceNo.setText("REF NO : "+userRewardDto.getReferenceNo());

        // Matching ignores case, so for example "reward_used" also becomes USED with the green
        // background.
        if(userRewardDto.getStatus().equalsIgnoreCase("REWARD_CLAIMED")){
            txtStatus.setText("CLAIMED");
            txtStatus.setBackgroundResource(R.drawable.bg_yellow_rounded);
        }
        else if(userRewardDto.getStatus().equalsIgnoreCase("REWARD_USED")){
            txtStatus.setText("USED");
            txtStatus.setBackgroundResource(R.drawable.bg_green_rounded);
        }
        else if(userRewardDto.getStatus().equalsIgnoreCase("REWARD_EXPIRED")){
            txtStatus.setText("EXPIRED");
            txtStatus.setBackgroundResource(R.drawable.bg_red_rounded);
        }

        // Glide loads asynchronously from imagePath appended to a fixed base address, and shows
        // the default icon if loading fails.
        GlideApp.with(this)
                .load("http://media.example:8000" + userRewardDto.getRewardDto().getImagePath())
                .error(R.drawable.icon_default_image)
                .fitCenter()
                .into(imageReward);


        try {
            // Requests a barcode 600 pixels wide and 300 high. An encoding failure is only logged,
            // leaving imageBarCode without a barcode.
            createBarcodeBitmap(userRewardDto.getReferenceNo(), 600, 300);
        }catch (WriterException e){
            e.printStackTrace();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled in configureToolbar; it acts as Back, and the event still
        // goes on to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void configureToolbar(String title){
        // The title is set on the toolbar before it becomes the support action bar. The up arrow
        // enabled here is handled in onOptionsItemSelected.
        if(toolbar != null){
            toolbar.setTitle(title);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void createBarcodeBitmap(String data, int width, int height) throws WriterException{
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // The data is URI-encoded first, so for example a space becomes %20 in the barcode
        // content. The matrix is one row high because CODE_128 is one-dimensional. ZXing treats
        // the requested width as a minimum, so getWidth below, not 600, sizes the bitmap.
        BitMatrix bitMatrix = multiFormatWriter.encode(Uri.encode(data), BarcodeFormat.CODE_128, width, 1);
        int bitMatrixWidth = bitMatrix.getWidth();
        Bitmap bitMatrixBitmapBarCode = Bitmap.createBitmap(bitMatrixWidth, height, Bitmap.Config.ARGB_8888);
        int colorBlack = Color.BLACK;
        int colorWhite = Color.WHITE;
        // stretch each one-pixel-high barcode column to the full bitmap height
        for(int x = 0; x < bitMatrixWidth; x++){
            int[] pixels = new int[height];
            // Each column takes one color from row 0 of the matrix. setPixels with stride 1 then
            // writes that array as a single column of height pixels at x.
            Arrays.fill(pixels, bitMatrix.get(x,0)?colorBlack: colorWhite);
            bitMatrixBitmapBarCode.setPixels(pixels, 0,1, x,0,1, height);
        }
        // fitCenter scales the bitmap to the view while keeping its proportions.
        GlideApp.with(this)
                .load(bitMatrixBitmapBarCode)
                .error(R.drawable.icon_default_image)
                .fitCenter()
                .into(imageBarCode);
    }
}
