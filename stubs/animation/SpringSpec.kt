// Stand-in for a spring spec: its damping ratio and visibility threshold.
package animation

data class SpringSpec(val dampingRatio: Float, val visibilityThreshold: Any?)
