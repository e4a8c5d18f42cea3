package events

/** The submitted run's detail dialog under the name the personal-detail screen uses. */
typealias ParticipationDetailFragment = app.event.model.ParticipationDetailFragment
