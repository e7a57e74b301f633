// Stand-in for an overlay: keeps the handle it holds (null when none).
package overlay

class Overlay(@JvmField var handle: Any?)
