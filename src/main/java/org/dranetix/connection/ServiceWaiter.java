package org.dranetix.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.sdk.aidl.service.ServiceStubs;

/**
 * The {@link ServiceConnection} that stores the bound service in its {@link ServiceHolder}
 * and notifies {@link ServiceHolder#lock} on bind event.
 */
public class ServiceWaiter implements ServiceConnection {
    public final ServiceHolder holder;

    public ServiceWaiter(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        holder.service = ServiceStubs.Stub.asInterface(binder);
        // The service is stored before the lock is taken, so a thread woken by this notify reads a
        // non-null service; notify wakes one waiter only.
        synchronized (holder.lock) {
            holder.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the service makes holders treat the connection as lost until the next bind.
        holder.service = null;
    }
}
