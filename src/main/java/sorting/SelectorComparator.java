/*
 * Compares objects that must be RegistrationFieldResponse; anything else fails the cast with a
 * ClassCastException. The order depends only on position and never on kind.
 */
package sorting;

import com.app.calrelin.data.event.RegistrationFieldResponse;

import java.util.Comparator;

/**
 * Orders registration fields by their position, as the server numbers them (kind 5: the live
 * registration's package step).
 */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;

    public SelectorComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Integer.compare cannot overflow the way subtraction can: positions Integer.MIN_VALUE and
        // 1 still give a negative result. Equal positions give 0.
        return Integer.compare(((RegistrationFieldResponse) a).getPosition(), ((RegistrationFieldResponse) b).getPosition());
    }
}
