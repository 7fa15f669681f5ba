/*
 * Plain stand-in for the payment provider's payment screen (a billing service, not rebuilt here):
 * it takes no payment and answers unpaid at once, with a result code other than 200 and a
 * PaymentFailure under "extraPaymentResultFailed".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class PaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentFailure failure = new PaymentFailure("PAY_PROCESS_CANCELED", "No payment was made");
        setResult(RESULT_CANCELED, new Intent().putExtra("extraPaymentResultFailed", failure));
        finish();
    }
}
