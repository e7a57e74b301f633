// Stand-in for a scroll owner: the receiver a scoped lambda is handed.
package plugin

class ScrollOwner
