// Stand-in for the IME options of a text input session.
package text

class ImeSettings
