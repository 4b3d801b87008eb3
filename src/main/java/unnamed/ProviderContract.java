/*
 * Marker interface that adds no members to ContractBase.
 */
package unnamed;

public interface ProviderContract extends ContractBase {
}
