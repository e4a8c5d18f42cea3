package listeners;

/**
 * Base of the view start and end actions; it adds no behaviour of its own.
 */
public class TrophyPhotoListener {
}
