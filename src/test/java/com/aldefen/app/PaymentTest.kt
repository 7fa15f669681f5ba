/*
 * Drives LinkGoPaymentActivity under Robolectric from its order extras, through the payment screen
 * it launches, to the message it finishes with. Each test starts the activity with start and reads
 * the launched request with launchedPayment. It then feeds a result back through receiveResult and
 * reads the outcome with resultMessage. Backend confirmation goes through the shared
 * RequestTask.client, which one test replaces with an interceptor-backed client. The @After hook
 * puts the default client back so that swap does not carry into later tests.
 */
package com.aldefen.app

import android.app.Activity
import android.content.Intent
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.PaymentActivity
import unnamed.PaymentFailure
import unnamed.PaymentSuccess

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when each test instance is constructed, before any test body can swap the shared
     * client, so restoreClient always has the original to put back.
     */
    private val defaultClient = RequestTask.client

    @After
    fun restoreClient() {
        RequestTask.client = defaultClient
    }

    /**
     * The defaults form a valid order. A null orderId or name still puts a null String extra,
     * while a null amount leaves the amount extra out entirely; this lets the invalid-order test
     * break one field at a time.
     */
    private fun start(orderId: String? = "order-7", name: String? = "Monthly plan", amount: Int? = 9900): ActivityController<LinkGoPaymentActivity> {
        val intent = Intent(app, LinkGoPaymentActivity::class.java)
            .putExtra("linkgo_order_id", orderId).putExtra("linkgo_order_name", name)
        amount?.let { intent.putExtra("linkgo_amount", it) }
        // setup runs create, start and resume, so any payment launch has already happened when
        // this returns.
        return Robolectric.buildActivity(LinkGoPaymentActivity::class.java, intent).setup()
    }

    /**
     * Every outcome, failures included, is expected to finish with RESULT_OK and carry its text in
     * the message extra; this checks both and returns the text.
     */
    private fun LinkGoPaymentActivity.resultMessage(): String {
        assertTrue(isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getStringExtra("linkgo_result_message")!!
    }

    /** The payment screen this activity launched, run as the host would; returns its request. */
    private fun LinkGoPaymentActivity.launchedPayment(): Intent {
        // Takes the next started-for-result intent off the shadow's queue, so a second call in the
        // same test would see a different launch.
        val launched = shadowOf(this).nextStartedActivityForResult
        // receiveResult is later given this same intent, and the shadow looks up the request code
        // from it, so the result comes back under 9021.
        assertEquals(9021, launched.requestCode)
        assertEquals(PaymentActivity::class.java.name, launched.intent.component!!.className)
        return launched.intent
    }

    // Payment
    @Test
    fun aValidOrderLaunchesThePaymentWhichUnpaidEndsCancelled() {
        val activity = start().get()
        val paymentIntent = activity.launchedPayment()
        // Runs the real PaymentActivity with the forwarded intent. With nothing paid, it is
        // expected to finish at once with a non-200 code and a PaymentFailure extra.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, paymentIntent).setup().get()
        assertTrue(payment.isFinishing)
        val answer = shadowOf(payment).resultIntent
        assertTrue(shadowOf(payment).resultCode != 200)
        assertTrue(answer.getParcelableExtra<PaymentFailure>("extraPaymentResultFailed") != null)
        // Hands that failure back to the first activity, which should turn it into the cancelled
        // message.
        shadowOf(activity).receiveResult(paymentIntent, shadowOf(payment).resultCode, answer)
        assertEquals(app.getString(R.string.payment_cancelled), activity.resultMessage())
    }

    @Test
    fun aRecreatedPaymentScreenWaitsForTheFirstPaymentInsteadOfStartingAnother() {
        val controller = start()
        val paymentIntent = controller.get().launchedPayment()
        // recreate destroys the activity and rebuilds it from saved state. The new instance must
        // not launch a second payment, yet it must still handle the result of the first launch.
        val activity = controller.recreate().get()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        shadowOf(activity).receiveResult(paymentIntent, Activity.RESULT_CANCELED, Intent())
        assertEquals(app.getString(R.string.payment_cancelled), activity.resultMessage())
    }

    @Test
    fun anInvalidOrderFinishesWithTheInvalidOrderMessage() {
        // Each triple breaks one field: a blank id, a missing name, then a missing amount. All
        // three must give the same invalid-order message.
        for ((id, name, amount) in listOf(Triple(" ", "Plan", 100), Triple("order", null, 100), Triple("order", "Plan", null))) {
            assertEquals(app.getString(R.string.payment_invalid_order), start(id, name, amount).get().resultMessage())
        }
    }

    @Test
    fun aSuccessResultWithoutItsParcelableIsIncomplete() {
        val activity = start().get()
        // Code 200 with an empty intent shows that a success code without the PaymentSuccess extra
        // counts as incomplete.
        shadowOf(activity).receiveResult(activity.launchedPayment(), 200, Intent())
        assertEquals(app.getString(R.string.payment_result_incomplete), activity.resultMessage())
    }

    @Test
    fun aPaidResultIsConfirmedWithTheBackendAndEndsInItsMessage() {
        val requests = mutableListOf<Request>()
        var answer: String? = null
        // Records every request and answers it locally. A null answer throws IOException with
        // message offline; otherwise it returns a 200 JSON body holding the current answer.
        RequestTask.client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            if (answer == null) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer!!.toResponseBody("application/json".toMediaType())).build()
        }.build()

        // Three rounds cover a confirmed payment, a backend refusal whose message is shown as is,
        // and a transport failure whose exception text is formatted into payment_confirm_failed.
        for ((reply, expected) in listOf(
            """{"success": true}""" to app.getString(R.string.payment_success),
            """{"success": false, "message": "Amount mismatch"}""" to "Amount mismatch",
            null to app.getString(R.string.payment_confirm_failed, "offline"),
        )) {
            // Set before start so the interceptor returns this round's reply when the confirmation
            // is sent.
            answer = reply
            val activity = start().get()
            // test only: the stand-in never answers paid
            val paid = Intent().putExtra("extraPaymentResultSuccess", PaymentSuccess("pay_key_1", "order-from-result", 4900L))
            shadowOf(activity).receiveResult(activity.launchedPayment(), 200, paid)
            // Confirmation completes asynchronously, so the test polls until the activity finishes
            // instead of asserting right away.
            waitUntil("confirmation answered") { activity.isFinishing }
            assertEquals(expected, activity.resultMessage())
        }
        // Only the first round's request is checked. Its body must carry the key, order id and
        // amount from the PaymentSuccess extra, not the order id given to start.
        val sent = requests.first()
        assertEquals("https://api.vpnservice.example/api/payment/confirm", sent.url.toString())
        assertEquals("POST", sent.method)
        // The request body is written into an okio Buffer so it can be read back as UTF-8 JSON.
        val body = JSONObject(Buffer().also { sent.body!!.writeTo(it) }.readUtf8())
        assertEquals("pay_key_1", body.getString("payment_key"))
        assertEquals("order-from-result", body.getString("order_id"))
        assertEquals(4900, body.getInt("amount"))
    }
}
