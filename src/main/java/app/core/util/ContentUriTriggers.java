/*
 * Collects a job's URI triggers in a set that keeps the order they were added.
 */
package app.core.util;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The content URI triggers of a job.
 */
public final class ContentUriTriggers {
    public final Set<ContentUriTrigger> triggers = new LinkedHashSet<>();
}
