package org.dranetix.connection;

import org.dranetix.sdk.aidl.service.ServiceStubs;

/**
 * The bound service (null while not connected) and the lock notified when it binds.
 */
public class ServiceHolder {
    /**
     * volatile so a value set on the binding thread is seen by threads waiting on lock.
     */
    public volatile ServiceStubs service;
    public final Object lock = new Object();
}
