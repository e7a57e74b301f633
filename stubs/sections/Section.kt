// Stand-in for a section: keeps its dimensions, its items and its tail.
package sections

import parts.Dimens
import parts.SectionTail

data class Section(val dimens: Dimens, val items: Any, val tail: SectionTail)
