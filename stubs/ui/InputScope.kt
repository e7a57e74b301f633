// Stand-in for the scope of a platform text input session: it starts the input method, which stays up until the session is cancelled.
package ui

import input.InputHandler
import input.InputState

interface InputScope {
    suspend fun startInputMethod(handler: InputHandler?, state: InputState?): Nothing
}
