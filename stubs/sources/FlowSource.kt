// Stand-in for a flow source: holds the flow it offers.
package sources

import flows.FlowProducer

class FlowSource(@JvmField val flow: FlowProducer)
