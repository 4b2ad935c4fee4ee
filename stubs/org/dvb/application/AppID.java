// Stand-in for the Blu-ray player's BD-J platform.
package org.dvb.application;

public class AppID {
    private final int oid;
    private final int aid;

    public AppID(int oid, int aid) {
        this.oid = oid;
        this.aid = aid;
    }

    public boolean equals(Object other) {
        return other instanceof AppID && other.toString().equals(toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return Integer.toHexString(oid) + ":" + Integer.toHexString(aid);
    }
}
