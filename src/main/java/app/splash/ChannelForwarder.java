package app.splash;

/**
 * A collector that hands the values it gets on to a channel.
 */
public interface ChannelForwarder {
}
