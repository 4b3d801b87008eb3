/*
 * Marker interface that adds no members to StatePort.
 */
package unnamed;

public interface ExtendedStatePort extends StatePort {
}
