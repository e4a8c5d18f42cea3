package intent;

/**
 * What the post feed screens ask of PostFeedViewModel.handleIntent.
 */
public abstract class PostFeedIntent {
}
