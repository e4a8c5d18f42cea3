package app.state

/**
 * The trophy screen's state.
 */
enum class TrophyUiState {
    Default
}
