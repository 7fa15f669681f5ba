/*
 * Stand-in for the payment provider's Android SDK, which no registry here serves: the order a
 * payment is launched for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentRequest implements Parcelable {
    public final String orderId;
    public final String orderName;
    public final int amount;

    public PaymentRequest(String orderId, String orderName, int amount) {
        this.orderId = orderId;
        this.orderName = orderName;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(orderId);
        out.writeString(orderName);
        out.writeInt(amount);
    }

    public static final Creator<PaymentRequest> CREATOR = new Creator<PaymentRequest>() {
        @Override
        public PaymentRequest createFromParcel(Parcel in) {
            return new PaymentRequest(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public PaymentRequest[] newArray(int size) {
            return new PaymentRequest[size];
        }
    };
}
