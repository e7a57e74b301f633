// Stand-in for the composition-local keys; SERVICE is the text input service's.
package platform

object Locals {
    @JvmField val SERVICE = Any()
}
