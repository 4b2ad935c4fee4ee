// Stand-in for the Blu-ray player's BD-J platform.
package org.bluray.net;

import javax.tv.locator.Locator;

import org.davic.net.InvalidLocatorException;

public class BDLocator implements Locator {
    private final int titleNumber;

    /**
     * Drops disc and playList, which real BDLocator keeps.
     */
    public BDLocator(String disc, int titleNumber, int playList) throws InvalidLocatorException {
        this.titleNumber = titleNumber;
    }

    public int getTitleNumber() {
        return titleNumber;
    }
}
