/*
 * Puts the query, locale and region into a one-element GlassStyleState list and sends it through
 * ChargingStateSetter with the given ActivationMode, returning whatever that call yields.
 */
package unnamed

class SearchRequestSender(
    private val query: String,
    private val locale: String,
    private val region: String,
    private val dispatcher: ActivationMode
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val requestList = listOf(GlassStyleState(query, locale, region))
        return ChargingStateSetter.send(requestList, dispatcher)
    }
}
