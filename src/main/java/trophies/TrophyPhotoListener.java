package trophies;

/**
 * The screen a trophy photo dialog reports to (the trophy view screen).
 */
public interface TrophyPhotoListener extends app.trophy.TrophyPhotoListener {
}
