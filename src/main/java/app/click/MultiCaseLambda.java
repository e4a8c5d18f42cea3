/*
 * Packs several one-argument function bodies into one class: the constructor fixes caseIndex, a
 * captured object and an extra argument, and o runs the body chosen by caseIndex on its input.
 * Cases 0 to 3 act for their side effects and return m_2.a, while any other index maps an n0.i_2
 * entry to an entry or null.
 */
package app.click;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import e6.m_2;

public final class MultiCaseLambda extends r6.j_2 implements q6.l_2 {

    public final int caseIndex;
    public final Object captured;
    public final Object argument;

    public MultiCaseLambda(Object captured, int caseIndex, Object argument) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.argument = argument;
    }


    @Override
    public final Object o(Object argument) {
        Object result = null;

        m_2 unit = m_2.a;

        switch (caseIndex) {
            case 0: {
                ActivityResult it = (ActivityResult) argument;

                // -1 is Activity.RESULT_OK: an OK result goes, with its data m, to the captured
                // host's login handler under the Login request code; any other result closes the
                // activity held in argument.
                if (it.l == -1) {
                    ((LoginHost) captured).getLoginHandler().onActivityResult(u2.g_2.Login.a(), it.l, it.m);
                } else {
                    ((FragmentActivity) this.argument).finish();
                }
                return unit;
            }
            case 1: {
                Throwable it = (Throwable) argument;
                ((C6.d_2) captured).n.removeCallbacks((B3.l_2) this.argument);
                return unit;
            }
            case 2: {
                Throwable it = (Throwable) argument;
                kotlinx.coroutines.sync.c_2 c = (kotlinx.coroutines.sync.c_2) this.argument;
                // getClass() throws NullPointerException when argument is null, so b() on captured
                // is not reached in that case.
                c.getClass();
                ((kotlinx.coroutines.sync.g_2) captured).b();
                return unit;
            }
            case 3: {
                n0.D_2 navOptions = (n0.D_2) argument;
                G5.g_2 builder = navOptions.a;
                // Both builder values are zeroed on every call, even when captured is not an
                // n0.y_2.
                builder.b = 0;
                builder.c = 0;

                n0.v_2 source = (n0.v_2) captured;
                if (source instanceof n0.y_2) {
                    n0.A_2 controller = (n0.A_2) this.argument;
                    Iterator hierarchy = y6.h.v(source, n0.c_2.r).iterator();
                    while (hierarchy.hasNext()) {
                        n0.v_2 childNode = (n0.v_2) hierarchy.next();
                        n0.i_2 currentEntry = (n0.i_2) controller.g.l();
                        n0.v_2 current = currentEntry != null ? currentEntry.m : null;
                        // nothing more to set when the current destination's parent is in this hierarchy
                        if (r6.i_2.a(childNode, current != null ? current.m : null)) {
                            return unit;
                        }
                    }
                    n0.y_2 graph = controller.c;
                    // A controller whose graph c was never set makes this fail with
                    // IllegalStateException.
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    // take the last node of the sequence
                    Iterator nodes = y6.h.v(graph.k(graph.w, true), n0.c_2.s).iterator();
                    // An empty sequence throws instead of leaving navOptions.c unset.
                    if (!nodes.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    // Walks to the end keeping only the final element, so for nodes A, B, C last
                    // ends as C.
                    Object last = nodes.next();
                    while (nodes.hasNext()) {
                        last = nodes.next();
                    }
                    navOptions.c = ((n0.v_2) last).s;
                    navOptions.d = true;
                }
                return unit;
            }
            default: {
                n0.i_2 entry = (n0.i_2) argument;
                n0.v_2 destination = entry.m;
                // destination is already typed n0.v_2, so this check fails only when it is null,
                // which gives a null result.
                if (destination instanceof n0.v_2) {
                    n0.M navigator = (n0.M) captured;
                    Bundle args = entry.n;
                    n0.v_2 primaryDestination = navigator.c(destination, args, (n0.C_2) this.argument);
                    // A null from navigator.c leaves result null; the same destination reuses the
                    // entry as is, and a different one gets a new entry built from the
                    // controller's state with arguments rebuilt by primaryDestination.c.
                    if (primaryDestination != null) {
                        if (primaryDestination.equals(destination)) {
                            result = entry;
                        } else {
                            n0.l_2 state = navigator.b();
                            Bundle bundle = primaryDestination.c(args);
                            n0.A_2 controller = state.h;
                            result = f2.i_2.k(controller.a, primaryDestination, bundle, controller.e(), controller.o);
                        }
                    }
                }
            }
        }
        return result;
    }
}
