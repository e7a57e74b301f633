// Stand-in for a cursor's blink state: keeps its alpha animation.
package editor

import animation.AnimState

class CursorState(@JvmField val alphaAnim: AnimState)
