/*
 * Stand-in for the payment provider's Android SDK, which no registry here serves: a paid result,
 * returned under "extraPaymentResultSuccess" with result code 200. The stand-in never answers paid.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentSuccess implements Parcelable {
    public final String paymentKey;
    public final String orderId;
    public final Long amount;

    public PaymentSuccess(String paymentKey, String orderId, Long amount) {
        this.paymentKey = paymentKey;
        this.orderId = orderId;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(paymentKey);
        out.writeString(orderId);
        out.writeLong(amount);
    }

    public static final Creator<PaymentSuccess> CREATOR = new Creator<PaymentSuccess>() {
        @Override
        public PaymentSuccess createFromParcel(Parcel in) {
            return new PaymentSuccess(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public PaymentSuccess[] newArray(int size) {
            return new PaymentSuccess[size];
        }
    };
}
