/*
 * Starts a payment for one order and then confirms it with the backend. onCreate reads the order
 * id, name and amount from the intent and, if they are valid, starts the flow through
 * PaymentLauncher. Its outcome comes back in onActivityResult, which on success posts the payment
 * key, order id and amount as JSON from a background thread and passes the response to a callback.
 * Every failure path ends in finishWithMessage, which returns the text to the caller and closes
 * the activity.
 */
package com.aldefen.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import androidx.activity.ComponentActivity;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.PaymentFailure;
import unnamed.PaymentLauncher;
import unnamed.PaymentRequest;
import unnamed.PaymentSuccess;

public final class LinkGoPaymentActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single centered text view (gravity 17 is Gravity.CENTER) is the whole UI while the
        // payment screen opens.
        String starting = this.getString(R.string.payment_opening);
        TextView statuses = new TextView(this);
        statuses.setText(starting);
        statuses.setGravity(17);
        statuses.setTextSize(18.0F);
        this.setContentView(statuses);
        String orderId = this.getIntent().getStringExtra("linkgo_order_id");
        if (orderId == null) {
            orderId = "";
        }

        String orderName = this.getIntent().getStringExtra("linkgo_order_name");
        if (orderName == null) {
            orderName = "";
        }

        // A missing amount reads as 0 and so fails the amount > 0 check below, just as a blank id
        // or name does.
        int amount = this.getIntent().getIntExtra("linkgo_amount", 0);
        if (!StringsKt.isBlank(orderId) && !StringsKt.isBlank(orderName) && amount > 0) {
            // A recreated activity keeps waiting for the payment it already launched, whose result
            // comes back to it.
            if (savedInstanceState == null) try {
                PaymentRequest request = new PaymentRequest(orderId, orderName, amount);
                (new PaymentLauncher(14)).launch(this, request);
            } catch (Exception exception) {
                // Any exception from building the request or launching ends the activity; a null
                // exception message is replaced by the generic unknown-error string before it is
                // formatted into the failure text.
                Log.e("LinkGoPayment", "无法启动 Toss 原生支付", exception);
                String message = exception.getMessage();
                if (message == null) {
                    message = this.getString(R.string.unknown_error);
                }

                String failStart = this.getString(R.string.payment_start_failed, message);
                this.finishWithMessage(failStart);
            }
        } else {
            String invalidParam = this.getString(R.string.payment_invalid_order);
            this.finishWithMessage(invalidParam);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            PaymentSuccess success = null;
            PaymentFailure failed = null;
            super.onActivityResult(requestCode, resultCode, data);
            // Results for other request codes are ignored after the superclass has seen them; only
            // 9021 is handled here.
            if (requestCode != 9021) {
                return;
            }

            // Only result code 200 counts as success; every other code ends with the cancelled
            // message, whatever the failure extra holds.
            if (resultCode == 200) {
                if (data != null) {
                    success = (PaymentSuccess) data.getParcelableExtra("extraPaymentResultSuccess");
                }

                // A success result without its parcelable still finishes the activity, because
                // there is no payment key to confirm.
                if (success == null) {
                    String conf = this.getString(R.string.payment_result_incomplete);
                    this.finishWithMessage(conf);
                } else {
                    String paymentKey = success.paymentKey;
                    String orderId = success.orderId;
                    int amount = success.amount.intValue();
                    String confirming = this.getString(R.string.payment_confirming);
                    TextView status = new TextView(this);
                    status.setText(confirming);
                    status.setGravity(17);
                    status.setTextSize(18.0F);
                    // The opening text is replaced by the confirming text; the activity is not
                    // finished here, which leaves the outcome to the request callback.
                    this.setContentView(status);
                    PaymentConfirmCallback callback = new PaymentConfirmCallback(7, this);
                    // The body carries the key, order id and amount reported by the payment
                    // result, not the values from the launching intent.
                    JSONObject body = new JSONObject();
                    body.put("payment_key", paymentKey);
                    body.put("order_id", orderId);
                    body.put("amount", amount);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://api.vpnservice.example/api/payment/confirm");
                    String json = body.toString();
                    requestBuilder.method("POST", RequestBody.create(json, MediaType.parse("application/json")));
                    Request request = requestBuilder.build();
                    // The confirmation request runs off the main thread
                    new Thread(new RequestTask(1, request, callback)).start();
                }
            } else {
                if (data != null) {
                    failed = (PaymentFailure) data.getParcelableExtra("extraPaymentResultFailed");
                }

                String user = this.getString(R.string.payment_cancelled);
                this.finishWithMessage(user);
            }
        } catch (Throwable exception) {
            // body.put can throw the checked JSONException; catching Throwable and rethrowing
            // through sneakyThrow lets it escape unchanged without a throws clause.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Reports every outcome, failures included, as RESULT_OK (-1) with the text under
     * linkgo_result_message, then shows it in a long toast and finishes.
     */
    public final void finishWithMessage(String message) {
        Intent result = new Intent().putExtra("linkgo_result_message", message);
        this.setResult(-1, result);
        Toast.makeText(this, message, 1).show();
        this.finish();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
