/*
 * Holds the ProvinceList from the app component and wraps the direct province read in a Maybe.
 */
package com.calrelin.app.feature.splash.mvp;

import android.content.Context;

import com.calrelin.app.data.profile.Province;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.ext.utils.XLSReader;

import io.reactivex.Maybe;

import java.util.List;

public class SplashRepository {

    ProvinceList provinceList;

    public SplashRepository(ProvinceList provinceList) {
        this.provinceList = provinceList;
    }

    public ProvinceList getProvinceList(){

        return provinceList;
    }

    /**
     * Writes into the ProvinceList object itself rather than swapping the field for a new one.
     */
    public void setProvinceList(List<Province> items){

        provinceList.setProvinces(items);
    }

    public Maybe<List<Province>> fetchProvinceCSC(Context context){

        // The read happens inside the create lambda, so it runs on each subscription, which is
        // what lets retry read again; any Exception becomes onError.
        return Maybe.create(emitter -> {
            try{

                List<Province> items = XLSReader.getProvinces(context);
                emitter.onSuccess(items);
                emitter.onComplete();

            }catch (Exception e){

                emitter.onError(e);
            }
        });
    }
}
