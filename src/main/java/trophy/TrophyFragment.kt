package trophy

/** The trophy photo dialog under the name the trophy screens' injection uses. */
typealias TrophyFragment = trophies.TrophyPhotoDialogFragment
