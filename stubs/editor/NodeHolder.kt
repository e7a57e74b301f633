// Stand-in for the holder of a text input node: keeps the node, null while detached.
package editor

class NodeHolder(@JvmField var node: EditorNode?)
