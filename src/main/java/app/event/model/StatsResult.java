package app.event.model;

/**
 * Base of the stats the badge screens show: a race's or a year's.
 */
public abstract class StatsResult {
}
