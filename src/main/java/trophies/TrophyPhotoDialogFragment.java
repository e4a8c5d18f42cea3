package trophies;

/**
 * The trophy photo dialog (large photo, delete, make thumbnail) under the name the trophy screen
 * uses.
 */
public final class TrophyPhotoDialogFragment extends app.trophy.TrophyDetailFragment {
}
