// Stand-in for the parameters of a text input session: keeps what is set on it.
package editor

import callbacks.ValueCallback
import platform.LocalService
import text.ImeSettings
import text.TextValue

class SessionParams {
    @JvmField var value: TextValue? = null
    @JvmField var imeSettings: ImeSettings? = null
    @JvmField var valueCallback: ValueCallback? = null
    @JvmField var actionCallback: Function1<Any?, Any?>? = null
    @JvmField var primaryConfig: Any? = null
    @JvmField var secondaryConfig: Any? = null
    @JvmField var service: LocalService? = null
}
