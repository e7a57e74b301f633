// Stand-in for the holder of the view an input connection is made for.
package plugin

import android.view.View

class InputConnectionHolder(@JvmField val view: View)
