/*
 * Serves as one multi-role callback and factory whose behaviour is fixed by the kind value given
 * at construction, with each interface method switching on it. d turns its argument into bytes,
 * or, for kind 6, reads the transport contexts that have events from SQLite and builds one object
 * per row. h acts on a boolean, and for most kinds it starts a feature only when the flag is true.
 * i builds components from a container. a and f do nothing with their arguments, and c returns a
 * constant.
 */
package app.crashlytics.transport;

import A.C_2;

import B3.r_2;

import C2.l_2;

import J2.i_2;

import Q2.f_2;

import U4.n_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import f2.D_2;
import f2.H_2;
import f2.L_2;
import f2.Q_2;
import f2.k_2;
import app.core.util.FacebookLogger;

import f4.y_2;

import app.analytics.m_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

import m2.j_2;

import org.json.JSONException;

import app.core.util.FacebookLoggerHolder;
import u2.I_2;
import u2.p_2;
import u2.q_2;
import u2.s_2;

import x4.t0_2;

public final class ReportDispatcher implements androidx.activity.result.b_2, p4.c_2, G2.e, f_2, B3.a_2, K4.a_2, p_2, y_2 {
    /**
     * Selects the branch each switch method takes and never changes after construction; a kind not
     * listed in a switch falls to that switch's default branch.
     */
    public final int kind;

    public ReportDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Exception exc) {
    }

    @Override
    public final Object c(r_2 input) {
        // Returns the boxed Integer 403 for every input and every kind.
        return 403;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0:
                // The result is discarded; the call only throws a NullPointerException if b_2.b is
                // null.
                b_2.b.getClass();
                // Kind 0 gets a String from y4.a_2.a.r and returns its UTF-8 bytes; a non-t0_2
                // argument throws ClassCastException.
                return y4.a_2.a.r((t0_2) obj).getBytes(Charset.forName("UTF-8"));
            case 6:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join keeps only contexts with at least one row in events, and DISTINCT
                // collapses a context with many events to one row; columns are then read by select
                // position, 1 backend_name, 2 priority, 3 extras, with _id at 0 left unread.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        l_2 builder = i_2.a();
                        builder.B(cursor.getString(1));
                        builder.o = T2.a_2.b(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT; a null
                        // column gives null extras instead of a decode error.
                        builder.n = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.o());
                    }
                    return arrayList;
                } finally {
                    // Runs even when building a row throws, so the cursor is always closed.
                    cursor.close();
                }
            default:
                V4.e value = (V4.e) obj;
                l_2 encoder = n_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.s(value, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final void f(Object obj) {
        k_2 result = (k_2) obj;
        // Only casts the argument, throwing ClassCastException if it is not k_2, and reads
        // LoginButton.J without using it.
        int ignored = LoginButton.J;
    }

    @Override
    public final void h(boolean enabled) {
        // A false argument does nothing in every case below.
        switch (this.kind) {
            case 14:
                // Registers o2.a_2 instances 6, 7 and 8 with s_2.a for CrashReport, ErrorReport
                // and AnrReport, and only while Q_2.b() is true.
                if (enabled && Q_2.b()) {
                    s_2 instance = s_2.a;
                    s_2.a(new o2.a_2(6), q_2.CrashReport);
                    s_2.a(new o2.a_2(7), q_2.ErrorReport);
                    s_2.a(new o2.a_2(8), q_2.AnrReport);
                    return;
                }
                return;
            case 15:
                // The z2.a_2.b(class) check here and in later cases skips the work when it returns
                // true, and any Throwable from the work is passed to z2.a_2.a with that same class
                // instead of propagating.
                if (enabled && !z2.a_2.b(m_2.class)) {
                    try {
                        g2.l_2 callback = new g2.l_2();
                        // The callback is added to u2.y_2.e before u2.y_2.c() is called.
                        u2.y_2.e.add(callback);
                        u2.y_2.c();
                        return;
                    } catch (Throwable throwable) {
                        z2.a_2.a(throwable, m_2.class);
                        return;
                    }
                }
                return;
            case 16:
                if (enabled) {
                    // Cases 16 to 18 each set a different static flag on FacebookSdk; nothing in
                    // this method resets them to false.
                    FacebookSdk.l = true;
                    return;
                }
                return;
            case 17:
                if (enabled) {
                    FacebookSdk.m = true;
                    return;
                }
                return;
            case 18:
                if (enabled) {
                    FacebookSdk.n = true;
                    return;
                }
                return;
            case 20:
                if (enabled && !z2.a_2.b(h2.a_2.class)) {
                    try {
                        try {
                            // An Exception from submitting P2.a_2(6) to FacebookSdk.c(), such as a
                            // rejection, is dropped by the inner catch, so only other Throwables
                            // reach z2.a_2.a.
                            FacebookSdk.c().execute(new P2.a_2(6));
                            return;
                        } catch (Exception unused) {
                            FacebookSdk instance = FacebookSdk.a;
                            return;
                        }
                    } catch (Throwable throwable) {
                        z2.a_2.a(throwable, h2.a_2.class);
                        return;
                    }
                }
                return;
            case 21:
                if (enabled) {
                    r2.b_2 instance = r2.b_2.a;
                    if (z2.a_2.b(r2.b_2.class)) {
                        return;
                    }
                    try {
                        // The flag is set before r2.b_2.a.b() runs, so it stays true even if that
                        // call throws.
                        r2.b_2.b = true;
                        r2.b_2.a.b();
                        return;
                    } catch (Throwable throwable) {
                        z2.a_2.a(throwable, r2.b_2.class);
                        return;
                    }
                }
                return;
            case 22:
                if (enabled) {
                    p2.e instance = p2.e.a;
                    if (z2.a_2.b(p2.e.class)) {
                        return;
                    }
                    try {
                        I_2.L(new P2.a_2(12));
                        return;
                    } catch (Throwable throwable) {
                        z2.a_2.a(throwable, p2.e.class);
                        return;
                    }
                }
                return;
            case 23:
                if (enabled) {
                    l2.b_2 instance = l2.b_2.a;
                    if (z2.a_2.b(l2.b_2.class)) {
                        return;
                    }
                    try {
                        // As in case 21, the flag is set first and stays true if l2.b_2.a.a()
                        // throws.
                        l2.b_2.b = true;
                        l2.b_2.a.a();
                        return;
                    } catch (Throwable throwable) {
                        z2.a_2.a(throwable, l2.b_2.class);
                        return;
                    }
                }
                return;
            case 24:
                if (enabled) {
                    j_2 instance = j_2.a;
                    if (z2.a_2.b(j_2.class)) {
                        return;
                    }
                    try {
                        // j_2.b is set to true before j_2.a() runs and is not reverted on failure.
                        j_2.b.set(true);
                        j_2.a();
                        return;
                    } catch (Throwable throwable) {
                        z2.a_2.a(throwable, j_2.class);
                        return;
                    }
                }
                return;
            default:
                if (enabled) {
                    LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                    try {
                        // makes the JSONException catch below legal for the Java compiler
                        if (false) {
                            throw (JSONException) null;
                        }
                        D_2 callback = new D_2(1);
                        // The request is a GET to a path built from FacebookSdk.b() and
                        // "/cloudbridge_settings". Its result is handled by D_2(1).
                        H_2 request = new H_2(null, r6.i_2.j("/cloudbridge_settings", FacebookSdk.b()), null, L_2.GET, callback);
                        FacebookLogger logger = FacebookLoggerHolder.LOGGER;
                        // The request is logged under tag "i2.c" before d() is called on it.
                        FacebookLogger.log(behavior, "i2.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.d();
                        return;
                    } catch (JSONException exception) {
                        FacebookLogger logger = FacebookLoggerHolder.LOGGER;
                        // The exception is logged through i1_2.l instead of being rethrown.
                        FacebookLogger.log(behavior, "i2.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", i1_2.l(exception));
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final Object i(C_2 container) {
        switch (this.kind) {
            case 2:
                return TransportRegistrar.a(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 9:
                return FirebaseMessagingRegistrar.a(container);
            default:
                Set components = container.x(W4.a_2.class);
                W4.c_2 instance = W4.c_2.n;
                if (instance == null) {
                    // W4.c_2.n is re-read under the class lock, so two threads that both saw null
                    // create only one instance.
                    synchronized (W4.c_2.class) {
                        instance = W4.c_2.n;
                        if (instance == null) {
                            instance = new W4.c_2(0);
                            W4.c_2.n = instance;
                        }
                    }
                }
                return new W4.b_2(components, instance);
        }
    }
}
