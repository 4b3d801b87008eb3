/*
 * Collects an icon, a sanitised title, a pending intent, an empty extras bundle and optional
 * remote inputs, and build() packs them into a NotificationAction. Both boolean options start true
 * and can be changed on the builder before build() is called.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationActionBuilder {
    public final IconCompat icon;
    public final java.lang.CharSequence title;
    public final android.app.PendingIntent actionIntent;
    public final android.os.Bundle extras;
    public boolean showsUserInterface;
    public boolean allowGeneratedReplies;
    public java.util.ArrayList remoteInputs;

    public NotificationActionBuilder(int iconResId, String title, PendingIntent intent) {
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
        // A resource id of 0 leaves icon null.
        this.icon = (iconResId == 0) ? null : IconCompat.a(iconResId);

        this.title = TextHelper.sanitize(title);

        this.actionIntent = intent;
        this.extras = new Bundle();
        this.remoteInputs = null;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }

    public final NotificationAction build() {
        ArrayList remotes = new ArrayList();
        ArrayList authRemotes = new ArrayList();
        ArrayList sourceList = this.remoteInputs;
        // When remoteInputs is null or empty, nothing is collected and build() passes null rather
        // than an empty array. A null entry throws NullPointerException at getClass().
        if (sourceList != null) {
            Iterator it = sourceList.iterator();
            while (it.hasNext()) {
                RemoteInput remote = (RemoteInput) it.next();
                remote.getClass();
                authRemotes.add(remote);
            }
        }
        if (!remotes.isEmpty()) {
            remotes.toArray(new RemoteInput[remotes.size()]);
        }
        // Every collected input ends up in this array, in the order of the list.
        RemoteInput[] authRemotesArr = authRemotes.isEmpty() ? null : (RemoteInput[]) authRemotes.toArray(new RemoteInput[authRemotes.size()]);
        return new NotificationAction(this.icon, this.title, this.actionIntent, this.extras, authRemotesArr, this.showsUserInterface, this.allowGeneratedReplies);
    }
}
