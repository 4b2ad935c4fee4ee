// Stand-in for the Blu-ray player's BD-J platform.
package org.dvb.application;

import java.util.HashMap;
import java.util.Map;

public class AppsDatabase {
    private static final AppsDatabase INSTANCE = new AppsDatabase();
    private final Map<AppID, AppProxy> apps = new HashMap<AppID, AppProxy>();

    public static AppsDatabase getAppsDatabase() {
        return INSTANCE;
    }

    public AppProxy getAppProxy(AppID id) {
        return apps.get(id);
    }

    /** The player lists the disc's apps here. */
    public void add(AppID id) {
        apps.put(id, () -> System.out.println("app " + id + " started"));
    }
}
