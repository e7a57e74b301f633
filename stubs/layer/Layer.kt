// Stand-in for a drawing layer: the type SwitchLambda kind 7 checks its target against.
package layer

class Layer
