/*
 * Uploads a trophy through the view model, mapping SavePhotoTrophy's userId, image and detail onto
 * the id, photo and trophy arguments.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class TrophyFilterJob(
    private val viewModel: TrophyViewModel,
    private val input: SavePhotoTrophy,
) {
    suspend operator fun invoke() {
        viewModel.uploadTrophy(
            id = input.userId,
            photo = input.image,
            trophy = input.detail,
        )
    }
}
