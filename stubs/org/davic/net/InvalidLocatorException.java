// Stand-in for the Blu-ray player's BD-J platform.
package org.davic.net;

public class InvalidLocatorException extends Exception {
}
