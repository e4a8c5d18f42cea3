package D6;

/**
 * A collector that hands the values it gets on to a channel.
 */
public interface z_2 {
}
