/*
 * A single method that turns an i22 argument into an Object.
 */
package unnamed;

public interface ValueProducer {
    Object produce(i22 localMap);
}
