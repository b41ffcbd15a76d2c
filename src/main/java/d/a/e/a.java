/*
 * Holds a result code and an optional Intent, and can be written to and rebuilt from a Parcel.
 * CREATOR supplies the constructor that reads back what writeToParcel wrote.
 */
package d.a.e;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class a implements Parcelable {

    public final int c;
    public final Intent d;

    @Override
    public String toString() {
        return "ActivityResult{" +
                "resultCode=" +
                (c == Activity.RESULT_OK ? "RESULT_OK"
                        : (c == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : String.valueOf(c))) +
                ", data=" + d +
                '}';
    }

    public a(int resultCode, Intent data) {
        this.c = resultCode;
        this.d = data;
    }

    public a(Parcel in) {
        c = in.readInt();
        // The reads must mirror writeToParcel's order: the code, then a 0/1 presence flag, then
        // the Intent only when the flag is 1.
        d = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(c);
        // The flag lets a null Intent survive the round trip without writing any Intent data.
        out.writeInt(d == null ? 0 : 1);
        if(d != null) d.writeToParcel(out, flags);
    }

    public static final Creator<a> CREATOR = new Creator<a>() {
        @Override
        public a createFromParcel(Parcel in) {
            return new a(in);
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };
}
