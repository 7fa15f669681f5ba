/*
 * Plain stand-in for the payment provider's Android SDK (a billing service, not rebuilt here): it
 * opens the stand-in payment screen for the order, with request code 9021. That screen always
 * answers unpaid.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class PaymentLauncher {
    public static final int REQUEST_CODE = 9021;
    public static final String EXTRA_REQUEST = "extraPaymentRequest";

    /** The argument is not used by the stand-in. */
    public PaymentLauncher(int flags) {
    }

    public void launch(Activity activity, PaymentRequest request) {
        Intent intent = new Intent(activity, PaymentActivity.class).putExtra(EXTRA_REQUEST, request);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
