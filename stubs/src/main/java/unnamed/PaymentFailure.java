/*
 * Stand-in for the payment provider's Android SDK, which no registry here serves: an unpaid
 * result, returned under "extraPaymentResultFailed".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentFailure implements Parcelable {
    public final String code;
    public final String message;

    public PaymentFailure(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(code);
        out.writeString(message);
    }

    public static final Creator<PaymentFailure> CREATOR = new Creator<PaymentFailure>() {
        @Override
        public PaymentFailure createFromParcel(Parcel in) {
            return new PaymentFailure(in.readString(), in.readString());
        }

        @Override
        public PaymentFailure[] newArray(int size) {
            return new PaymentFailure[size];
        }
    };
}
