// Stand-in for the Blu-ray player's BD-J platform.
package org.bluray.system;

/**
 * Out-of-range register numbers throw ArrayIndexOutOfBoundsException, unlike BD-J's
 * IllegalArgumentException.
 */
public class RegisterAccess {
    private static final RegisterAccess INSTANCE = new RegisterAccess();
    private final int[] gprs = new int[4096];

    public static RegisterAccess getInstance() {
        return INSTANCE;
    }

    public int getGPR(int num) {
        return gprs[num];
    }

    public void setGPR(int num, int value) {
        gprs[num] = value;
    }
}
