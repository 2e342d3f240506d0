/*
 * Serves as the callback for several unrelated interfaces at once, with kind chosen at
 * construction. Only getStatusCode and createComponent read kind: the first maps kind 16 to 403
 * and every other kind to -1, and the second picks which Firebase component to build. apply
 * ignores kind and turns rows of the transport_contexts table into ContextRecord values. No state
 * is shared between calls apart from the GlobalLibraryVersionRegistrar instance.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.Base64;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.Priority;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import handlers.ResultHandler;

import status.StatusCodeProvider;
import status.StatusSource;

import storage.DatabaseFunction;

import transport.ContextRecord;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchCallback implements ActivityResultCallback,
        ComponentFactory, DatabaseFunction, StatusCodeProvider, ResultHandler {
    public final int kind;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getStatusCode(StatusSource event) {
        switch (kind) {
            case 16:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Object apply(Object db) {
        Cursor cursor = (((SQLiteDatabase) db))
	    .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList list = new ArrayList();
            while (cursor.moveToNext()) {
                MultiRoleHolder builder = ContextRecord.builder();
                builder.setBackendName(cursor.getString(1));
                // The priority is stored as an int and turned back into a Priority value.
                builder.third = Priority.decode(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Extras are stored as Base64 text; a null column stays null.
                builder.second = extras == null
                    ? null
                    : Base64.decode(extras, Base64.DEFAULT);
                list.add(builder.build());
            }
            // An empty result gives an empty list, not null.
            return list;
        } finally {
            // The cursor is closed even when building a record throws, for example when
            // Base64.decode rejects malformed extras.
            cursor.close();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        Boolean granted = (Boolean) result;
        granted.getClass();
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        // Any kind not listed, including 13 and 15, builds a DefaultUserAgentPublisher.
        switch (kind) {
            case 6:
                // Cases 6 to 8 return the executor held in the matching ExecutorsRegistrar field,
                // cast to ScheduledExecutorService.
                return (ScheduledExecutorService)ExecutorsRegistrar.BG_EXECUTOR.get();
            case 7:
                return (ScheduledExecutorService)ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
            case 8:
                return (ScheduledExecutorService)ExecutorsRegistrar.LITE_EXECUTOR.get();
            case 9:
                return UiExecutor.INSTANCE;
            case 10:
                // Cases 10 to 12 and 14 pass the component container on to the matching registrar
                // factory.
                return TransportRegistrar.defaultTransportFactory(container);
            case 11:
                return TransportRegistrar.legacyTransportBackendFactory(container);
            case 12:
                return TransportRegistrar.transportBackendFactory(container);
            case 14:
                return FirebaseInstallationsRegistrar.newInstallationId(container);
            default:
                // Gathers every unqualified LibraryVersion component registered in the container.
                Set set = container.getAll(Qualified.unqualified(LibraryVersion.class));
                // The shared registry is created once, on first use.
                if (GlobalLibraryVersionRegistrar.instance == null)
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        // Checked again inside the lock, so two threads that both saw null cannot
                        // each create an instance.
                        if (GlobalLibraryVersionRegistrar.instance == null)
                            GlobalLibraryVersionRegistrar.instance = new GlobalLibraryVersionRegistrar(0);
                    }
                // Each call builds a new publisher, and all of them share the one registry.
                return new DefaultUserAgentPublisher(set, GlobalLibraryVersionRegistrar.instance);
        }
    }
}
