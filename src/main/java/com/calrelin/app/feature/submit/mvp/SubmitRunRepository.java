/*
 * Queries the device's external image store and turns every row into a SubmitImage holding the
 * file path, ordered from newest to oldest. The work is deferred in a Maybe, so nothing runs until
 * subscription and the thread is chosen by the subscriber.
 */
package com.calrelin.app.feature.submit.mvp;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.submitrun.SubmitImage;
import com.calrelin.app.network.CalreLinService;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;

public class SubmitRunRepository {

    CalreLinService service;
    Token token;
    Context context;

    public SubmitRunRepository(CalreLinService service, Token token, Context context) {
        this.service = service;
        this.token = token;
        this.context = context;
    }


    public Maybe<ArrayList<SubmitImage>> getAllShownImagesPath() {
        Maybe<ArrayList<SubmitImage>> observable = Maybe.create(subscriber -> {

            ArrayList<SubmitImage> listOfAllImages = new ArrayList<>();
            Cursor cursor = null;

            try{
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] projection = {MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                // Rows come sorted by DATE_ADDED ascending, so reversing the list below puts them
                // newest first, e.g. images added at 100, 200 and 300 end up as 300, 200, 100. If
                // the resolver returns a null cursor, the next line throws NullPointerException,
                // which the catch forwards to onError.
                cursor = context.getContentResolver().query(uri, projection, null, null,
                        MediaStore.MediaColumns.DATE_ADDED+" ASC");
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent; the
                // catch turns that into an error of the Maybe.
                int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                // The cursor is closed in the finally block.
                while (cursor.moveToNext()) {
                    String absolutePathOfImage = cursor.getString(column_index_data);
                    SubmitImage obj_model = new SubmitImage();
                    obj_model.setPath(absolutePathOfImage);
                    listOfAllImages.add(obj_model);
                }

                // Newest images first
                Collections.reverse(listOfAllImages);

                subscriber.onSuccess(listOfAllImages);

            } catch (Exception e) {
                subscriber.onError(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        });

        return observable;
    }

}
