// Stand-in for an inset: the type SwitchLambda kind 10 checks its target against.
package inset

class Inset
