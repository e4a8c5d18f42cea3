/*
 * Presenter for the run-image picker that loads the device's image list from the repository and
 * passes it, or the error message, to the view; onCreate starts nothing, so callers must invoke
 * getAllShownImagesPath themselves.
 */
package com.calrelin.app.feature.submit.mvp;

import com.calrelin.app.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubmitRunPresenter extends BasePresenter {

    SubmitRunView view;
    SubmitRunRepository repository;

    public SubmitRunPresenter(SubmitRunView view, SubmitRunRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        clearDisposable();
    }

    public void getAllShownImagesPath() {
        // The repository's query is moved to the IO scheduler here, since the Maybe it returns
        // applies no scheduler itself.
        addDisposable(repository.getAllShownImagesPath()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe( images -> {
           view.displayImageList(images);
        },e -> {
            view.displayImageListError(e.getMessage());
        }));
    }
}
