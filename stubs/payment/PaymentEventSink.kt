// Stand-in for the payment event sink: hands each event to its listener.
package payment

class PaymentEventSink(private val listener: (Any?) -> Unit) {
    fun send(event: Any?) {
        listener(event)
    }
}
