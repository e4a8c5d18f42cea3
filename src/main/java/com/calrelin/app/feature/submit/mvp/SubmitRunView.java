/*
 * Receives the image list, newest first, or an error message from the run-image presenter.
 */
package com.calrelin.app.feature.submit.mvp;

import com.calrelin.app.data.submitrun.SubmitImage;

import java.util.ArrayList;

public interface SubmitRunView {

    void displayImageList(ArrayList<SubmitImage> images);

    void displayImageListError(String message);
}
