// Stand-in for a float rectangle under its other name: it is geometry.Rect.
package geometry

typealias Bounds = Rect
