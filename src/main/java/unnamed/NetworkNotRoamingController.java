/*
 * Constraint controller of type 7. It applies to work specs whose required network type is 4 and
 * treats the constraint as unmet when the network is disconnected or roaming.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
   public final int constraintType;

   public NetworkNotRoamingController(ConstraintTracker tracker) {
      super(tracker);
      tracker.getClass();
      this.constraintType = 7;
   }

   @Override
   public final int getConstraintType() {
      return this.constraintType;
   }

   @Override
   public final boolean isRequirementMet(WorkSpec workSpec) {
      return workSpec.constraints.requiredNetworkType == 4;
   }

   @Override
   public final boolean isUnsatisfiedBy(Object value) {
      NetworkState state = (NetworkState)value;
      state.getClass();
      return !state.isConnected || !state.isNotRoaming;
   }

   static {
      // Runs once, when the class is loaded.
      FeatureGuardian.createTag("NetworkNotRoamingCtrlr");
   }
}
