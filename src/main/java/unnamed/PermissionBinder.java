/*
 * Binder interface with three calls: binding an application from a Bundle, delivering a permission
 * request result, and showing a permission confirmation.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface PermissionBinder extends IInterface {

    void bindApplication(Bundle bundle);

    void dispatchRequestPermissionResult(int type, Bundle bundle);

    void showPermissionConfirmation(int type, int flags, String scopeName, int uid);
}
