/*
 * Declares the single call that fills in the application object's injected members.
 */
package injection;

import com.app.calrelin.application.CalreLinApp;

/**
 * Injects the Application; the singleton component (app.di.AppComponent) implements it.
 */
public interface PinoyFitnessAppInjector {
    void injectCalreLinApp(CalreLinApp app);
}
