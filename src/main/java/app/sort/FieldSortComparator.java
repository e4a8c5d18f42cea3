/*
 * Compares getPosition only, so fields with equal positions compare as equal and keep their order
 * under a stable sort.
 */
package app.sort;

import com.app.calrelin.data.event.RegistrationFieldResponse;

import java.util.Comparator;

/**
 * Orders registration fields by their position, as the server numbers them (kind 4: the live
 * registration's own form).
 */
public final class FieldSortComparator implements Comparator<Object> {
    public final int kind;

    public FieldSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Positions 3 and 1 give a positive result, so position 1 sorts first; any other element
        // type throws ClassCastException.
        return Integer.compare(((RegistrationFieldResponse) a).getPosition(), ((RegistrationFieldResponse) b).getPosition());
    }
}
