package app.trophy;

/**
 * The trophy photo dialog's view of its component, through which it gets its session.
 */
public interface TrophyDetailFragment_GeneratedInjector {
}
