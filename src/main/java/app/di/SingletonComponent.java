package app.di;

import com.app.calrelin.application.CalreLinApp;

import injection.PinoyFitnessAppInjector;

/**
 * The singleton component's own type. CalreLinApp has no injected members, so injecting it does
 * nothing beyond building the component.
 */
public interface SingletonComponent extends dagger.hilt.components.SingletonComponent, PinoyFitnessAppInjector {
    @Override
    default void injectCalreLinApp(CalreLinApp app) {
    }
}
