/*
 * Fragment that shows a single web page in a WebView, with a progress dialog while it loads and an
 * error panel when the device turns out to be offline. initWebLoad starts a load with a fresh
 * PFWebViewClient whose callback is this fragment; the client reports "hide" or "error", and on
 * "hide" the fragment checks connectivity off the main thread and swaps the WebView for the error
 * panel if there is none. Tapping the panel runs initWebLoad again.
 */
package com.calrelin.app.feature.weblink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.ext.utils.CheckConnection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CalreLinWebFragment extends BaseFragment implements PFWebViewClient.PFWebViewCallback {

    @BindView(R.id.webViewPF)
    WebView webViewPF;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.linearError)
    LinearLayout linearError;
    @BindView(R.id.imagePF)
    ImageView imagePF;

    Disposable disposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pinoy_fitness_web,container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initWebLoad, since the view fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this,view);
        initializeProgressFragment("Loading RunClub Web");
        initWebLoad();
        linearError.setOnClickListener(v -> {
            initWebLoad();
        });
    }

    @Override
    public void onWebLoaded(String status) {
        switch(status){
            case "hide":
                showDialog(false);
                // The result arrives on the main thread, where views may be changed; the empty
                // error handler keeps a failed check from raising an unhandled RxJava error.
                disposable  = checkNetworkConnection().subscribe(isConnected -> {
                    if (!isConnected) {
                        linearError.setVisibility(View.VISIBLE);
                        webViewPF.setVisibility(View.GONE);
                    }
                },
                        e -> {});
                break;
            // On an error the page stays in place and only the dialog is closed; statuses other
            // than these two are ignored.
            case "error":
                showDialog(false);
                break;
        }
    }

    private void initWebLoad() {
        showDialog(true);
        linearError.setVisibility(View.GONE);
        // Each load builds a new client bound to this fragment, so a retry replaces the previous
        // client.
        PFWebViewClient client = new PFWebViewClient();
        client.setCallback(this);
        webViewPF.setVisibility(View.VISIBLE);
        webViewPF.getSettings().setJavaScriptEnabled(true);
        webViewPF.setFocusableInTouchMode(true);
        webViewPF.setFocusable(true);
        webViewPF.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewPF.loadUrl("https://www.runclub.example/ads/app-website-default.html");
        webViewPF.setWebViewClient(client);
    }

    private Single<Boolean> checkNetworkConnection() {
        return Single.<Boolean>create(subscriber -> {
            try {
                subscriber.onSuccess(CheckConnection.isConnected(getActivity()));
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onPause() {
        // Disposing here stops a pending connectivity result from changing views after the
        // fragment pauses.
        super.onPause();
        if (disposable != null) disposable.dispose();
    }
}
