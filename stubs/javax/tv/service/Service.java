// Stand-in for the Blu-ray player's BD-J platform.
package javax.tv.service;

public interface Service {
}
