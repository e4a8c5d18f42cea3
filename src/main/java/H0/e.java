package H0;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The content URI triggers of a job.
 */
public final class e {
    public final Set<d_2> a = new LinkedHashSet<>();
}
