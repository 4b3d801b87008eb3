/*
 * Builds one shared TextInputAdapter from an AdapterConfig of 24 when the class loads.
 */
package unnamed;

public abstract class SharedStateHolder {

   public static final TextInputAdapter defaultSpec;

   static {
      AdapterConfig spec = new AdapterConfig(24);
      defaultSpec = new TextInputAdapter(spec);
   }
}
