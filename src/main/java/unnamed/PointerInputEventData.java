/*
 * A record of one pointer's input sample: identity, timing, positions, press state, pressure,
 * type, hover flag, earlier samples, and scroll, scale and pan values. equals, hashCode and
 * toString each cover all thirteen fields in the same order, so any new field has to be added to
 * all three to keep them consistent.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * The constructor keeps this list reference as given. It is compared with ArrayList.equals and
     * hashed with its hashCode, so element order matters, and changes to the list after
     * construction change both results.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputEventData) {
                PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
                // pointerId goes through o40.v, and the five offset fields go through
                // OffsetValue.isEqual; uptime uses plain ==. Float.compare treats NaN as equal to
                // NaN and 0.0f as different from -0.0f, so samples with pressures 0.0f and -0.0f
                // are not equal.
                if (o40.v(this.pointerId, pointerInputEventData.pointerId) && this.uptime == pointerInputEventData.uptime && OffsetValue.isEqual(this.positionOnScreen, pointerInputEventData.positionOnScreen) && OffsetValue.isEqual(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && OffsetValue.isEqual(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && OffsetValue.isEqual(this.panGestureOffset, pointerInputEventData.panGestureOffset) && OffsetValue.isEqual(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts from Long.hashCode(pointerId) * 31 and is carried through
        // ResourceUtils and MessageBuilder helpers with 31, in field order. The historical step is
        // written out as (historical.hashCode() + previous) * 31. originalEventPosition is added
        // last, with no further multiply.
        int downHash = ResourceUtils.d(ResourceUtils.b(ResourceUtils.b(ResourceUtils.b(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        int pressureHash = MessageBuilder.a(this.pressure, downHash, 31);
        int hoverHash = ResourceUtils.d(MessageBuilder.b(this.type, pressureHash, 31), 31, this.activeHover);
        int scrollHash = ResourceUtils.b((this.historical.hashCode() + hoverHash) * 31, 31, this.scrollDelta);
        int panHash = ResourceUtils.b(MessageBuilder.a(this.scaleGestureFactor, scrollHash, 31), 31, this.panGestureOffset);
        return Long.hashCode(this.originalEventPosition) + panHash;
    }

    @Override
    public final String toString() {
        // pointerId, the five offsets and type are formatted by helpers (o40.M, OffsetValue.g,
        // PointerTypes.a). uptime, down, pressure, activeHover, historical and scaleGestureFactor
        // are appended raw.
        String idText = o40.M(this.pointerId);
        String positionOnScreenText = OffsetValue.g(this.positionOnScreen);
        String positionText = OffsetValue.g(this.position);
        String typeText = PointerTypes.a(this.type);
        String scrollDeltaText = OffsetValue.g(this.scrollDelta);
        String panGestureOffsetText = OffsetValue.g(this.panGestureOffset);
        String originalEventPositionText = OffsetValue.g(this.originalEventPosition);
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(idText);
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append(positionOnScreenText);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDeltaText);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panGestureOffsetText);
        sb.append(", originalEventPosition=");
        sb.append(originalEventPositionText);
        sb.append(")");
        return sb.toString();
    }
}
