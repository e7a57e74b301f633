// Stand-in for the handler that an input method session sends its edits to.
package input

interface InputHandler
