/*
 * Holds DEFAULT_STATE, fixed at 0, and calls FeatureGuardian.createTag when the class is loaded.
 */
package unnamed;

public abstract class BatteryChargingConstants {
   public static final int DEFAULT_STATE;

   static {
      DEFAULT_STATE = 0;
      FeatureGuardian.createTag("BatteryChrgTracker");
   }
}
