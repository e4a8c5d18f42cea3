package app.trophy;

/**
 * The screen a trophy photo dialog reports to.
 */
public interface TrophyPhotoListener {
}
