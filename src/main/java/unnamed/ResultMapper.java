/*
 * Maps a ScheduledAction to a LifecycleStage; hashCode is only redeclared here.
 */
package unnamed;

public interface ResultMapper {
    LifecycleStage map(ScheduledAction scheduledAction);

    @Override
    int hashCode();
}
