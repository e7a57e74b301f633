// Stand-in for the text state that an input method session edits.
package input

interface InputState
