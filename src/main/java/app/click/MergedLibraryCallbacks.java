/*
 * One object serves as whichever library callback it is passed as. Each interface method casts
 * target and argument to the types that use needs, and then, execute and create also branch on
 * kind. A wrong pairing of kind, target and argument shows up only as a ClassCastException when
 * the method runs. The fields are set once. The only shared state touched is the static
 * CodelessTracker.started flag and what the targets hold, such as the dispatcher's pendingTasks
 * and the event store's database.
 */
package app.click;

// Not built: the library callbacks that were merged into ActionHandler (Firebase components,
// datatransport event store, Facebook codeless tracking); see the README.

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import com.google.firebase.FirebaseCommonRegistrar;
import sdk.FeatureGate;
import sdk.SdkCore;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import appevents.CodelessTracker;
import callbacks.IndexedCallback;
import components.ComponentEntry;
import components.InstanceFactory;
import deferred.HandleListener;
import deferred.ProviderHandle;
import download.CacheKey;
import download.FileRequest;
import eventbuilder.EventBuilder;
import eventstore.DatabaseFunction;
import eventstore.EventStore;
import eventstore.MetadataEntry;
import eventstore.PersistedEventRecord;
import eventstore.StoreConfig;
import files.FileCallback;
import lookup.ComponentLookup;
import maps.LookupMap;
import messaging.InlineExecutor;
import messaging.MessageDispatcher;
import messaging.MessageForwarder;
import metrics.DropReason;
import platform.PlatformChecks;
import priority.EventPriority;
import runners.IndexedRunnable;
import safety.CrashGuard;
import scheduling.UploadCoordinator;
import settings.FetchedSettings;
import sync.GuardedAction;
import tasks.CompletionListener;
import tasks.PendingResult;
import tasks.ResultContinuation;
import transport.EventContext;
import transport.TransportEvent;
import versions.VersionInfo;

/**
 * Several callback interfaces merged into one class; kind, target and argument mean different
 * things per interface and per kind.
 */
public final class MergedLibraryCallbacks implements GuardedAction, DatabaseFunction, ResultContinuation, CompletionListener, InstanceFactory, MenuItemClickListener, FileCallback, HandleListener {
    /**
     * Chooses the branch in then, execute and create; the other methods ignore it.
     */
    public final int kind;
    /**
     * Cast differently per method: MessageForwarder, HandleListener, Context, MessageDispatcher,
     * EventStore, FileRequest, FetchedSettings, UploadCoordinator, or a String used as a version
     * or trace section name.
     */
    public final Object target;
    /**
     * Also cast per method: Intent, HandleListener, String key, EventContext, CacheKey, String
     * value, Iterable, HashMap, IndexedCallback or ComponentEntry.
     */
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, which differs from the field order.
     */
    public MergedLibraryCallbacks(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The pending result is not read, so the intent is forwarded whether the task succeeded or
     * failed.
     */
    @Override
    public void onComplete(PendingResult result) {
        MessageForwarder forwarder = (MessageForwarder) this.target;
        Intent intent = (Intent) this.argument;
        forwarder.forward(intent);
    }

    /**
     * Both target and argument are notified, in that order; either must be a HandleListener.
     */
    @Override
    public void onAvailable(ProviderHandle handle) {
        ((HandleListener) this.target).onAvailable(handle);
        ((HandleListener) this.argument).onAvailable(handle);
    }

    /**
     * Kind 5 may chain a new dispatch; every other kind removes the argument's key from the
     * dispatcher's pending tasks and passes the result on.
     */
    @Override
    public Object then(PendingResult result) {
        switch (this.kind) {
            case 5:
                Context context = (Context) this.target;
                Intent intent = (Intent) this.argument;
                // Only on a modern platform and only for result 402 is the intent dispatched
                // again; any other result passes through unchanged.
                if (!PlatformChecks.isModernPlatform() || ((Integer) result.getResult()).intValue() != 402) {
                    return result;
                }
                // The caller then receives the new dispatch's pending result, continued with
                // IndexedCallback(7), in place of the original one.
                return MessageDispatcher.dispatch(context, intent).continueWith(new InlineExecutor(), new IndexedCallback(7));
            default:
                MessageDispatcher dispatcher = (MessageDispatcher) this.target;
                String key = (String) this.argument;
                // Removal happens under the dispatcher's lock, so other access to pendingTasks
                // must lock the same object.
                synchronized (dispatcher) {
                    ((LookupMap) dispatcher.pendingTasks).remove(key);
                }
                // The same result is returned, so the next step sees the original outcome.
                return result;
        }
    }

    /**
     * Loads up to loadBatchSize events, starting with the context's own priority and then filling
     * from the others.
     */
    @Override
    public Object apply(Object obj) {
        // obj is the SQLiteDatabase that the store hands to this function.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore store = (EventStore) this.target;
        StoreConfig config = store.config;
        int batchSize = config.loadBatchSize;
        EventContext eventContext = (EventContext) this.argument;
        // The context's own priority is loaded first and may already fill the whole batch.
        ArrayList events = store.loadEvents(database, eventContext, batchSize);
        // The other priorities are tried in EventPriority declaration order.
        for (EventPriority priority : EventPriority.values()) {
            if (priority != eventContext.priority) {
                int size = events.size();
                // Example: batch size 100 with 60 loaded leaves 40 for the next priority; at 0 the
                // loop stops.
                int remaining = config.loadBatchSize - size;
                if (remaining <= 0) {
                    break;
                }
                // Each later load asks for no more than the room left in the batch.
                events.addAll(store.loadEvents(database, eventContext.withPriority(priority), remaining));
            }
        }
        // Maps each event id to the set of its metadata entries.
        HashMap map = new HashMap();
        // Produces "event_id IN (3,7,9)"; an empty list yields "event_id IN ()".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((PersistedEventRecord) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The selection holds only numeric ids, so no selection arguments are needed; the columns
        // come back in the order listed.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Column 0 is event_id, 1 is name and 2 is value, matching the requested column
                // order.
                long eventId = cursor.getLong(0);
                // Metadata rows are grouped per event id; duplicate name/value pairs collapse
                // through MetadataEntry equality in the set.
                Set metadata = (Set) map.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    map.put(eventId, metadata);
                }
                metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        // Attach the stored metadata to each loaded event.
        ListIterator listIterator = events.listIterator();
        // A ListIterator lets records be replaced in place without changing the list's size or
        // order.
        while (listIterator.hasNext()) {
            PersistedEventRecord record = (PersistedEventRecord) listIterator.next();
            // Events with no metadata keep their original record; the others are replaced in place
            // through set.
            if (map.containsKey(record.id)) {
                // Metadata is added on a builder made from the stored event; a HashSet gives no
                // fixed order for the entries.
                EventBuilder builder = record.event.toBuilder();
                long recordId = record.id;
                Iterator it = ((Set) map.get(recordId)).iterator();
                while (it.hasNext()) {
                    MetadataEntry entry = (MetadataEntry) it.next();
                    builder.addMetadata(entry.name, entry.value);
                }
                TransportEvent rebuilt = builder.build();
                // A new record is built because the event is rebuilt with the added metadata.
                listIterator.set(new PersistedEventRecord(recordId, record.context, rebuilt));
            }
        }
        // The list keeps its load order: the context's own priority first, then the others.
        return events;
    }

    @Override
    public void onFileReady(File file) {
        // target is the waiting FileRequest, and argument is the CacheKey to store on it.
        FileRequest request = (FileRequest) this.target;
        // Either check throws on null before any field of the request is written.
        Intrinsics.checkNotNullParameter(request, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // cacheKey and file are set before onReady runs, so the runnable can read them.
        request.cacheKey = (CacheKey) this.argument;
        request.file = file;
        // With no onReady set, the request only records the file and the key.
        Runnable runnable = request.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Starts codeless tracking at most once per process, and only when both the fetched setting
     * and the feature gate are on.
     */
    public void maybeStartTracking() {
        // argument is the value handed to the scheduled IndexedRunnable(1, value).
        String value = (String) this.argument;
        // A tracker already flagged by CrashGuard stops the method before any settings are read.
        if (CrashGuard.isCrashing(CodelessTracker.class)) {
            return;
        }
        FetchedSettings appSettings = (FetchedSettings) this.target;
        try {
            boolean featureEnabled = false;
            // Null settings count as disabled.
            boolean settingEnabled = appSettings != null && appSettings.enabled;
            SdkCore sdkCore = SdkCore.INSTANCE;
            FeatureGate featureGate = FeatureGate.INSTANCE;
            // If the feature gate is flagged as crashing or throws, featureEnabled stays false.
            if (!CrashGuard.isCrashing(FeatureGate.class)) {
                try {
                    // refresh runs before isEnabled is read, so the check sees the refreshed gate
                    // settings.
                    FeatureGate.INSTANCE.refresh();
                    featureEnabled = FeatureGate.settings.isEnabled();
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, FeatureGate.class);
                }
            }
            if (settingEnabled && featureEnabled) {
                CodelessTracker tracker = CodelessTracker.INSTANCE;
                // This check passes the tracker instance, while the first check passes its class.
                if (CrashGuard.isCrashing(tracker)) {
                    return;
                }
                try {
                    // The static flag is shared by every caller in the process.
                    if (CodelessTracker.started) {
                        return;
                    }
                    // The flag is set before scheduling so a second call returns early, even if
                    // execute throws.
                    CodelessTracker.started = true;
                    // The work is handed to the SDK executor, and this method returns without
                    // waiting for it.
                    SdkCore.getExecutor().execute(new IndexedRunnable(1, value));
                } catch (Throwable th2) {
                    CrashGuard.handleThrowable(th2, tracker);
                }
            }
        } catch (Throwable th3) {
            // Any other throwable goes to CrashGuard under the tracker class instead of reaching
            // the caller.
            CrashGuard.handleThrowable(th3, CodelessTracker.class);
        }
    }

    @Override
    public Object execute() {
        // Kind 1 deletes the given events by id; any other kind records dropped-event counts.
        switch (this.kind) {
            case 1:
                EventStore store = (EventStore) ((UploadCoordinator) this.target).eventStore;
                // Calling getClass on a null store throws NullPointerException here, before the
                // database is touched.
                store.getClass();
                Iterable events = (Iterable) this.argument;
                // An empty list skips the DELETE, which would otherwise produce an invalid "in ()"
                // clause.
                if (events.iterator().hasNext()) {
                    // The id list text comes from EventStore.toIdList, and the statement's result
                    // is not checked.
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(events);
                    store.getDatabase().compileStatement(sql).execute();
                }
                // Both branches return null, so the caller gets no value back.
                return null;
            default:
                UploadCoordinator coordinator = (UploadCoordinator) this.target;
                // The same early null check, here on the coordinator.
                coordinator.getClass();
                HashMap map = (HashMap) this.argument;
                Iterator it2 = map.entrySet().iterator();
                while (it2.hasNext()) {
                    // Each entry maps a String key to an Integer count. For example, key k with
                    // count 3 records 3 drops under k, and an empty map records nothing.
                    Map.Entry entry = (Map.Entry) it2.next();
                    // Each entry's count is recorded as events dropped for an invalid payload
                    // under that key.
                    long count = ((Integer) entry.getValue()).intValue();
                    ((EventStore) coordinator.healthStore).recordDroppedEvent(count, DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Every kind-7 branch sets this before VersionInfo is built.
        String attribute;
        // Kind 7 builds a VersionInfo whose value depends on the callback's kind; other kinds wrap
        // the factory in a trace section.
        switch (this.kind) {
            case 7:
                // The Context comes from the component lookup, not from target.
                Context ctx = (Context) lookup.get(Context.class);
                // The nested switch uses the IndexedCallback's own kind, which is separate from
                // this object's kind.
                switch (((IndexedCallback) this.argument).kind) {
                    case 26:
                        attribute = "";
                        ApplicationInfo info = ctx.getApplicationInfo();
                        if (info != null) {
                            // For example, target SDK 34 gives "34"; without application info the
                            // value stays empty.
                            attribute = String.valueOf(info.targetSdkVersion);
                            break;
                        }
                        break;
                    case 27:
                        attribute = "";
                        ApplicationInfo info2 = ctx.getApplicationInfo();
                        // minSdkVersion exists only from API 24; older devices report an empty
                        // string.
                        if (info2 != null && Build.VERSION.SDK_INT >= 24) {
                            attribute = String.valueOf(info2.minSdkVersion);
                            break;
                        }
                        break;
                    case 28:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checked in order tv, watch, auto (API 23+), embedded (API 26+); the
                        // first match wins, otherwise empty.
                        attribute = ctx.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : ctx.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdkInt >= 23 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkInt >= 26 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    default:
                        // getInstallerPackageName asks the package manager which package installed
                        // this app.
                        String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
                        // With no installer recorded, the value is empty.
                        attribute = installer != null ? FirebaseCommonRegistrar.a(installer) : "";
                        break;
                }
                // target supplies the name that is paired with the attribute.
                return new VersionInfo((String) this.target, attribute);
            default:
                ComponentEntry entry = (ComponentEntry) this.argument;
                String sectionName = (String) this.target;
                try {
                    Trace.beginSection(sectionName);
                    // The instance is returned from inside try, so endSection in finally still
                    // runs and the trace section closes even when create throws.
                    return entry.factory.create(lookup);
                } finally {
                    Trace.endSection();
                }
        }
    }

}
