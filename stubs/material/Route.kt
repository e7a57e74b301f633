// Stand-in for a navigation route: the receiver of the navigation host's content.
package material

interface Route
