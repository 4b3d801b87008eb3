/*
 * Parcelable request carrying an IntentSender, an Intent that may be null and two int flag fields.
 * The constructor reads the parcel in exactly the order writeToParcel writes it: sender, intent,
 * flagValues, flagMask; reordering one side breaks the other.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR =
            new ParcelCreator(3);

    public final IntentSender intentSender;
    public final Intent intent;
    public final int flagValues;
    public final int flagMask;

    public IntentSenderRequest(Parcel parcel) {
        Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
        // A null sender in the parcel fails here with NullPointerException, so writing a request
        // with a null sender cannot be read back.
        sender.getClass();
        IntentSender intentSender = (IntentSender) sender;
        Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
        int flagValues = parcel.readInt();
        int flagMask = parcel.readInt();
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagValues = flagValues;
        this.flagMask = flagMask;
    }

    
    @Override
    public int describeContents() {
        // Zero: the contents include no file descriptors needing special marshalling.
        return 0;
    }

    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination fails with NullPointerException before anything is written.
        dest.getClass();
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(intent, flags);
        dest
                .writeInt(flagValues);
        dest
                .writeInt(flagMask);
    }
}
