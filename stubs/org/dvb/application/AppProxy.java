// Stand-in for the Blu-ray player's BD-J platform.
package org.dvb.application;

public interface AppProxy {
    void start();
}
