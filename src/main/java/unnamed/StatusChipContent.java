/*
 * Renders a battery capacity override row within a composer. It reads the design capacity from the
 * visible report state and remembers an override saver that depends on context, enabled flag and
 * label. It also remembers a state action bound to actionState, then passes both, with the
 * capacity, to BatteryReports.capacityOverrideRow.
 */
package unnamed;

import android.content.Context;

public final class StatusChipContent implements TwoArgFunction {
    public final boolean enabled;
    public final Context context;
    public final String label;
    public final MutableValue visibleState;
    public final MutableValue titleState;
    public final MutableValue subtitleState;
    public final MutableValue iconState;
    public final MutableValue actionState;


    public StatusChipContent(MutableValue visibleState, MutableValue titleState,
                      MutableValue subtitleState, MutableValue iconState,
                      MutableValue actionState, Context context, String label,
                             boolean enabled) {
        this.enabled = enabled;
        this.context = context;
        this.label = label;
        this.visibleState = visibleState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        UiComposer composer = (UiComposer) composerValue;
        int i = (Integer) changedFlags;
        // The composer's shouldExecute decides from bit 0 and whether the low two flag bits equal
        // 2; when it declines, the group is skipped.
        if (composer.shouldExecute((i & 1), (i & 3) != 2)) {
            final MutableValue mutableState = visibleState;
            final BatteryHealthReport value = (BatteryHealthReport) mutableState.getValue();
            Integer capacity = null;
            Capacity designCapacity;
            // Capacity stays null when there is no report or the report has no design capacity.
            if (value != null && (designCapacity = value.designCapacity) != null) {
                capacity = designCapacity.capacity;
            }
            // Bitwise | evaluates all three change checks instead of stopping at the first true
            // one.
            final boolean changed = composer.changedInstance(context) | composer.changedFlag(enabled) | composer.changed(label);
            Object rememberedValue = composer.rememberedValue();
            final MutableValue mutableState1 = actionState;
            // The saver is rebuilt when any input changed or nothing has been remembered yet, then
            // stored for later passes.
            if (changed || rememberedValue == Empty.INSTANCE) {
                rememberedValue = new BatteryCapacityOverrideSaver(
                        this.visibleState, this.titleState, this.subtitleState, this.iconState,
                        actionState, context, label, enabled);
                composer.updateRememberedValue(rememberedValue);
            }
            final HandlerFunction action = (HandlerFunction) rememberedValue;
            rememberedValue = composer.rememberedValue();
            // Unlike the saver, this action is created on the first pass only and reused
            // afterwards, whatever inputs change.
            if (rememberedValue == Empty.INSTANCE) {
                rememberedValue = new TaggedStateAction(14, mutableState1);
                composer.updateRememberedValue(rememberedValue);
            }
            BatteryReports.capacityOverrideRow(capacity, enabled, action, (Action) rememberedValue, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the unit singleton whether or not the body ran.
        return UnitObject.INSTANCE;
    }
}
