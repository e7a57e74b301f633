// Stand-in for a plugin dispatcher: holds its primary view and its animatable.
package plugin

class PluginDispatcher(@JvmField val primary: Any?, @JvmField val animatable: Any?)
