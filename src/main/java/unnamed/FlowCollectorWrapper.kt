/*
 * A FlowCollector3 whose emit behaviour is chosen by mode, while receiver and action hold
 * mode-specific objects that are cast on every emit. Mode 0 forwards only values that differ from
 * the last one. Mode 1 stores the first value the predicate accepts and aborts collection. Mode 2
 * buffers change events and reports a bit mask built from the whole buffer. Mode 3 either applies
 * a packed offset at once or launches a coroutine, and any other mode passes a payload to a
 * handler. The two secondary constructors build modes 0 and 1.
 */
package unnamed

/** 按 mode 分派不同收集逻辑的 FlowCollector3 实现。 */
class FlowCollectorWrapper(
    private val mode: Int,
    private val receiver: Any?,
    private val action: Any?,
) : FlowCollector3 {

    /**
     * Builds mode 0: state keeps the last forwarded value, and delegate receives each new one.
     */
    constructor(collector: FlowCollectorFactory, state: MutableStateRef, delegate: FlowCollector3) :
        this(mode = 0, receiver = state, action = delegate)

    /**
     * Builds mode 1: state receives the first value the predicate accepts.
     */
    constructor(predicate: suspend (Any?) -> Boolean, state: MutableStateRef) :
        this(mode = 1, receiver = state, action = predicate)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = receiver as MutableStateRef
                val currentValue = state.value
                // The UNSET sentinel lets the first value through, and after that only values that
                // differ under objectsEqual pass. State is updated before forwarding, so emitting
                // 3, 3, 4 forwards 3 and then 4.
                if (currentValue === AnimationSpecs.UNSET || !ComposeUtils.objectsEqual(currentValue, value)) {
                    state.value = value
                    (action as FlowCollector3).emit(value)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = action as suspend (Any?) -> Boolean
                // The value is stored before the throw so whoever catches CollectAbortException,
                // which carries this collector, can read it from state.
                if (predicate(value)) {
                    (receiver as MutableStateRef).value = value
                    // 抛出异常以提前结束收集
                    throw CollectAbortException(this)
                }
            }
            2 -> {
                val change = value as ChangeEvent
                val collector = action as ChangeHandler
                val buffer = receiver as ChangeBuffer
                // Kind events are buffered as they are, and wrapper events add their inner object.
                // Other events add nothing but still cause the mask to be recomputed.
                when (change) {
                    is ChangeKindA,
                    is ChangeKindB,
                    is ChangeKindC -> buffer.addChange(change)
                    is ProxyWrapper -> buffer.addItem(change.delegate)
                    is ValueChangeB -> buffer.addItem(change.value)
                    is SourceWrapper2 -> buffer.addItem(change.source)
                    is OwnerHolder -> buffer.addItem(change.owner)
                    else -> {
                        // 其它类型不处理
                    }
                }
                // The mask is rebuilt from the whole buffer on each emit: A sets 2, B sets 1 and C
                // sets 4. A buffer holding a B and a C gives 5.
                var mask = 0
                val size = buffer.size
                val array = buffer.items
                var idx = 0
                while (idx < size) {
                    when (array[idx] as ChangeEvent) {
                        is ChangeKindA -> mask = mask or 2
                        is ChangeKindB -> mask = mask or 1
                        is ChangeKindC -> mask = mask or 4
                        else -> { }
                    }
                    idx++
                }
                collector.sink.onFlags(mask)
            }
            3 -> {
                val targetPacked = (value as OffsetValue).packedValue
                val targetAnim = receiver as qf
                val current = targetAnim.d()
                val currentPacked = (current as OffsetValue).packedValue

                // Both packed values are masked and compared with the same fixed constant. If
                // either one matches, or if their low 32 bits read as floats are equal, the target
                // is passed straight to e.
                val currentHasInfinite = (currentPacked and 0x7fffffff7fffffffL) == 9205357640488583168L
                val targetHasInfinite = (targetPacked and 0x7fffffff7fffffffL) == 9205357640488583168L
                val valuesEqual =
                    currentHasInfinite || targetHasInfinite ||
                        java.lang.Float.intBitsToFloat((currentPacked and 0xffffffffL).toInt()) ==
                        java.lang.Float.intBitsToFloat((targetPacked and 0xffffffffL).toInt())

                if (valuesEqual) {
                    targetAnim.e(OffsetValue(targetPacked))
                } else {
                    // Otherwise a PairingCoroutine2 holding the receiver and the packed target is
                    // launched, with action cast to n40.
                    AppUiHelpers.launchWithDefaults(
                        action as n40,
                        null,
                        PairingCoroutine2(targetAnim, targetPacked, null, 1),
                        3
                    )
                }
            }
            else -> {
                // In the default mode, action serves as the key passed to the handler along with
                // the payload.
                val payload = value as EventPayload
                val handler = receiver as EventHandler
                handler.onEvent(action as EventKey, payload)
            }
        }
    }
}
