// Stand-in for the Blu-ray player's BD-J platform.
package javax.tv.service;

import javax.tv.locator.InvalidLocatorException;
import javax.tv.locator.Locator;

import org.bluray.net.BDLocator;
import org.bluray.ti.Title;

public class SIManager {
    public static SIManager createInstance() {
        return new SIManager();
    }

    public Service getService(Locator locator) throws InvalidLocatorException {
        // Unlike JavaTV, builds a Title without any lookup.
        return new Title(((BDLocator) locator).getTitleNumber());
    }
}
