// Stand-in for the cancellation that ends a pointer handler's scope once its block is done.
package pointer

class ScopeCancelledException : java.util.concurrent.CancellationException()
