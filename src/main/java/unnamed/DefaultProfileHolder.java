/*
 * Builds one shared TextInputAdapter around ColorKey(21) at class initialisation.
 */
package unnamed;

public abstract class DefaultProfileHolder {
    public static final TextInputAdapter defaultProfile;

    static {
        defaultProfile = new TextInputAdapter(new ColorKey(21));
    }
}
