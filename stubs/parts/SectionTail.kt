// Stand-in for a section's tail content: keeps its text.
package parts

class SectionTail(@JvmField val text: String?)
