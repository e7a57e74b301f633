// Stand-in for the interactions and their sources: the sources are F.k_2 and the mutable F.l_2 under these names.
package interaction

interface Interaction

interface InteractionEvent : Interaction

typealias InteractionSource = F.k_2

typealias InteractionSourceImpl = F.l_2
