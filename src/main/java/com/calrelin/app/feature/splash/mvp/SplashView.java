/*
 * Callback the presenter uses to let the screen move on once the province load has ended.
 */
package com.calrelin.app.feature.splash.mvp;

public interface SplashView {

    void initSplash();
}
