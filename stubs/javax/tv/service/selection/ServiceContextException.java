// Stand-in for the Blu-ray player's BD-J platform.
package javax.tv.service.selection;

public class ServiceContextException extends Exception {
}
