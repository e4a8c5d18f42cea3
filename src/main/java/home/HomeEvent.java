package home;

/**
 * What the home screen sends its view model.
 */
public interface HomeEvent {
}
