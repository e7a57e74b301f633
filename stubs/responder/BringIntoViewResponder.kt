// Stand-in for the bring-into-view responder node: holds the container whose requests it queues.
package responder

import gestures.BringIntoViewNode

class BringIntoViewResponder(@JvmField val container: BringIntoViewNode)
