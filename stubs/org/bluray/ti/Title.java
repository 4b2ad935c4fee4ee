// Stand-in for the Blu-ray player's BD-J platform.
package org.bluray.ti;

import javax.tv.service.Service;

public class Title implements Service {
    private final int number;

    public Title(int number) {
        this.number = number;
    }

    public String toString() {
        return "title " + number;
    }
}
