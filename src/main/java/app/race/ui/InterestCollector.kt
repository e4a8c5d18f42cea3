/*
 * Collects into a ParticipantListCollector either interestedParticipants with type 0, when
 * memberType is Interested in any letter case, or otherParticipants with type 1 for any other
 * value.
 */
package app.race.ui

internal suspend fun ParticipantsFragment.collectInterest() {
    if (memberType.equals("Interested", ignoreCase = true)) {
        getViewModel().interestedParticipants.collect(
            ParticipantListCollector(
                fragment = this,
                type = 0
            )
        )
    } else {
        getViewModel().otherParticipants.collect(
            ParticipantListCollector(
                fragment = this,
                type = 1
            )
        )
    }
}
