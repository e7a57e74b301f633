// Stand-in for a scroll controller: the controller a scroll animation is made for.
package scroll

class ScrollController
