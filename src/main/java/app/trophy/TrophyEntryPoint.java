package app.trophy;

/**
 * Entry point of the hand-written fragment component (app.di.ActivityComponent); fragments cast their generated component to it.
 */
public interface TrophyEntryPoint extends TrophyDetailFragment_GeneratedInjector {
}
