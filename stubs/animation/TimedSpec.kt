// Stand-in for the timed spec under its other name: it is the tween spec.
package animation

typealias TimedSpec = TweenSpec
